/*
 * Keeps a list of raw org.json JSONObject entries, null until set, so readers fetch each value by
 * key rather than through typed getters.
 */
package cn.garteno.retailersoverborder.entity;

import java.util.List;

import org.json.JSONObject;

/**
 * 模板
 */

public class TempletList {
    private List<JSONObject> templetInfoList = null;

    public List<JSONObject> getTempletInfoList() {
        return templetInfoList;
    }

    public void setTempletInfoList(List<JSONObject> templetInfoList) {
        this.templetInfoList = templetInfoList;
    }
}
