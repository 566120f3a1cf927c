/*
 * Adds a MemberSecurityBean Body to BaseEntity; callers must null-check getBody, since the field
 * stays null until setBody runs.
 */
package cn.garteno.retailersoverborder.entity;

public class MemberSecurityEntity extends BaseEntity {

    private MemberSecurityBean Body = null;

    public MemberSecurityBean getBody() {
        return Body;
    }

    public void setBody(MemberSecurityBean body) {
        Body = body;
    }
}
