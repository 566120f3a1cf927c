/*
 * Turns a raw response string into a BaseEntity: subclasses name the target class through getT and
 * supply the request params through getSendObj. parser never returns null, and the entity it
 * returns always carries the raw text.
 */
package cn.garteno.retailersoverborder.network;

import cn.garteno.retailersoverborder.entity.BaseEntity;

import com.lidroid.xutils.http.RequestParams;

public abstract class BaseParser {

    public abstract Class<?> getT();

    public abstract RequestParams getSendObj();

    public BaseEntity parser(final String result) {
        BaseEntity mBaseEntity = null;
        // 得到对象: 传入的 BaseEntity 子类按其类型解析, 失败或未指定时为 BaseEntity
        Class<?> c = getT();
        // Only proper subclasses of BaseEntity are parsed from JSON; String.class, for example,
        // fails this check and yields a plain BaseEntity.
        if (c != null && c != BaseEntity.class && BaseEntity.class.isAssignableFrom(c)) {
            try {
                mBaseEntity = JsonUtils.getParse(result, c);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (mBaseEntity == null) mBaseEntity = new BaseEntity();
        // 返回值赋值
        mBaseEntity.setmData(result);

        return mBaseEntity;
    }
}
