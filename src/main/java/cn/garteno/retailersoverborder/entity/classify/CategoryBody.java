/*
 * Maps the full category tree: status, message and data.categorys. Each top category lists
 * level-two categories, and each of those lists level-three ones. Only the third level carries an
 * id, so a selection is resolved by walking
 * getCategorys().get(i).getLv2().get(j).getLv3().get(k).getCat_id(). Any of these lists may be
 * null when its key is absent.
 */
package cn.garteno.retailersoverborder.entity.classify;

import java.util.List;

/**
 * 全部分类：category.itemCategory 的回复，三级分类。
 */
public class CategoryBody {
    private int errorcode;
    private String msg;
    private DataBean data;

    public int getErrorcode() {
        return errorcode;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<CategorysBean> categorys;

        public List<CategorysBean> getCategorys() {
            return categorys;
        }

        public static class CategorysBean {
            private String cat_name;
            /**
             * Level two is nested here, so its full type name is
             * CategoryBody.DataBean.CategorysBean.Lv2Bean.
             */
            private List<Lv2Bean> lv2;

            public String getCat_name() {
                return cat_name;
            }

            public List<Lv2Bean> getLv2() {
                return lv2;
            }

            public static class Lv2Bean {
                private String cat_name;
                private List<Lv3Bean> lv3;

                public String getCat_name() {
                    return cat_name;
                }

                public List<Lv3Bean> getLv3() {
                    return lv3;
                }

                public static class Lv3Bean {
                    /**
                     * This is the only id in the tree, and it reads as 0 when absent.
                     */
                    private int cat_id;
                    private String cat_name;

                    public int getCat_id() {
                        return cat_id;
                    }

                    public String getCat_name() {
                        return cat_name;
                    }
                }
            }
        }
    }
}
