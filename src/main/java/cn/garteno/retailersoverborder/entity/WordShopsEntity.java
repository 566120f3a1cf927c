/*
 * Extends BaseEntity with a package-private Body list of WordShopsInfo, null until set.
 */
package cn.garteno.retailersoverborder.entity;

import java.util.List;

public class WordShopsEntity extends BaseEntity{

    public List<WordShopsInfo> getBody() {
        return Body;
    }

    public void setBody(List<WordShopsInfo> body) {
        Body = body;
    }

    List<WordShopsInfo> Body = null;
}
