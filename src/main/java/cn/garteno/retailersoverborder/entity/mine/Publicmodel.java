/*
 * Holds three strings, Message, Msg and FileUrl, with getters and setters. Each starts empty, so a
 * reader checking FileUrl after an upload sees "" rather than null when nothing was set.
 */
package cn.garteno.retailersoverborder.entity.mine;

/**
 * PublicEntity 的 Body：读者取 Message、Msg 或上传后的 FileUrl。
 */
public class Publicmodel {
    private String Message = "";
    private String Msg = "";
    private String FileUrl = "";

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public String getFileUrl() {
        return FileUrl;
    }

    public void setFileUrl(String fileUrl) {
        FileUrl = fileUrl;
    }
}
