/*
 * Maps the brand filter reply: status, message and data.brand, a list of brands that each have an
 * int id and a name.
 */
package cn.garteno.retailersoverborder.entity.classify;

import java.io.Serializable;
import java.util.List;

/**
 * 品牌筛选：item.filterItems 的回复。
 */
public class BrandChooseBean {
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
        private List<BrandBean> brand;

        public List<BrandBean> getBrand() {
            return brand;
        }

        /**
         * BrandBean is Serializable while its outer classes are not, so single brands can go into
         * a Bundle; because it is static nested, each brand carries no outer instance.
         */
        public static class BrandBean implements Serializable {
            private int brand_id;
            private String brand_name;

            public int getBrand_id() {
                return brand_id;
            }

            public String getBrand_name() {
                return brand_name;
            }
        }
    }
}
