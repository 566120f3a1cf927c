/*
 * Serializable pair of strings with the same field names and accessors as ImgesInfo, both starting
 * empty; the two remain separate types, so neither can stand in for the other.
 */
package cn.garteno.retailersoverborder.entity;

import java.io.Serializable;

public class RecordedInfo implements Serializable {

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
