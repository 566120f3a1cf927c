package cn.garteno.retailersoverborder.activity.db.phonto;

/**
 * 一张设备图片: file path and mime type from MediaStore, whether it is ticked, and the drawable of
 * the camera tile (mime type "deafult") that has no path.
 */
public class Image {
    private String path;
    private String mimeType;
    private int deafultphoto;
    private boolean issign = false;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setDeafultphoto(int deafultphoto) {
        this.deafultphoto = deafultphoto;
    }

    public boolean issign() {
        return issign;
    }

    public void setIssign(boolean issign) {
        this.issign = issign;
    }
}
