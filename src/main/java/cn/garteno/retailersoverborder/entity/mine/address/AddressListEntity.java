/*
 * Response wrapper holding one AddressListBean as Body, which is null until set, beside the
 * BaseEntity fields.
 */
package cn.garteno.retailersoverborder.entity.mine.address;

import cn.garteno.retailersoverborder.entity.BaseEntity;

public class AddressListEntity extends BaseEntity {
    private AddressListBean Body = null;

    public AddressListBean getBody() {
        return Body;
    }

    public void setBody(AddressListBean body) {
        Body = body;
    }
}
