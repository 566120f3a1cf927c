/*
 * Carries a list of NavModule blocks as Body on top of BaseEntity; the list stays null until set.
 */
package cn.garteno.retailersoverborder.entity;

import java.util.List;

public class NavModuleEntity extends BaseEntity {//首页-模块

    private List<NavModule> Body = null;

    public List<NavModule> getBody() {
        return Body;
    }

    public void setBody(List<NavModule> body) {
        Body = body;
    }
}
