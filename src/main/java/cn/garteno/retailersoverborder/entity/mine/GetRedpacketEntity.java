/*
 * Holds a list of GetRedpachetModel records as Body over BaseEntity; Body is null until setBody is
 * called.
 */
package cn.garteno.retailersoverborder.entity.mine;

import cn.garteno.retailersoverborder.entity.BaseEntity;

import java.util.List;

public class GetRedpacketEntity extends BaseEntity {

	private List<GetRedpachetModel> Body = null;

	public List<GetRedpachetModel> getBody() {
		return Body;
	}

	public void setBody(List<GetRedpachetModel> body) {
		Body = body;
	}

}
