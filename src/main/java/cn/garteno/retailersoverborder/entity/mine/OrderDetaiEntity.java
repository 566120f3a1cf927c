/*
 * Carries a single order record as Body beside the BaseEntity fields; Body stays null until set.
 */
package cn.garteno.retailersoverborder.entity.mine;

import cn.garteno.retailersoverborder.entity.BaseEntity;

public class OrderDetaiEntity extends BaseEntity {
	private OrdersModel Body = null; // Body (object, optional): 数据

	public OrdersModel getBody() {
		return Body;
	}

	public void setBody(OrdersModel body) {
		Body = body;
	}
}
