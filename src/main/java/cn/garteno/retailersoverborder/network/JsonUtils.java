/*
 * Parses JSON text into class c with fastjson and casts the result to BaseEntity, so c must be a
 * BaseEntity type.
 */
package cn.garteno.retailersoverborder.network;

import cn.garteno.retailersoverborder.entity.BaseEntity;

import com.alibaba.fastjson.JSON;

/**
 * @filename:JsonUtils
 * @function：json解析
 */

public class JsonUtils {
    /**
     * 得到实体
     *
     * @param result
     * @return
     */
    public static BaseEntity getParse(String result, Class<?> c) {
        return (BaseEntity) JSON.parseObject(result, c);
    }
}
