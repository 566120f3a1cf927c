/*
 * Extends BaseEntity with a public, directly assigned list of Brands named Body.
 */
package cn.garteno.retailersoverborder.entity.classify;

import cn.garteno.retailersoverborder.entity.BaseEntity;

import java.util.List;

public class BrandsEntity extends BaseEntity {

    public List<Brands> Body;
}
