/*
 * Response wrapper whose Body is a list of AddressModel entries. Body starts null, so callers must
 * handle a missing list as well as an empty one.
 */
package cn.garteno.retailersoverborder.entity.mine.address;

import cn.garteno.retailersoverborder.entity.BaseEntity;

import java.util.List;

public class AddressEntity extends BaseEntity {
    private List<AddressModel> Body = null;

    public List<AddressModel> getBody() {
        return Body;
    }

    public void setBody(List<AddressModel> body) {
        Body = body;
    }
}
