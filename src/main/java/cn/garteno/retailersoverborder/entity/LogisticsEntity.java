/*
 * Wraps a LogisticsBean as the Body of a BaseEntity, starting null and replaced as a whole by
 * setBody.
 */
package cn.garteno.retailersoverborder.entity;

/**
 * 物流节点
 */

public class LogisticsEntity extends BaseEntity {

    private LogisticsBean Body=null;

    public LogisticsBean getBody() {
        return Body;
    }

    public void setBody(LogisticsBean body) {
        Body = body;
    }
}
