/*
 * Holds MyRedpacketModel records as the Body list over BaseEntity; Body stays null, not empty,
 * until setBody runs.
 */
package cn.garteno.retailersoverborder.entity.mine;

import cn.garteno.retailersoverborder.entity.BaseEntity;

import java.util.List;

public class MyRedpacketEntity extends BaseEntity {

	private List<MyRedpacketModel> Body = null;

	public List<MyRedpacketModel> getBody() {
		return Body;
	}

	public void setBody(List<MyRedpacketModel> body) {
		Body = body;
	}

}
