/*
 * Holds two lists of TempletInfo, one named Bannner and one named Img, both null until set; the
 * getter and setter keep the triple-n spelling of the field.
 */
package cn.garteno.retailersoverborder.entity;

import java.util.List;

public class ListInfo {

    private List<TempletInfo> Bannner = null;
    private List<TempletInfo> Img = null;

    public List<TempletInfo> getBannner() {
        return Bannner;
    }

    public void setBannner(List<TempletInfo> bannner) {
        Bannner = bannner;
    }

    public List<TempletInfo> getImg() {
        return Img;
    }

    public void setImg(List<TempletInfo> img) {
        Img = img;
    }
}
