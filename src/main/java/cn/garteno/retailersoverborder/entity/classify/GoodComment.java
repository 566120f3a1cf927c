/*
 * Holds one product comment: ids for the comment, product and user, the user's name and avatar, a
 * score, text, an image list, a numeric posting time and an anonymity flag. Accessors store and
 * return fields as given, except getCommentScores, which substitutes a default, and
 * setCommentDate, which has int and double overloads.
 */
package cn.garteno.retailersoverborder.entity.classify;

import java.util.List;

/**
 * 功能描述：// 商品评论列表 数据集合
 */
public class GoodComment {
    // 商品评论id
    private String CommentId;
    // 商品Id
    private String GoodsId;
    // 用户Id
    private String UserId;
    // 用户名称
    private String UserName;
    // 评分
    private String CommentScores;
    // 内容
    private String CommentContent;
    // 评论图片集合
    private List<String> CommentImage;
    // 发布时间
    private double CommentDate;
    // 隐藏姓名
    private String CommentIsanonymous;
    //头像地址
    private String HeaderImg;

    public double getCommentDate() {
        return CommentDate;
    }

    /**
     * With two overloads, an int argument picks setCommentDate(int), while a long, float or double
     * argument picks this one; both store a double.
     */
    public void setCommentDate(double commentDate) {
        CommentDate = commentDate;
    }

    public String getGoodsId() {
        return GoodsId;
    }

    public void setGoodsId(String goodsId) {
        GoodsId = goodsId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }


    public String getCommentId() {
        return CommentId;
    }

    public void setCommentId(String commentId) {
        CommentId = commentId;
    }

    public String getHeaderImg() {
        return HeaderImg;
    }

    public void setHeaderImg(String headerImg) {
        HeaderImg = headerImg;
    }

    /**
     * Returns the stored score, but an empty string also yields "5"; the setter keeps whatever it
     * gets, so the field can stay empty while this reads "5".
     */
    public String getCommentScores() {
        // A score that was never set, or was set to null, also reads as "5".
        if (CommentScores == null || CommentScores.equals("")) {
            return "5";
        }
        return CommentScores;
    }

    public void setCommentScores(String commentScores) {
        CommentScores = commentScores;
    }

    public String getCommentIsanonymous() {
        return CommentIsanonymous;
    }

    public void setCommentIsanonymous(String commentIsanonymous) {
        CommentIsanonymous = commentIsanonymous;
    }

    public String getCommentContent() {
        return CommentContent;
    }

    public void setCommentContent(String commentContent) {
        CommentContent = commentContent;
    }

    /**
     * Widens the int to double, so setCommentDate(1500) makes getCommentDate return 1500.0.
     */
    public void setCommentDate(int commentDate) {
        CommentDate = commentDate;
    }

    public List<String> getCommentImage() {
        return CommentImage;
    }

    public void setCommentImage(List<String> commentImage) {
        CommentImage = commentImage;
    }

}
