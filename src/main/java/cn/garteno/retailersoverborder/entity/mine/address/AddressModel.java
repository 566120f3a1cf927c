/*
 * Holds one user address: an int id, the contact, province, city and area names, a separate area
 * field, the street address, the phone and a default marker. Every String field starts as an empty
 * string and the id as 0, so an instance that was never filled yields "" and 0 rather than null.
 * The setters still accept null and overwrite those defaults. There is no validation or formatting
 * logic, so any check on the phone or the region fields has to happen in the caller.
 */
package cn.garteno.retailersoverborder.entity.mine.address;

import java.io.Serializable;

/**
 * Implements Serializable without a serialVersionUID, so the JVM computes one from the fields, and
 * renaming or adding a field changes it.
 */
public class AddressModel implements Serializable {
    /**
     * Defaults to 0 when the source never sets it.
     */
    private int UserAddressId = 0;
    private String UserAddressContact = "";
    private String UserAddressProvinceName = "";
    private String UserAddressCityName = "";
    private String UserAddressAreaName = "";
    private String UserAddressArea = "";
    private String UserAddressAddress = "";
    private String UserAddressPhone = "";
    /**
     * Kept as a String, not a boolean, so a caller deciding the default address must compare
     * string values.
     */
    private String UserAddressDefault = "";

    public int getUserAddressId() {
        return UserAddressId;
    }

    public void setUserAddressId(int userAddressId) {
        UserAddressId = userAddressId;
    }

    public String getUserAddressContact() {
        return UserAddressContact;
    }

    public void setUserAddressContact(String userAddressContact) {
        UserAddressContact = userAddressContact;
    }

    public String getUserAddressProvinceName() {
        return UserAddressProvinceName;
    }

    public void setUserAddressProvinceName(String userAddressProvinceName) {
        UserAddressProvinceName = userAddressProvinceName;
    }

    public String getUserAddressCityName() {
        return UserAddressCityName;
    }

    public void setUserAddressCityName(String userAddressCityName) {
        UserAddressCityName = userAddressCityName;
    }

    public String getUserAddressAreaName() {
        return UserAddressAreaName;
    }

    public void setUserAddressAreaName(String userAddressAreaName) {
        UserAddressAreaName = userAddressAreaName;
    }

    public String getUserAddressArea() {
        return UserAddressArea;
    }

    public void setUserAddressArea(String userAddressArea) {
        UserAddressArea = userAddressArea;
    }

    public String getUserAddressAddress() {
        return UserAddressAddress;
    }

    public void setUserAddressAddress(String userAddressAddress) {
        UserAddressAddress = userAddressAddress;
    }

    public String getUserAddressPhone() {
        return UserAddressPhone;
    }

    public void setUserAddressPhone(String userAddressPhone) {
        UserAddressPhone = userAddressPhone;
    }

    public String getUserAddressDefault() {
        return UserAddressDefault;
    }

    public void setUserAddressDefault(String userAddressDefault) {
        UserAddressDefault = userAddressDefault;
    }
}
