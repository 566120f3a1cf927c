/*
 * Holds a list of DateInfo as Body; it is null, not empty, until setBody stores one.
 */
package cn.garteno.retailersoverborder.entity;

import java.util.List;

public class DateEntity extends BaseEntity {
    private List<DateInfo> Body  = null;

    public List<DateInfo> getBody() {
        return Body;
    }

    public void setBody(List<DateInfo> body) {
        Body = body;
    }
}
