/*
 * Holds a list of RealIdentificationInfo as Body on BaseEntity; the field is package-private and
 * null until setBody stores a list.
 */
package cn.garteno.retailersoverborder.entity;

import java.util.List;

public class RealIdentificationEntity extends BaseEntity {

    List<RealIdentificationInfo> Body = null;

    public List<RealIdentificationInfo> getBody() {
        return Body;
    }

    public void setBody(List<RealIdentificationInfo> body) {
        Body = body;
    }
}
