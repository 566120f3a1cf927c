/*
 * Serializable holder for one uorder string, defaulting to empty; the field is package-private, so
 * same-package code can reach it directly.
 */
package cn.garteno.retailersoverborder.entity;

import java.io.Serializable;

public class SubmitOrderInfo implements Serializable{
    String uorder = "";

    public String getUorder() {
        return uorder;
    }

    public void setUorder(String uorder) {
        this.uorder = uorder;
    }
}
