/*
 * Holds four strings, SpecialId, SpecialImg, SpecialTitle and SpecialDesc, each empty by default
 * and read or written through matching getters and setters with no checks.
 */
package cn.garteno.retailersoverborder.entity;

import java.io.Serializable;

public class GoodsInfo implements Serializable {
    /**
     * SpecialId is a String, so two instances should be matched on it with equals; == compares
     * references and can fail for equal text.
     */
    private String SpecialId = "";
    private String SpecialImg = "";
    private String SpecialTitle = "";
    private String SpecialDesc = "";

    public String getSpecialId() {
        return SpecialId;
    }

    public void setSpecialId(String specialId) {
        SpecialId = specialId;
    }

    public String getSpecialImg() {
        return SpecialImg;
    }

    public void setSpecialImg(String specialImg) {
        SpecialImg = specialImg;
    }

    public String getSpecialTitle() {
        return SpecialTitle;
    }

    public void setSpecialTitle(String specialTitle) {
        SpecialTitle = specialTitle;
    }

    public String getSpecialDesc() {
        return SpecialDesc;
    }

    public void setSpecialDesc(String specialDesc) {
        SpecialDesc = specialDesc;
    }
}
