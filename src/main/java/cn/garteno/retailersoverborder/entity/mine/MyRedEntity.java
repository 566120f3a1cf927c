/*
 * Wraps one MyRedBean as Body over BaseEntity; getBody returns null until setBody stores a value.
 */
package cn.garteno.retailersoverborder.entity.mine;

import cn.garteno.retailersoverborder.entity.BaseEntity;

public class MyRedEntity extends BaseEntity {

	private MyRedBean Body = null;

	public MyRedBean getBody() {
		return Body;
	}

	public void setBody(MyRedBean body) {
		Body = body;
	}

}
