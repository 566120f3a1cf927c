/*
 * Wraps a LogoutBean as the Body of a BaseEntity; the field starts null and setBody replaces it
 * with no checks.
 */
package cn.garteno.retailersoverborder.entity;

/***
 * 登出 响应类
 */

public class LogoutEntity extends BaseEntity {
    private LogoutBean Body=null;

    public LogoutBean getBody() {
        return Body;
    }

    public void setBody(LogoutBean body) {
        Body = body;
    }
}
