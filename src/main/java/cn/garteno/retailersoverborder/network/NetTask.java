/*
 * Holds one request's tag, url and result callback, all fixed at construction; subclasses supply
 * the params to post and parse the response. NetTaskManager reads the url and params to send, then
 * hands the tagged entity to the callback.
 */
package cn.garteno.retailersoverborder.network;

import cn.garteno.retailersoverborder.entity.BaseEntity;

import com.lidroid.xutils.http.RequestParams;

/***
 * 网络访问任务实体类
 * 
 */
public abstract class NetTask {
    private int tag = 0;
    private String url = "";
    private BaseCallResult nri;

    /**
     * @param tag
     *            唯一标识
     */
    public NetTask(int tag, String url, BaseCallResult nri) {
        this.tag = tag;
        this.url = url;
        this.nri = nri;
    }

    /**
     * 发送实体
     * 
     * @return
     */
    public abstract RequestParams getSendMap();

    public abstract BaseEntity getResult(String result);

    public BaseCallResult getNetResultInterface() {
        return nri;
    }

    public int getTag() {
        return tag;
    }

    public String getUrl() {
        return url;
    }
}
