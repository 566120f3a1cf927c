/*
 * Exposes a ShopInfo as a public Body field, null until assigned.
 */
package cn.garteno.retailersoverborder.entity.classify;

import cn.garteno.retailersoverborder.entity.BaseEntity;

public class ShopInfoEntity extends BaseEntity {
    public ShopInfo Body;

}
