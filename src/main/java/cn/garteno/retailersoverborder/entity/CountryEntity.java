/*
 * Holds a list of RecommendedInfo as Body, the same element type FreeInfo uses for Recommended;
 * the list starts null.
 */
package cn.garteno.retailersoverborder.entity;

import java.util.List;

public class CountryEntity extends BaseEntity {
    private List<RecommendedInfo> Body = null;

    public List<RecommendedInfo> getBody() {
        return Body;
    }

    public void setBody(List<RecommendedInfo> body) {
        Body = body;
    }
}
