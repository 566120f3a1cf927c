/*
 * NetTask that delegates to an IO_Parser: getSendMap returns the parser's params, and getResult
 * parses the response and then stamps this task's tag on the entity so callers can match replies.
 * The parser must be non-null.
 */
package cn.garteno.retailersoverborder.network;

import cn.garteno.retailersoverborder.entity.BaseEntity;

import com.lidroid.xutils.http.RequestParams;

/***
 * 网络访问任务实体类
 * 
 */
public class MyNetTask extends NetTask {
    private IO_Parser parser;

    public MyNetTask(int tag, String url, BaseCallResult nri, IO_Parser parser) {
        super(tag, url, nri);
        this.parser = parser;
    }

    @Override
    public RequestParams getSendMap() {
        return parser.getSendObj();
    }

    @Override
    public BaseEntity getResult(String result) {
        BaseEntity mBaseEntity = parser.parser(result);
        mBaseEntity.setTag(getTag());
        return mBaseEntity;
    }
}
