/*
 * Wraps one GoPayBean as Body over BaseEntity; getBody returns null until setBody stores one.
 */
package cn.garteno.retailersoverborder.entity.mine;

import cn.garteno.retailersoverborder.entity.BaseEntity;

public class GoPayEntity extends BaseEntity {

	private GoPayBean Body = null;

	public GoPayBean getBody() {
		return Body;
	}

	public void setBody(GoPayBean body) {
		Body = body;
	}

}
