/*
 * Holds one configuration row as seven string fields with plain accessors. Every field defaults to
 * empty, and values are stored without conversion.
 */
package cn.garteno.retailersoverborder.entity.classify;

import java.io.Serializable;

public class SliderInfo implements Serializable{
 private String config_key="";// 键名
 private String config_value="";// 键值
 private String config_type="";// 键名描述
 /**
  * The enable flag is text, so test it with "1".equals(getConfig_enable()). The empty default
  * matches neither "1" nor "0".
  */
 private String config_enable="";// 是否开启（1＝开启，0＝关闭）
 private String config_comment="";// 注释
 /**
  * The declared data type is only recorded here. config_value stays a String whatever this field
  * says, so a value marked int still has to be parsed, and parsing fails on the empty default.
  */
 private String config_datatype="";// 数据类型 空默认为字符串，int为int类型
 private String id="";

    public String getConfig_key() {
        return config_key;
    }

    public void setConfig_key(String config_key) {
        this.config_key = config_key;
    }

    public String getConfig_value() {
        return config_value;
    }

    public void setConfig_value(String config_value) {
        this.config_value = config_value;
    }

    public String getConfig_type() {
        return config_type;
    }

    public void setConfig_type(String config_type) {
        this.config_type = config_type;
    }

    public String getConfig_enable() {
        return config_enable;
    }

    public void setConfig_enable(String config_enable) {
        this.config_enable = config_enable;
    }

    public String getConfig_comment() {
        return config_comment;
    }

    public void setConfig_comment(String config_comment) {
        this.config_comment = config_comment;
    }

    public String getConfig_datatype() {
        return config_datatype;
    }

    public void setConfig_datatype(String config_datatype) {
        this.config_datatype = config_datatype;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
