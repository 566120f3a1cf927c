package cn.garteno.retailersoverborder.entity.shopcar;

/**
 * 购物车内跨境实体类
 */
public class ShopCarOverseasGoods {
}
