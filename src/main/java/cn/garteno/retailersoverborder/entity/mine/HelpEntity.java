/*
 * Holds HelpModel entries as the Body list over BaseEntity; setBody keeps the caller's list
 * reference, not a copy.
 */
package cn.garteno.retailersoverborder.entity.mine;

import cn.garteno.retailersoverborder.entity.BaseEntity;

import java.util.List;

public class HelpEntity extends BaseEntity{

	private List<HelpModel> Body = null;

	public List<HelpModel> getBody() {
		return Body;
	}

	public void setBody(List<HelpModel> body) {
		Body = body;
	}
}
