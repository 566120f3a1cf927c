package cn.garteno.retailersoverborder.viewutils;

/**
 * Name-style link: dataType is goods_id, keyword or special_id, dataValue its value.
 */
public class Classify {
    private String dataType = "";
    private String dataValue = "";

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getDataValue() {
        return dataValue;
    }

    public void setDataValue(String dataValue) {
        this.dataValue = dataValue;
    }
}
