/*
 * Holds a list of Home1Info as package-visible Body, which starts null.
 */
package cn.garteno.retailersoverborder.entity;

import java.util.List;

public class Home1Entity extends BaseEntity{

    List<Home1Info> Body = null;

    public List<Home1Info> getBody() {
        return Body;
    }

    public void setBody(List<Home1Info> body) {
        Body = body;
    }
}
