package cn.garteno.retailersoverborder.entity;

import java.io.Serializable;

/**
 * Start-page ad: Img is the picture in each size, Value the URL opened on a tap.
 * Img stays null until set.
 */
public class Advert implements Serializable {
    private StartInfo Img = null;
    private String Value = "";

    public StartInfo getImg() {
        return Img;
    }

    public void setImg(StartInfo img) {
        Img = img;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }
}
