package cn.garteno.retailersoverborder.entity;

import java.io.Serializable;

/**
 * Signed-in user, kept in the object cache under "userInfo". UserName starts as "".
 */
public class UserInfo implements Serializable {
    private String UserName = "";

    public String getUserName() {
        return UserName;
    }
}
