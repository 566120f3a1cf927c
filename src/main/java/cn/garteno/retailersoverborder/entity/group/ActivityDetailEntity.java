/*
 * Holds one ActivityDetailBean payload in Body alongside BaseEntity's members; the setter stores
 * the given reference unchanged.
 */
package cn.garteno.retailersoverborder.entity.group;

import cn.garteno.retailersoverborder.entity.BaseEntity;

public class ActivityDetailEntity extends BaseEntity {
	private ActivityDetailBean Body;

	public ActivityDetailBean getBody() {
		return Body;
	}

	public void setBody(ActivityDetailBean body) {
		Body = body;
	}
}
