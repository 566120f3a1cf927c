package cn.garteno.retailersoverborder.network;

import cn.garteno.retailersoverborder.entity.BaseEntity;

import com.lidroid.xutils.http.RequestParams;

public abstract class BaseParser {

    public abstract Class<?> getT();

    public abstract RequestParams getSendObj();

    public BaseEntity parser(final String result) {
        BaseEntity mBaseEntity = null;
        // 得到对象
        mBaseEntity = new BaseEntity();
        // 返回值赋值
        mBaseEntity.setmData(result);

        return mBaseEntity;
    }
}
