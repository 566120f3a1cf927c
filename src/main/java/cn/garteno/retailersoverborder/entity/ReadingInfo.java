/*
 * Serializable pair of a StartInfo and an Advert, both null until set; any value that is set must
 * also be serializable for the pair to serialize.
 */
package cn.garteno.retailersoverborder.entity;

import java.io.Serializable;

public class ReadingInfo implements Serializable {

    private StartInfo Start = null;
    private Advert Ad = null;

    public StartInfo getStart() {
        return Start;
    }

    public void setStart(StartInfo start) {
        Start = start;
    }

    public Advert getAd() {
        return Ad;
    }

    public void setAd(Advert ad) {
        Ad = ad;
    }
}
