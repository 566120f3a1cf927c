/*
 * Response entity carrying a list of IntegraModel items in Body, which starts as null.
 */
package cn.garteno.retailersoverborder.activity.mine;

import cn.garteno.retailersoverborder.entity.BaseEntity;

import java.util.List;

public class IntegraOrderEntity extends BaseEntity {
    private List<IntegraModel> Body = null;

    public List<IntegraModel> getBody() {
        return Body;
    }

    public void setBody(List<IntegraModel> body) {
        Body = body;
    }
}
