/*
 * Pairs a TempletInfo under Title with a list of ListInfo under List, both null until set.
 */
package cn.garteno.retailersoverborder.entity;

import java.io.Serializable;
import java.util.List;

public class Home1Info implements Serializable {
    private TempletInfo Title = null;
    /**
     * A field named List does not block java.util.List in type positions, because Java resolves
     * the name as a type there, so List<ListInfo> still compiles.
     */
    private List<ListInfo> List = null;

    public TempletInfo getTitle() {
        return Title;
    }

    public void setTitle(TempletInfo title) {
        Title = title;
    }

    public List<ListInfo> getList() {
        return List;
    }

    public void setList(List<ListInfo> list) {
        List = list;
    }
}
