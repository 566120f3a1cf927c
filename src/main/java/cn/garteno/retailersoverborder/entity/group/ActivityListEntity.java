/*
 * Holds one ActivityListBean in Body and, unlike ActivityDetailEntity, does not extend BaseEntity.
 */
package cn.garteno.retailersoverborder.entity.group;

public class ActivityListEntity {
	private ActivityListBean Body;

	public ActivityListBean getBody() {
		return Body;
	}

	public void setBody(ActivityListBean body) {
		Body = body;
	}
}
