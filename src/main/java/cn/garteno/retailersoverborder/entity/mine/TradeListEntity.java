/*
 * Carries one TradeListBean as Body beside the BaseEntity fields; getBody returns null until
 * setBody stores a value.
 */
package cn.garteno.retailersoverborder.entity.mine;

import cn.garteno.retailersoverborder.entity.BaseEntity;

public class TradeListEntity extends BaseEntity {
	private TradeListBean Body = null; // Body (object, optional): 数据

	public TradeListBean getBody() {
		return Body;
	}

	public void setBody(TradeListBean body) {
		Body = body;
	}
}
