/*
 * Maps the address-creation reply into an error code, a message and a data block whose single
 * status string gives the outcome. Nothing in this class sets any field.
 */
package cn.garteno.retailersoverborder.entity.mine;

/**
 * 新建收货地址：member.address.create 的回复，data.status 为 success 表示成功。
 */
public class CreateAddressBean {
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
        private String status;

        public String getStatus() {
            return status;
        }
    }
}
