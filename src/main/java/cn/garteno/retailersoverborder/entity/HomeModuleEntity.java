/*
 * Adds a HomeModuleBean Body to BaseEntity, null until set; getBody and setBody just read and
 * replace it.
 */
package cn.garteno.retailersoverborder.entity;

public class HomeModuleEntity extends BaseEntity {//首页-模块

    private HomeModuleBean Body = null;

    public HomeModuleBean getBody() {
        return Body;
    }

    public void setBody(HomeModuleBean body) {
        Body = body;
    }
}
