package cn.garteno.retailersoverborder.entity;

/**
 * Body of a reply that only carries a message. Msg starts as "".
 */
public class DefaultInfo {
    private String Msg = "";

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }
}
