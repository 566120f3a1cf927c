/*
 * Wraps a CauseInfoBean as a package-visible Body that stays null until set.
 */
package cn.garteno.retailersoverborder.entity;

public class CauseInfoEntity extends BaseEntity {
    CauseInfoBean Body = null;

    public CauseInfoBean getBody() {
        return Body;
    }

    public void setBody(CauseInfoBean body) {
        Body = body;
    }
}
