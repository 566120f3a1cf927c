/*
 * Common base for the wrappers in this package: each subclass shown adds one Body field beside the
 * Head, tag and mData kept here.
 */
package cn.garteno.retailersoverborder.entity;

import cn.garteno.retailersoverborder.network.ResponseHead;

public class BaseEntity {
    private int tag = 0;
    /**
     * mData has no initializer, so unlike Head it is null until setmData is called; tag starts at
     * 0.
     */
    private String mData;
    /**
     * Head
     */
    private ResponseHead Head = new ResponseHead();

    public ResponseHead getHead() {
        return Head;
    }

    public void setHead(ResponseHead head) {
        Head = head;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public String getmData() {
        return mData;
    }

    public void setmData(String mData) {
        this.mData = mData;
    }
}
