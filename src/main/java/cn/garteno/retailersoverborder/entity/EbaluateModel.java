/*
 * Holds five strings, GoodsId, Scores, Content, Result and Image, and can be built either empty or
 * with all five at once.
 */
package cn.garteno.retailersoverborder.entity;

public class EbaluateModel {

    public EbaluateModel() {
    }


    /**
     * Field initializers run before this body, so each "" default is replaced by the argument
     * given, including null if a caller passes null. The no-argument constructor keeps all five as
     * "". Arguments are positional, and swapping two of them still compiles because all are
     * String.
     */
    public EbaluateModel(String GoodsId, String Scores, String Content, String Result, String Image) {
        this.GoodsId = GoodsId;
        this.Scores = Scores;
        this.Content = Content;
        this.Result = Result;
        this.Image = Image;
    }


    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }

    public String getGoodsId() {
        return GoodsId;
    }

    public void setGoodsId(String goodsId) {
        GoodsId = goodsId;
    }

    public String getScores() {
        return Scores;
    }

    public void setScores(String scores) {
        Scores = scores;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getResult() {
        return Result;
    }

    public void setResult(String result) {
        Result = result;
    }

    /**
     * Declared after the accessors, but Java runs field initializers in textual order before any
     * constructor body, so where they sit has no effect.
     */
    private String GoodsId="";

    private String Scores="";

    private String Content="";

    private String Result="";

    private String Image="";
}
