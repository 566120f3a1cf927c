/*
 * Extends BaseEntity with a public list of CategoryGoods items, kept in Body without accessors.
 */
package cn.garteno.retailersoverborder.entity.classify;

import cn.garteno.retailersoverborder.entity.BaseEntity;

import java.util.List;

/**
 * 功能描述：一个商品类实体
 */
public class CategoryGoodsEntity extends BaseEntity{

    public List<CategoryGoods> Body;
}
