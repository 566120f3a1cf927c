/*
 * Stores and restores the logged-in user's token, id, profile summary and chosen address as
 * separate DataBase entries, each under a fixed key. The setters write one key per field, and the
 * getters build new bean objects from those keys. A value read back is therefore whatever was last
 * saved under its key.
 */
package cn.garteno.retailersoverborder.utils.utils;

import cn.garteno.retailersoverborder.entity.mine.UserMessagemodel;
import cn.garteno.retailersoverborder.entity.mine.address.AddressListBean;

public class UserinfoUtils {

    /**
     * 是否登录
     */
    public static boolean isLogin() {
        // The user counts as logged in only when both the token and the user id are present and
        // non-empty; null and "" both count as missing.
        String accessToken = DataBase.getString("accessToken");
        String user_id = DataBase.getString("user_id");
        return (accessToken != null && !accessToken.equals("") && user_id != null && !user_id.equals(""));
    }

    /**
     * 获取用户的token
     */

    public static String getAccessToken() {
        String accessToken = DataBase.getString("accessToken");
        return accessToken;
    }
    /**
     * 获取用户的id
     */

    public static String getUserId(){
        String user_id = DataBase.getString("user_id");
        return  user_id;
    }
    /**
     *保存用户信息到本地
     */
    public static void setUserMessage(UserMessagemodel.DataBean data){
        // Five fields are saved, but getMessageModel reads back only the username and the grade
        // logo. data.getGradeInfo() must be non-null here, or the last line throws
        // NullPointerException after the other four values are already written.
        DataBase.saveString("msg_card_count",data.getCard_count());
        DataBase.saveString("msg_username",data.getUsername());
        DataBase.saveInt("msg_canceled_num",data.getCanceled_num());
        DataBase.saveInt("msg_coupon_num",data.getCoupon_num());
        DataBase.saveString("msg_grade_logo",data.getGradeInfo().getGrade_logo());
    }

    /**
     * 保存用户地址到本地
     */
    public static void setAddress(AddressListBean.DataBean.ListBean items) {
        DataBase.saveString("addr_mobile",items.getMobile());
        DataBase.saveInt("addr_id",items.getAddr_id());
        DataBase.saveString("addr",items.getAddr());
        DataBase.saveString("addr_name",items.getName());
        DataBase.saveString("addr_area",items.getArea());
        DataBase.saveString("addr_detail",items.getAddrdetail());
        DataBase.saveInt("addr_userid",items.getUser_id());
        DataBase.saveString("addr_zip",items.getZip());
        DataBase.saveInt("addr_def",items.getDef_addr());
        DataBase.saveString("addr_region_id",items.getRegion_id());
    }

    /**
     *从本地拿出用户信息
     */
    public static UserMessagemodel.DataBean getMessageModel(){
        UserMessagemodel.DataBean data = new UserMessagemodel.DataBean();
        UserMessagemodel.DataBean.GradeInfoBean gradeInfoBean = new UserMessagemodel.DataBean.GradeInfoBean();
        gradeInfoBean.setGrade_logo(DataBase.getString("msg_grade_logo"));
        data.setUsername(DataBase.getString("msg_username"));
        data.setGradeInfo(gradeInfoBean);
        return data;
    }

    /***
     *从本地拿出用户地址信息
     */
    public static AddressListBean.DataBean.ListBean getAddress() {
        // Reads the same ten keys that setAddress writes, so the two methods must change together.
        // Each call returns a new bean, even when nothing was saved.
        AddressListBean.DataBean.ListBean data = new AddressListBean.DataBean.ListBean();
        data.setMobile(DataBase.getString("addr_mobile"));
        data.setAddr_id(DataBase.getInt("addr_id"));
        data.setAddr(DataBase.getString("addr"));
        data.setName(DataBase.getString("addr_name"));
        data.setArea(DataBase.getString("addr_area"));
        data.setAddrdetail(DataBase.getString("addr_detail"));
        data.setUser_id(DataBase.getInt("addr_userid"));
        data.setZip(DataBase.getString("addr_zip"));
        data.setDef_addr(DataBase.getInt("addr_def"));
        data.setRegion_id(DataBase.getString("addr_region_id"));
        return data;
    }
}
