/*
 * Holds a list of CauseInfo as Body, null rather than empty until setBody is called, so iterate
 * only after a null check.
 */
package cn.garteno.retailersoverborder.entity;

import java.util.List;

public class CauseEntity extends BaseEntity{
    List<CauseInfo> Body = null;

    public List<CauseInfo> getBody() {
        return Body;
    }

    public void setBody(List<CauseInfo> body) {
        Body = body;
    }
}
