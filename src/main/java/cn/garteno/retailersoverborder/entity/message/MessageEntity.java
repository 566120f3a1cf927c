/*
 * Holds a list of MessageInfo as Body on top of BaseEntity; the setter keeps the caller's list
 * reference, not a copy.
 */
package cn.garteno.retailersoverborder.entity.message;

import cn.garteno.retailersoverborder.entity.BaseEntity;

import java.util.List;

public class MessageEntity extends BaseEntity {
	private List<MessageInfo> Body;

	public List<MessageInfo> getBody() {
		return Body;
	}

	public void setBody(List<MessageInfo> body) {
		Body = body;
	}
}
