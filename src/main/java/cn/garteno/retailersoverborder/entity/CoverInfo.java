/*
 * Carries the AdImges and AdUrl strings; FreeInfo holds one instance as its Ad field, and since
 * both fields are Strings, Java serialization of an instance needs no further types.
 */
package cn.garteno.retailersoverborder.entity;

import java.io.Serializable;

/**
 * Both fields start as empty strings.
 */
public class CoverInfo implements Serializable {
    private String AdImges = "";
    private String AdUrl = "";

    public String getAdImges() {
        return AdImges;
    }

    public void setAdImges(String adImges) {
        AdImges = adImges;
    }

    public String getAdUrl() {
        return AdUrl;
    }

    public void setAdUrl(String adUrl) {
        AdUrl = adUrl;
    }
}
