/*
 * Adds an ImageLoadBean Body to BaseEntity; the field is package-private, so same-package code can
 * bypass the accessors.
 */
package cn.garteno.retailersoverborder.entity;

public class ImageLoadEntity extends BaseEntity {

    ImageLoadBean Body = null;

    public ImageLoadBean getBody() {
        return Body;
    }

    public void setBody(ImageLoadBean body) {
        Body = body;
    }
}
