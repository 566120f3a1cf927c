/*
 * Holds GoodInfo items from the classify package as the Body list over BaseEntity; Body is null
 * until set.
 */
package cn.garteno.retailersoverborder.entity.mine;

import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.classify.GoodInfo;

import java.util.List;

public class CollectEntity extends BaseEntity {

	private List<GoodInfo> Body = null;

	public List<GoodInfo> getBody() {
		return Body;
	}

	public void setBody(List<GoodInfo> body) {
		Body = body;
	}

}
