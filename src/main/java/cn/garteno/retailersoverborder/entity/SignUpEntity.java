/*
 * Extends BaseEntity with a SignUpModel Body, null until set, stored and returned by reference.
 */
package cn.garteno.retailersoverborder.entity;

public class SignUpEntity extends BaseEntity{

    public SignUpModel getBody() {
        return Body;
    }

    public void setBody(SignUpModel body) {
        Body = body;
    }

    private SignUpModel Body = null;
}
