/*
 * Adds an ItemFavoriteBean Body to BaseEntity; with no initializer the field still reads null
 * until set.
 */
package cn.garteno.retailersoverborder.entity;

public class ItemFavoriteEntity extends BaseEntity {



    private ItemFavoriteBean Body ;

    public ItemFavoriteBean getBody() {
        return Body;
    }

    public void setBody(ItemFavoriteBean body) {
        this.Body = body;
    }
}
