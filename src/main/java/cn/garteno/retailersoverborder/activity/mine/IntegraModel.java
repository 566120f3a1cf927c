package cn.garteno.retailersoverborder.activity.mine;

import cn.garteno.retailersoverborder.entity.classify.PointsgoodsInfo;

/**
 * A points order, as listed by IntegraOrderEntity: the same record as PointsgoodsInfo.
 */
public class IntegraModel extends PointsgoodsInfo {
}
