/*
 * Wraps a GetMemberRedBean as Body beside the inherited BaseEntity fields; Body is null until set.
 */
package cn.garteno.retailersoverborder.entity;

public class GetMemberRedEntity extends BaseEntity {
    private GetMemberRedBean Body = null;

    public GetMemberRedBean getBody() {
        return Body;
    }

    public void setBody(GetMemberRedBean body) {
        Body = body;
    }
}
