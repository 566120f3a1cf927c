/*
 * Holds one identity record for a user as twelve string fields: ids, a real name, type and level
 * ids, an activation time, a card number, a status, an identity type, two logo values and a
 * default flag. Each field starts as an empty string and has a plain getter and setter with no
 * validation. The fields use snake_case, and ID_id mixes case, unlike the capitalized fields of
 * the other classes in this package.
 */
package cn.garteno.retailersoverborder.entity;

public class RealIdentificationInfo {

    private String ID_id = "";
    private String user_id = "";
    private String user_realname = "";
    private String user_type_id = "";
    private String user_level_id = "";
    /**
     * The activation time is a string, not a number or date type; convert it before comparing or
     * doing arithmetic.
     */
    private String user_active_time = "";
    /**
     * Keeping the card number as text preserves any leading zeros or letters that a numeric type
     * would lose.
     */
    private String user_identity_card = "";
    /**
     * Status is free text; an unset record reads "", so callers should not read an empty value as
     * any particular status.
     */
    private String user_identity_statu = "";
    private String user_identity_type = "";
    private String user_identity_font_logo = "";
    private String user_identity_face_logo = "";
    /**
     * The default flag is a string rather than a boolean, so testing it means comparing text, and
     * "" means unset.
     */
    private String is_default = "";

    public String getID_id() {
        return ID_id;
    }

    /**
     * The parameter shares the field's name, so the this. prefix is what makes the assignment
     * reach the field instead of the parameter.
     */
    public void setID_id(String ID_id) {
        this.ID_id = ID_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_realname() {
        return user_realname;
    }

    public void setUser_realname(String user_realname) {
        this.user_realname = user_realname;
    }

    public String getUser_type_id() {
        return user_type_id;
    }

    public void setUser_type_id(String user_type_id) {
        this.user_type_id = user_type_id;
    }

    public String getUser_level_id() {
        return user_level_id;
    }

    public void setUser_level_id(String user_level_id) {
        this.user_level_id = user_level_id;
    }

    public String getUser_active_time() {
        return user_active_time;
    }

    public void setUser_active_time(String user_active_time) {
        this.user_active_time = user_active_time;
    }

    public String getUser_identity_card() {
        return user_identity_card;
    }

    public void setUser_identity_card(String user_identity_card) {
        this.user_identity_card = user_identity_card;
    }

    public String getUser_identity_statu() {
        return user_identity_statu;
    }

    public void setUser_identity_statu(String user_identity_statu) {
        this.user_identity_statu = user_identity_statu;
    }

    public String getUser_identity_type() {
        return user_identity_type;
    }

    public void setUser_identity_type(String user_identity_type) {
        this.user_identity_type = user_identity_type;
    }

    public String getUser_identity_font_logo() {
        return user_identity_font_logo;
    }

    public void setUser_identity_font_logo(String user_identity_font_logo) {
        this.user_identity_font_logo = user_identity_font_logo;
    }

    public String getUser_identity_face_logo() {
        return user_identity_face_logo;
    }

    public void setUser_identity_face_logo(String user_identity_face_logo) {
        this.user_identity_face_logo = user_identity_face_logo;
    }

    public String getIs_default() {
        return is_default;
    }

    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }
}
