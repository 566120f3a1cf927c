/*
 * Exposes its HotSearch list as a public Body field with no getter or setter.
 */
package cn.garteno.retailersoverborder.entity.message;

import cn.garteno.retailersoverborder.entity.BaseEntity;

import java.util.List;

public class HotSearchEntity extends BaseEntity {
	public List<HotSearch> Body;
}
