/*
 * Wraps one CouponsBean as Body over BaseEntity; it is a separate type from CouponEntity's
 * CouonModel.
 */
package cn.garteno.retailersoverborder.entity.mine;

import cn.garteno.retailersoverborder.entity.BaseEntity;

public class CouponsEntity extends BaseEntity {

	private CouponsBean Body = null;

	public CouponsBean getBody() {
		return Body;
	}

	public void setBody(CouponsBean body) {
		Body = body;
	}

}
