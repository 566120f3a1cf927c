/*
 * Pairs a CauseId with its CauseContent text, both empty strings by default, so an unset entry
 * reads as "" rather than null.
 */
package cn.garteno.retailersoverborder.entity;

public class CauseInfo {
    private String CauseId = "";
    private String CauseContent = "";

    public String getCauseId() {
        return CauseId;
    }

    public void setCauseId(String causeId) {
        CauseId = causeId;
    }

    public String getCauseContent() {
        return CauseContent;
    }

    public void setCauseContent(String causeContent) {
        CauseContent = causeContent;
    }
}
