/*
 * Wraps a CreatePayBean as Body beside the inherited BaseEntity fields; Body is null until setBody
 * runs.
 */
package cn.garteno.retailersoverborder.entity;

public class CreatePayEntity extends BaseEntity{
    private CreatePayBean Body = null;

    public CreatePayBean getBody() {
        return Body;
    }

    public void setBody(CreatePayBean body) {
        Body = body;
    }
}
