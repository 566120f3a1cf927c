/*
 * Adds a LoginBean Body to BaseEntity; getBody returns null until setBody supplies one.
 */
package cn.garteno.retailersoverborder.entity;

public class LoginEntity extends BaseEntity {

    private LoginBean Body = null;

    public LoginBean getBody() {
        return Body;
    }

    public void setBody(LoginBean body) {
        Body = body;
    }
}
