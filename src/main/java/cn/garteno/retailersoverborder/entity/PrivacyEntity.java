/*
 * Holds a PrivacyBean Body but, unlike the other Body holders here, does not extend BaseEntity.
 */
package cn.garteno.retailersoverborder.entity;

public class PrivacyEntity {

    private PrivacyBean Body = null;
    public PrivacyBean getBody() {
        return Body;
    }

    public void setBody(PrivacyBean body) {
        Body = body;
    }
}
