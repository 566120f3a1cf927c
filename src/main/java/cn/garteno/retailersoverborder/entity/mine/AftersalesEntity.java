/*
 * Wraps one AftersalesBean as Body over BaseEntity; the explicit null initializer matches Java's
 * default.
 */
package cn.garteno.retailersoverborder.entity.mine;

import cn.garteno.retailersoverborder.entity.BaseEntity;

public class AftersalesEntity extends BaseEntity {

	private AftersalesBean Body = null;

	public AftersalesBean getBody() {
		return Body;
	}

	public void setBody(AftersalesBean body) {
		Body = body;
	}

}
