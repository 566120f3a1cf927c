/*
 * Holds one help category's id and title as text, with setters so the pair can be filled one field
 * at a time.
 */
package cn.garteno.retailersoverborder.entity;

/**
 * One help category from Article/getArticleCats. Both fields start as "".
 */
public class HelpClassInfo {
    private String CatId = "";
    private String CatTitle = "";

    public String getCatId() {
        return CatId;
    }

    public void setCatId(String catId) {
        CatId = catId;
    }

    public String getCatTitle() {
        return CatTitle;
    }

    public void setCatTitle(String catTitle) {
        CatTitle = catTitle;
    }
}
