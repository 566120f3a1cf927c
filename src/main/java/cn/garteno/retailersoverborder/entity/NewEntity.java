/*
 * Adds a list of NewInfo as Body to BaseEntity; getBody returns null until setBody is called.
 */
package cn.garteno.retailersoverborder.entity;

import java.util.List;

public class NewEntity extends BaseEntity {

    private List<NewInfo> Body = null;

    public List<NewInfo> getBody() {
        return Body;
    }

    public void setBody(List<NewInfo> body) {
        Body = body;
    }
}
