/*
 * Wraps a HomeBody as the Body of a BaseEntity; getBody returns null until setBody runs.
 */
package cn.garteno.retailersoverborder.entity;

public class HomeEntity extends BaseEntity {

    private HomeBody Body=null;

    public HomeBody getBody() {
        return Body;
    }

    public void setBody(HomeBody body) {
        Body = body;
    }
}
