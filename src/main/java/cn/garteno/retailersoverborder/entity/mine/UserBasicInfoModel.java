/*
 * Maps the member-info reply into an error code, a message and one data block. That block holds a
 * name, username, sex, birthday, a status string, an id-card number and two card image paths, all
 * as read-only strings.
 */
package cn.garteno.retailersoverborder.entity.mine;

/**
 * 会员基本信息与实名认证：member.basics.get 的回复。
 */
public class UserBasicInfoModel {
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
        private String name;
        private String username;
        private String sex;
        private String birthday;
        private String status;
        private String card;
        /**
         * card_img_z and card_img_f are two separate image paths, and nothing here checks that
         * both are present.
         */
        private String card_img_z;
        private String card_img_f;

        public String getName() {
            return name;
        }

        public String getUsername() {
            return username;
        }

        public String getSex() {
            return sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getStatus() {
            return status;
        }

        public String getCard() {
            return card;
        }

        public String getCard_img_z() {
            return card_img_z;
        }

        public String getCard_img_f() {
            return card_img_f;
        }
    }
}
