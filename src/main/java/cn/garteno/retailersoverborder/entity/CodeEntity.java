/*
 * Wraps a Code as package-visible Body, null until assigned.
 */
package cn.garteno.retailersoverborder.entity;

public class CodeEntity extends BaseEntity {

    Code Body = null;

    public Code getBody() {
        return Body;
    }

    public void setBody(Code body) {
        Body = body;
    }
}
