/*
 * Carries one UserMessagemodel as Body beside the BaseEntity fields; getBody returns null until a
 * value is set.
 */
package cn.garteno.retailersoverborder.entity.mine;

import cn.garteno.retailersoverborder.entity.BaseEntity;

public class UserMessageEntity extends BaseEntity {
	private UserMessagemodel Body = null; // Body (object, optional): 数据

	public UserMessagemodel getBody() {
		return Body;
	}

	public void setBody(UserMessagemodel body) {
		Body = body;
	}
}
