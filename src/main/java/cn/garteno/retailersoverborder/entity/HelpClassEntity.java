/*
 * Holds a list of HelpClassInfo as a package-visible Body, which is null rather than empty until
 * setBody is called.
 */
package cn.garteno.retailersoverborder.entity;

import java.util.List;

public class HelpClassEntity extends BaseEntity{
    List<HelpClassInfo> Body = null;

    public List<HelpClassInfo> getBody() {
        return Body;
    }

    public void setBody(List<HelpClassInfo> body) {
        Body = body;
    }
}
