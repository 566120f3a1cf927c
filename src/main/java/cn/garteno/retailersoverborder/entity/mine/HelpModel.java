/*
 * Holds one help article as title, URL and description strings with getters and setters. Each
 * starts as an empty string, so the empty-URL case can be tested with isEmpty() without a null
 * check, unless a setter was given null.
 */
package cn.garteno.retailersoverborder.entity.mine;

/**
 * 帮助文章：Article/getHelpArticles 的 Body 项，ArticleUrl 为空时显示 ArticleDesc。
 */
public class HelpModel {
    private String ArticleTitle = "";
    private String ArticleUrl = "";
    private String ArticleDesc = "";

    public String getArticleTitle() {
        return ArticleTitle;
    }

    public void setArticleTitle(String articleTitle) {
        ArticleTitle = articleTitle;
    }

    public String getArticleUrl() {
        return ArticleUrl;
    }

    public void setArticleUrl(String articleUrl) {
        ArticleUrl = articleUrl;
    }

    public String getArticleDesc() {
        return ArticleDesc;
    }

    public void setArticleDesc(String articleDesc) {
        ArticleDesc = articleDesc;
    }
}
