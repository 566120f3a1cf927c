package cn.garteno.retailersoverborder.entity;

/**
 * Reply of the file upload: state is "SUCCESS" when stored, url the stored file.
 */
public class UpDateFileEntity extends BaseEntity {
    private String state = "";
    private String url = "";

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
