package cn.garteno.retailersoverborder.viewutils;

/**
 * The type header shared by the web page's link messages: "1" names by dataType/dataValue, other
 * types carry an id.
 */
public class BaseClassifyEntity {
    private String type = "";

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
