/*
 * Maps the address-list reply into an error code, a message and data holding address entries.
 * Unlike the wrappers above it, which have getters only, each entry has a setter for every field,
 * so an entry can be edited or built locally. Each entry also implements Serializable, so it can
 * be placed in an Intent or saved whole.
 */
package cn.garteno.retailersoverborder.entity.mine.address;

import java.io.Serializable;
import java.util.List;

/**
 * 收货地址列表：member.address.list 的回复，一条地址随 Intent 交回，也存在本地。
 */
public class AddressListBean {
    private int errorcode;
    private String msg;
    private DataBean data;

    public int getErrorcode() {
        return errorcode;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            /**
             * A locally built entry keeps addr_id at 0 until setAddr_id is called.
             */
            private int addr_id;
            private int user_id;
            private String name;
            private String mobile;
            private String area;
            /**
             * region_id is kept as a string, not an int like addr_id, so copy it as text.
             */
            private String region_id;
            /**
             * addr and addrdetail are separate strings, and nothing here joins them, so the caller
             * builds any full address line.
             */
            private String addr;
            private String addrdetail;
            private String zip;
            /**
             * def_addr is an int flag, not a boolean, and this class does not fix which value
             * marks the default address.
             */
            private int def_addr;

            public int getAddr_id() {
                return addr_id;
            }

            public void setAddr_id(int addr_id) {
                this.addr_id = addr_id;
            }

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getArea() {
                return area;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public String getRegion_id() {
                return region_id;
            }

            public void setRegion_id(String region_id) {
                this.region_id = region_id;
            }

            public String getAddr() {
                return addr;
            }

            public void setAddr(String addr) {
                this.addr = addr;
            }

            public String getAddrdetail() {
                return addrdetail;
            }

            public void setAddrdetail(String addrdetail) {
                this.addrdetail = addrdetail;
            }

            public String getZip() {
                return zip;
            }

            public void setZip(String zip) {
                this.zip = zip;
            }

            public int getDef_addr() {
                return def_addr;
            }

            public void setDef_addr(int def_addr) {
                this.def_addr = def_addr;
            }
        }
    }
}
