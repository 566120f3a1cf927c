/*
 * Holds one category as two strings, ShopGoodsCatId and ShopGoodsCatName, both null until set;
 * implementing Serializable lets instances pass through Java object serialization.
 */
package cn.garteno.retailersoverborder.entity.group;

import java.io.Serializable;

/**
 * 拼团 分类 body
 */
public class GroupCategoryBody implements Serializable {
	/**
	 * Ids stay text, so compare them with equals.
	 */
	private String ShopGoodsCatId;
	private String ShopGoodsCatName;

	public String getShopGoodsCatId() {
		return ShopGoodsCatId;
	}

	public void setShopGoodsCatId(String shopGoodsCatId) {
		ShopGoodsCatId = shopGoodsCatId;
	}

	public String getShopGoodsCatName() {
		return ShopGoodsCatName;
	}

	public void setShopGoodsCatName(String shopGoodsCatName) {
		ShopGoodsCatName = shopGoodsCatName;
	}
}
