/*
 * Holds one row of the area table as seven string fields. It is Serializable, so an instance can
 * be put into a Bundle or Intent extra.
 */
package cn.garteno.retailersoverborder.activity.db;

import java.io.Serializable;

/**
 * 类声明：区域bean
 */

public class AreaModel implements Serializable{

    /**
     * A fixed value, so objects serialized before a change to this class can still be read after
     * it.
     */
    private static final long serialVersionUID = -1329792945395550610L;
    private String type;
    private String divisionName;
    private String divisionType;
    private String id;
    /**
     * Holds the id of the parent row. getChildByPidt matches on this value.
     */
    private String pid;
    private String divisionNameJp;
    private String divisionJp;

    /**
     * Every argument is a String, so callers must keep this exact order. AreaDao passes the
     * columns in this order, and swapping two of them would compile but mix up the fields without
     * any error.
     */
    public AreaModel(String type, String divisionName, String divisionType, String id,
                     String pid,String divisionNameJp, String divisionJp) {
        this.type = type;
        this.divisionName = divisionName;
        this.divisionType = divisionType;
        this.id = id;
        this.pid = pid;
        this.divisionNameJp = divisionNameJp;
        this.divisionJp = divisionJp;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDivisionName() {
        return divisionName;
    }

    public void setDivisionName(String divisionName) {
        this.divisionName = divisionName;
    }

    public String getDivisionType() {
        return divisionType;
    }

    public void setDivisionType(String divisionType) {
        this.divisionType = divisionType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getDivisionNameJp() {
        return divisionNameJp;
    }

    public void setDivisionNameJp(String divisionNameJp) {
        this.divisionNameJp = divisionNameJp;
    }

    public String getDivisionJp() {
        return divisionJp;
    }

    public void setDivisionJp(String divisionJp) {
        this.divisionJp = divisionJp;
    }
}
