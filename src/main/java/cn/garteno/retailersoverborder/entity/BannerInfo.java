/*
 * Carries two strings, HomeBanner and HomeUrl, each defaulting to empty; because both fields are
 * Strings, Java serialization of an instance needs no other serializable types.
 */
package cn.garteno.retailersoverborder.entity;

import java.io.Serializable;

public class BannerInfo implements Serializable {
    private String HomeBanner = "";
    private String HomeUrl = "";

    public String getHomeBanner() {
        return HomeBanner;
    }

    public void setHomeBanner(String homeBanner) {
        HomeBanner = homeBanner;
    }

    public String getHomeUrl() {
        return HomeUrl;
    }

    public void setHomeUrl(String homeUrl) {
        HomeUrl = homeUrl;
    }
}
