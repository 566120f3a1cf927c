/*
 * Bundles four parts in one Serializable object: a list of RecommendedInfo, a single CoverInfo
 * under Ad, a list of RecordedInfo and a list of CountryPageInfo. Every field starts null, so a
 * caller must null-check each part before using it. Java serialization of an instance succeeds
 * only if the lists and elements it holds are serializable too.
 */
package cn.garteno.retailersoverborder.entity;

import java.io.Serializable;
import java.util.List;

public class FreeInfo implements Serializable{
    private List<RecommendedInfo> Recommended = null;
    private CoverInfo Ad = null;
    private List<RecordedInfo> Recorded = null;
    private List<CountryPageInfo> CountryPage = null;

    public List<RecommendedInfo> getRecommended() {
        return Recommended;
    }

    public void setRecommended(List<RecommendedInfo> recommended) {
        Recommended = recommended;
    }

    public CoverInfo getAd() {
        return Ad;
    }

    public void setAd(CoverInfo ad) {
        Ad = ad;
    }

    public List<RecordedInfo> getRecorded() {
        return Recorded;
    }

    public void setRecorded(List<RecordedInfo> recorded) {
        Recorded = recorded;
    }

    public List<CountryPageInfo> getCountryPage() {
        return CountryPage;
    }

    public void setCountryPage(List<CountryPageInfo> countryPage) {
        CountryPage = countryPage;
    }
}
