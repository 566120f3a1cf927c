/*
 * Serializable pair of strings for one banner, an image value and a link value, both empty strings
 * until set, so neither getter returns null unless null is passed in.
 */
package cn.garteno.retailersoverborder.entity;

import java.io.Serializable;

public class ImgesInfo implements Serializable {

    private String BannerImges = "";
    private String BannerUrl = "";

    public String getBannerImges() {
        return BannerImges;
    }

    public void setBannerImges(String bannerImges) {
        BannerImges = bannerImges;
    }

    public String getBannerUrl() {
        return BannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        BannerUrl = bannerUrl;
    }
}
