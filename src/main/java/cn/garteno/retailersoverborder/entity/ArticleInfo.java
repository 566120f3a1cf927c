/*
 * Groups one TempletInfo under ArticleImg with a list of TempletInfo under ArticleList; both start
 * null, so callers must check them before reading or iterating.
 */
package cn.garteno.retailersoverborder.entity;

import java.io.Serializable;
import java.util.List;

public class ArticleInfo implements Serializable {
    private TempletInfo ArticleImg = null;
    private List<TempletInfo> ArticleList = null;

    public TempletInfo getArticleImg() {
        return ArticleImg;
    }

    public void setArticleImg(TempletInfo articleImg) {
        ArticleImg = articleImg;
    }

    public List<TempletInfo> getArticleList() {
        // Returns the stored list itself, so changes a caller makes to it show up in this object.
        return ArticleList;
    }

    public void setArticleList(List<TempletInfo> articleList) {
        ArticleList = articleList;
    }
}
