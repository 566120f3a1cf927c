/*
 * Serializable holder of one Id string, empty until set.
 */
package cn.garteno.retailersoverborder.viewutils;

import java.io.Serializable;

class IdInfo implements Serializable {
    private String Id="";

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }
}
