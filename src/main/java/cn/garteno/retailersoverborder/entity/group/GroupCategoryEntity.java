/*
 * Carries GroupCategoryBody entries as the Body list on top of BaseEntity; Body is null until set,
 * so check it before iterating.
 */
package cn.garteno.retailersoverborder.entity.group;

import cn.garteno.retailersoverborder.entity.BaseEntity;

import java.util.List;

/**
 * 拼团分类
 */
public class GroupCategoryEntity extends BaseEntity {
	private List<GroupCategoryBody> Body;

	public List<GroupCategoryBody> getBody() {
		return Body;
	}

	public void setBody(List<GroupCategoryBody> body) {
		Body = body;
	}
}
