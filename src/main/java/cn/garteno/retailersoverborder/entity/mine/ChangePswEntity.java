/*
 * Wraps one ChangePswBean as Body over BaseEntity; getBody returns null until setBody stores a
 * value.
 */
package cn.garteno.retailersoverborder.entity.mine;

import cn.garteno.retailersoverborder.entity.BaseEntity;

public class ChangePswEntity extends BaseEntity {

	private ChangePswBean Body = null;

	public ChangePswBean getBody() {
		return Body;
	}

	public void setBody(ChangePswBean body) {
		Body = body;
	}

}
