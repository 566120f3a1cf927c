/*
 * Holds ShopInfo items from the classify package as the Body list over BaseEntity; setBody keeps
 * the caller's list reference.
 */
package cn.garteno.retailersoverborder.entity.mine;

import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.classify.ShopInfo;

import java.util.List;

public class CollectShopEntity extends BaseEntity {

	private List<ShopInfo> Body = null;

	public List<ShopInfo> getBody() {
		return Body;
	}

	public void setBody(List<ShopInfo> body) {
		Body = body;
	}

}
