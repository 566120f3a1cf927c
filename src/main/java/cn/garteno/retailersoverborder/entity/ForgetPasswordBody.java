/*
 * Wraps a BaseInfo as Body next to the inherited BaseEntity fields; Body starts null.
 */
package cn.garteno.retailersoverborder.entity;

public class ForgetPasswordBody extends BaseEntity {
    private BaseInfo Body = null;

    public BaseInfo getBody() {
        return Body;
    }

    public void setBody(BaseInfo body) {
        Body = body;
    }
}
