/*
 * Holds a list of GroupInfo as package-visible Body, which stays null until setBody is called.
 */
package cn.garteno.retailersoverborder.entity;

import java.util.List;

public class GroupEntity extends BaseEntity {
    List<GroupInfo> Body = null;

    public List<GroupInfo> getBody() {
        return Body;
    }

    public void setBody(List<GroupInfo> body) {
        Body = body;
    }
}
