/*
 * Wraps one CouonModel, with its three Unusedsinfo lists, as Body over BaseEntity.
 */
package cn.garteno.retailersoverborder.entity.mine;

import cn.garteno.retailersoverborder.entity.BaseEntity;

public class CouponEntity extends BaseEntity {

	private CouonModel Body = null;

	public CouonModel getBody() {
		return Body;
	}

	public void setBody(CouonModel body) {
		Body = body;
	}

}
