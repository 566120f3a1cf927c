/*
 * Wraps one AlterFavoriteBean as Body and, without BaseEntity, has no other state.
 */
package cn.garteno.retailersoverborder.entity.mine;

public class AlterFavoriteEntity {

	private AlterFavoriteBean Body = null;

	public AlterFavoriteBean getBody() {
		return Body;
	}

	public void setBody(AlterFavoriteBean body) {
		Body = body;
	}

}
