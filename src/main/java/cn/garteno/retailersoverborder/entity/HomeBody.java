/*
 * Holds the home-page payload: one ArticleInfo and four lists of TempletInfo (Banner, Ad, Nav,
 * Assembly), each kept in its own field and handed back unchanged by its getter.
 */
package cn.garteno.retailersoverborder.entity;

import java.util.List;

public class HomeBody {

    /**
     * Every field starts as null rather than an empty list, so a getter called before its setter
     * returns null and must be checked before iterating.
     */
    private List<TempletInfo> Banner = null;    //首页广告轮播
    /**
     * Article is a single object, not a list, unlike the other four fields.
     */
    private ArticleInfo Article = null; //新闻公告
    private  List<TempletInfo> Ad=null;//广告1
    private  List<TempletInfo> Nav=null;//广告2
    private  List<TempletInfo> Assembly=null;//广告3

    public List<TempletInfo> getAssembly() {
        return Assembly;
    }

    public void setAssembly(List<TempletInfo> assembly) {
        Assembly = assembly;
    }

    public List<TempletInfo> getNav() {
        return Nav;
    }

    public void setNav(List<TempletInfo> nav) {
        Nav = nav;
    }

    public List<TempletInfo> getAd() {
        return Ad;
    }

    public void setAd(List<TempletInfo> ad) {
        Ad = ad;
    }

    public ArticleInfo getArticle() {
        return Article;
    }

    public void setArticle(ArticleInfo article) {
        Article = article;
    }

    public List<TempletInfo> getBanner() {
        return Banner;
    }

    public void setBanner(List<TempletInfo> banner) {
        Banner = banner;
    }
}
