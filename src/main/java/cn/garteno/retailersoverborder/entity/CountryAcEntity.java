/*
 * Wraps a CountryAcBean as Body alongside the inherited head, tag and mData; Body starts null.
 */
package cn.garteno.retailersoverborder.entity;

public class CountryAcEntity extends BaseEntity{
    private CountryAcBean Body = null;

    public CountryAcBean getBody() {
        return Body;
    }

    public void setBody(CountryAcBean body) {
        Body = body;
    }
}
