/*
 * Wraps one CreateAddressBean as Body over BaseEntity; the setter stores the given reference
 * without copying it.
 */
package cn.garteno.retailersoverborder.entity.mine;

import cn.garteno.retailersoverborder.entity.BaseEntity;

public class CreateAddressEntity extends BaseEntity {

	private CreateAddressBean Body = null;

	public CreateAddressBean getBody() {
		return Body;
	}

	public void setBody(CreateAddressBean body) {
		Body = body;
	}

}
