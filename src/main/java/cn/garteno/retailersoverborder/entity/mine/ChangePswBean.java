/*
 * Maps the password-change reply into an error code, a message and data held as a plain string
 * rather than a nested object.
 */
package cn.garteno.retailersoverborder.entity.mine;

/**
 * 修改登录密码：member.security.updateLoginPassword 的回复，data 为 "1" 表示成功。
 */
public class ChangePswBean {
    private int errorcode;
    private String msg;
    private String data;

    public int getErrorcode() {
        return errorcode;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
