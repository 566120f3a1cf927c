package cn.garteno.retailersoverborder.entity;

/**
 * One calendar cell: date is yyyy-MM-dd, status "1" when signed in, day the day of
 * month, type "-1" previous month, "0" this month, "1" next month. All start as "".
 */
public class DateInfo {
    private String date = "";
    private String status = "";
    private String day = "";
    private String type = "";

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
