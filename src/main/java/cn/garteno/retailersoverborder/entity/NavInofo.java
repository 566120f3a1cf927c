/*
 * Groups three PromotionInfo values, each in its own field and each null until its setter runs.
 * The class is Serializable, so under Java serialization any PromotionInfo that is set must also
 * be serializable, or writing the object fails with NotSerializableException.
 */
package cn.garteno.retailersoverborder.entity;

import java.io.Serializable;

public class NavInofo implements Serializable {
    private PromotionInfo Promotion = null;  //促销

    private PromotionInfo Offshore = null; // 离岸

    private PromotionInfo DutyFree = null; //免税

    public PromotionInfo getPromotion() {
        return Promotion;
    }

    public void setPromotion(PromotionInfo promotion) {
        Promotion = promotion;
    }

    public PromotionInfo getOffshore() {
        return Offshore;
    }

    public void setOffshore(PromotionInfo offshore) {
        Offshore = offshore;
    }

    public PromotionInfo getDutyFree() {
        return DutyFree;
    }

    public void setDutyFree(PromotionInfo dutyFree) {
        DutyFree = dutyFree;
    }
}
