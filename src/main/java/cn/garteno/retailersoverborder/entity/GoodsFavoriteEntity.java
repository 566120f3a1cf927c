/*
 * Wraps a GoodsFavoriteBean as Body beside the inherited BaseEntity fields; Body is null until
 * set.
 */
package cn.garteno.retailersoverborder.entity;

public class GoodsFavoriteEntity extends BaseEntity{
    private GoodsFavoriteBean Body = null;

    public GoodsFavoriteBean getBody() {
        return Body;
    }

    public void setBody(GoodsFavoriteBean body) {
        Body = body;
    }
}
