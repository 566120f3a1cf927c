/*
 * Carries one Publicmodel as Body beside the BaseEntity fields; Body is null until setBody is
 * called.
 */
package cn.garteno.retailersoverborder.entity.mine;

import cn.garteno.retailersoverborder.entity.BaseEntity;

public class PublicEntity extends BaseEntity {
	private Publicmodel Body = null; // Body (object, optional): 数据

	public Publicmodel getBody() {
		return Body;
	}

	public void setBody(Publicmodel body) {
		Body = body;
	}
}
