/*
 * Carries a list of VoucherInfo from the classify package as Body on top of BaseEntity; the list
 * starts null and setBody stores whatever list is passed.
 */
package cn.garteno.retailersoverborder.entity;

import cn.garteno.retailersoverborder.entity.classify.VoucherInfo;

import java.util.List;

public class MoreCouponEntity extends BaseEntity {

    private List<VoucherInfo> Body = null;

    public List<VoucherInfo> getBody() {
        return Body;
    }

    public void setBody(List<VoucherInfo> body) {
        Body = body;
    }
}
