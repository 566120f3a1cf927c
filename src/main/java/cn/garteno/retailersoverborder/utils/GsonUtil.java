package cn.garteno.retailersoverborder.utils;

import com.google.gson.Gson;

/**
 * Gson 解析
 */
public class GsonUtil {
    private static final Gson gson = new Gson();

    /**
     * 把 json 解析为 clazz 的对象
     */
    public static <T> T parseJsonToBean(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }
}
