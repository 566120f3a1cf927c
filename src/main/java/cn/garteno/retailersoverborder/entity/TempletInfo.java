/*
 * Serializable holder for five Nav strings, each defaulting to empty and passed through its getter
 * and setter unchanged.
 */
package cn.garteno.retailersoverborder.entity;

import java.io.Serializable;

/**
 * 模板
 */

public class TempletInfo implements Serializable {
    private String NavTitle = "";
    private String NavImg = "";
    private String NavId = "";
    private String NavType = "";
    /**
     * NavSort is text, so sorting by it directly puts "10" before "2"; convert it to a number
     * first when numeric order is wanted.
     */
    private String NavSort = "";

    public String getNavTitle() {
        return NavTitle;
    }

    public void setNavTitle(String navTitle) {
        NavTitle = navTitle;
    }

    public String getNavImg() {
        return NavImg;
    }

    public void setNavImg(String navImg) {
        NavImg = navImg;
    }

    public String getNavId() {
        return NavId;
    }

    public void setNavId(String navId) {
        NavId = navId;
    }

    public String getNavType() {
        return NavType;
    }

    public void setNavType(String navType) {
        NavType = navType;
    }

    public String getNavSort() {
        return NavSort;
    }

    public void setNavSort(String navSort) {
        NavSort = navSort;
    }
}
