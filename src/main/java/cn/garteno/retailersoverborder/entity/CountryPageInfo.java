package cn.garteno.retailersoverborder.entity;

import java.io.Serializable;

/**
 * One country pavilion of the duty-free page; put into a Bundle as "info".
 */
public class CountryPageInfo implements Serializable {
    private String CountryName = "";
    private String CountryImges = "";

    public String getCountryName() {
        return CountryName;
    }

    public void setCountryName(String countryName) {
        CountryName = countryName;
    }

    public String getCountryImges() {
        return CountryImges;
    }

    public void setCountryImges(String countryImges) {
        CountryImges = countryImges;
    }
}
