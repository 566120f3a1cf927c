/*
 * Wraps one CommonBean as Body over BaseEntity; getBody returns null until setBody is called.
 */
package cn.garteno.retailersoverborder.entity.mine;

import cn.garteno.retailersoverborder.entity.BaseEntity;

public class CommonEntity extends BaseEntity {

	private CommonBean Body = null;

	public CommonBean getBody() {
		return Body;
	}

	public void setBody(CommonBean body) {
		Body = body;
	}

}
