/*
 * Wraps one MycardBean as Body over BaseEntity; getBody returns null until setBody is called.
 */
package cn.garteno.retailersoverborder.entity.mine;

import cn.garteno.retailersoverborder.entity.BaseEntity;

public class MyCardEntity extends BaseEntity{

	private MycardBean Body = null;

	public MycardBean getBody() {
		return Body;
	}

	public void setBody(MycardBean body) {
		Body = body;
	}
}
