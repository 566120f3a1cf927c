/*
 * Response entity whose data is one IdInfo, null until set.
 */
package cn.garteno.retailersoverborder.viewutils;

public class IdInfoEntity extends BaseClassifyEntity {
  private IdInfo data=null;

    public IdInfo getData() {
        return data;
    }

    public void setData(IdInfo data) {
        this.data = data;
    }
}
