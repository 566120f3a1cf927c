/*
 * Extends BaseEntity with a public list of Areas, held in Body without accessors.
 */
package cn.garteno.retailersoverborder.entity.classify;

import cn.garteno.retailersoverborder.entity.BaseEntity;

import java.util.List;

/**
 * 功能描述：地区的实体
 */

public class AreasEntity extends BaseEntity {

    public List<Areas> Body;
}
