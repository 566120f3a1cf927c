/*
 * Maps an image upload reply: status, message and data holding the stored image's url and id.
 */
package cn.garteno.retailersoverborder.entity;

/**
 * Reply of image.upload.
 */
public class ImageLoadBean {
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
        private String url;
        /**
         * The id is text even if it looks numeric, so compare it with equals, not ==.
         */
        private String image_id;

        public String getUrl() {
            return url;
        }

        public String getImage_id() {
            return image_id;
        }
    }
}
