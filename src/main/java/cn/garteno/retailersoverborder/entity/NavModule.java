/*
 * Describes one navigation block as four strings: a title, an id, a type and a sort key.
 */
package cn.garteno.retailersoverborder.entity;

import java.io.Serializable;

public class NavModule implements Serializable {
//首页-模块 - nav

    private String NavTitle = "";//nav块标题

    private String NavId = ""; // 块id

    private String NavType = ""; // 块类型
    /**
     * The sort key is a string, so ordering blocks by it compares text and puts "10" before "2"
     * unless it is parsed first.
     */
    private String NavSort = ""; // 块排序

    /**
     * Leaves all four fields at their empty-string defaults, to be filled through the setters.
     */
    public  NavModule(){

    }

    /**
     * Sets all four fields in one call; passing null here replaces the empty-string defaults with
     * null.
     */
    public NavModule(String navTitle, String navId, String navType, String navSort) {
        NavTitle = navTitle;
        NavId = navId;
        NavType = navType;
        NavSort = navSort;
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

    public String getNavTitle() {
        return NavTitle;
    }

    public void setNavTitle(String navTitle) {
        NavTitle = navTitle;
    }

    public String getNavSort() {
        return NavSort;
    }

    public void setNavSort(String navSort) {
        NavSort = navSort;
    }
}
