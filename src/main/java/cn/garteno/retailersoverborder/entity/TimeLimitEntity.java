/*
 * Extends BaseEntity with a TimeLimitBean Body that is null until setBody stores a reference.
 */
package cn.garteno.retailersoverborder.entity;

public class TimeLimitEntity extends BaseEntity {


    public TimeLimitBean getBody() {
        return Body;
    }

    public void setBody(TimeLimitBean body) {
        Body = body;
    }

    private TimeLimitBean Body = null;
}
