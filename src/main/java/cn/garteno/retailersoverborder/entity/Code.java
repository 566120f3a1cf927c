/*
 * Holds two strings, Checked and Message, both empty by default; Checked is text rather than a
 * boolean, so callers compare its string value.
 */
package cn.garteno.retailersoverborder.entity;

public class Code {
    private String Checked = "";

    private String Message = "";

    public String getChecked() {
        return Checked;
    }

    public void setChecked(String checked) {
        Checked = checked;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }
}
