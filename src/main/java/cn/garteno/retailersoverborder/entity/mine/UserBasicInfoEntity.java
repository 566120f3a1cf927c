/*
 * Carries one UserBasicInfoModel as Body beside the BaseEntity fields; Body is null until setBody
 * assigns it.
 */
package cn.garteno.retailersoverborder.entity.mine;

import cn.garteno.retailersoverborder.entity.BaseEntity;

public class UserBasicInfoEntity extends BaseEntity {
	private UserBasicInfoModel Body = null; // Body (object, optional): 数据

	public UserBasicInfoModel getBody() {
		return Body;
	}

	public void setBody(UserBasicInfoModel body) {
		Body = body;
	}
}
