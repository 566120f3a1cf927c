/*
 * Carries a list of order records as Body beside the BaseEntity fields; Body is null, not an empty
 * list, until set.
 */
package cn.garteno.retailersoverborder.entity.mine;

import cn.garteno.retailersoverborder.entity.BaseEntity;

import java.util.List;

public class OrdersEntity extends BaseEntity {
	private List<OrdersModel> Body = null; // Body (array, optional): 数据

	public List<OrdersModel> getBody() {
		return Body;
	}

	public void setBody(List<OrdersModel> body) {
		Body = body;
	}
}
