package cn.garteno.retailersoverborder.entity;

/**
 * The same member.favorite.item.list reply as GoodsFavoriteBean, whose DataBean and ListBean
 * it shares; the goods page reads only item_id.
 */
public class ItemFavoriteBean extends GoodsFavoriteBean {
}
