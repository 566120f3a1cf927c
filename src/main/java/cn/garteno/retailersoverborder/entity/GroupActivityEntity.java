/*
 * Wraps a GroupActivityBean as Body beside the inherited BaseEntity fields; Body is null until
 * set.
 */
package cn.garteno.retailersoverborder.entity;

public class GroupActivityEntity extends BaseEntity{
    private GroupActivityBean Body = null;

    public GroupActivityBean getBody() {
        return Body;
    }

    public void setBody(GroupActivityBean body) {
        Body = body;
    }
}
