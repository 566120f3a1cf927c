/*
 * Package-private holder for a list of MyRedpacketModel in the field Red, null until setRed stores
 * one.
 */
package cn.garteno.retailersoverborder.entity;

import cn.garteno.retailersoverborder.entity.mine.MyRedpacketModel;

import java.util.List;

class MyRedPacketInfo {

    List<MyRedpacketModel> Red = null;

    public List<MyRedpacketModel> getRed() {
        return Red;
    }

    public void setRed(List<MyRedpacketModel> red) {
        Red = red;
    }
}
