package cn.garteno.retailersoverborder.entity;

import java.io.Serializable;

/**
 * One nav section (promotion, offshore, duty-free): its picture and link, both "" until set.
 */
public class PromotionInfo implements Serializable {
    private String Imges = "";
    private String Url = "";

    public String getImges() {
        return Imges;
    }

    public void setImges(String imges) {
        Imges = imges;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }
}
