package cn.garteno.retailersoverborder.network;

/**
 * 返回头 {RetCode, RetMessage}
 * <p>
 * A new head reads 200, since only the failure path sets a code (119); the field names follow
 * the "RetCode"/"RetMessage" keys of the reply.
 */
public class ResponseHead {
    private int RetCode = 200;
    private String RetMessage = "";

    public int getRetCode() {
        return RetCode;
    }

    public void setRetCode(int retCode) {
        RetCode = retCode;
    }

    public String getRetMessage() {
        return RetMessage;
    }

    public void setRetMessage(String retMessage) {
        RetMessage = retMessage;
    }
}
