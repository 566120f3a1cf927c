/*
 * Holds one message as title, content and date strings with getters and setters. Each starts
 * empty, and the date stays text, so sorting or formatting by date is up to the caller.
 */
package cn.garteno.retailersoverborder.entity.message;

/**
 * 消息：Message/getMessages 的 Body 项。
 */
public class MessageInfo {
    private String MessageTitle = "";
    private String MessageContent = "";
    private String MessageDate = "";

    public String getMessageTitle() {
        return MessageTitle;
    }

    public void setMessageTitle(String messageTitle) {
        MessageTitle = messageTitle;
    }

    public String getMessageContent() {
        return MessageContent;
    }

    public void setMessageContent(String messageContent) {
        MessageContent = messageContent;
    }

    public String getMessageDate() {
        return MessageDate;
    }

    public void setMessageDate(String messageDate) {
        MessageDate = messageDate;
    }
}
