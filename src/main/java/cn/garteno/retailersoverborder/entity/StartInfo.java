/*
 * Holds six independent String values, each defaulting to the empty string and read or written
 * through its own getter and setter with no checks.
 */
package cn.garteno.retailersoverborder.entity;

/**
 * 开始页面
 */

public class StartInfo {
    private String w640h960 = "";
    private String w640h1136 = "";
    private String w750h1334 = "";
    private String w720h1280 = "";
    private String w1080h1920 = "";
    private String w1242h2208 = "";

    public String getW640h960() {
        return w640h960;
    }

    public void setW640h960(String w640h960) {
        // this is required because the parameter shadows the field; without it the assignment
        // would write the parameter back to itself and the field would stay empty.
        this.w640h960 = w640h960;
    }

    public String getW640h1136() {
        return w640h1136;
    }

    public void setW640h1136(String w640h1136) {
        this.w640h1136 = w640h1136;
    }

    public String getW750h1334() {
        return w750h1334;
    }

    public void setW750h1334(String w750h1334) {
        this.w750h1334 = w750h1334;
    }

    public String getW720h1280() {
        return w720h1280;
    }

    public void setW720h1280(String w720h1280) {
        this.w720h1280 = w720h1280;
    }

    public String getW1080h1920() {
        return w1080h1920;
    }

    public void setW1080h1920(String w1080h1920) {
        this.w1080h1920 = w1080h1920;
    }

    public String getW1242h2208() {
        return w1242h2208;
    }

    public void setW1242h2208(String w1242h2208) {
        this.w1242h2208 = w1242h2208;
    }
}
