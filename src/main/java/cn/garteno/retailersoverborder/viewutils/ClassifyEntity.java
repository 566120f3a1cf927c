/*
 * Reply type with a Classify payload. ClassifyManager parses into it when the type is "1".
 */
package cn.garteno.retailersoverborder.viewutils;

public class ClassifyEntity extends BaseClassifyEntity {
    private Classify data=null;

    public Classify getData() {
        return data;
    }

    public void setData(Classify data) {
        this.data = data;
    }
}
