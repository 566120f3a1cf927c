/*
 * Wraps one MyCouponBean as Body over BaseEntity; the null initializer matches the field's
 * default.
 */
package cn.garteno.retailersoverborder.entity.mine;

import cn.garteno.retailersoverborder.entity.BaseEntity;

public class MyCouponEntity extends BaseEntity {

	private MyCouponBean Body = null;

	public MyCouponBean getBody() {
		return Body;
	}

	public void setBody(MyCouponBean body) {
		Body = body;
	}

}
