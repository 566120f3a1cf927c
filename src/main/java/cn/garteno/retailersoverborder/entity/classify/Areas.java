/*
 * Holds one place of origin, with its id and name as text; it is Serializable so a chosen entry
 * can be put in a Bundle.
 */
package cn.garteno.retailersoverborder.entity.classify;

import java.io.Serializable;

/**
 * 产地：Disc/getAreas 的 Body 项，选中后放进 Bundle。
 */
public class Areas implements Serializable {
    private String AreaId = "";
    private String AreaName = "";

    public String getAreaId() {
        return AreaId;
    }

    /**
     * Null is stored as given.
     */
    public void setAreaId(String areaId) {
        AreaId = areaId;
    }

    public String getAreaName() {
        return AreaName;
    }

    public void setAreaName(String areaName) {
        AreaName = areaName;
    }
}
