/*
 * Holds four version strings, for Android, Apple phone, Apple pad and the server. Each starts as
 * an empty string, so the getters return "" rather than null unless a setter is handed null. No
 * comparison or parsing happens here, so callers must interpret the strings themselves.
 */
package cn.garteno.retailersoverborder.entity.mine;

public class VensionModel {
    private String AndroidVersion = "";
    private String ApplePhoneVersion = "";
    private String ApplePadVersion = "";
    private String ServerVersion = "";

    public String getAndroidVersion() {
        return AndroidVersion;
    }

    public void setAndroidVersion(String androidVersion) {
        AndroidVersion = androidVersion;
    }

    public String getApplePhoneVersion() {
        return ApplePhoneVersion;
    }

    public void setApplePhoneVersion(String applePhoneVersion) {
        ApplePhoneVersion = applePhoneVersion;
    }

    public String getApplePadVersion() {
        return ApplePadVersion;
    }

    public void setApplePadVersion(String applePadVersion) {
        ApplePadVersion = applePadVersion;
    }

    public String getServerVersion() {
        return ServerVersion;
    }

    public void setServerVersion(String serverVersion) {
        ServerVersion = serverVersion;
    }
}
