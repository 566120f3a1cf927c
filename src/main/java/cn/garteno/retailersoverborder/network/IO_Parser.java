/*
 * BaseParser that returns the class and RequestParams given to its constructor; it has no setters,
 * so both stay as built, and either may be null.
 */
package cn.garteno.retailersoverborder.network;

import com.lidroid.xutils.http.RequestParams;

/**
 * IO解析
 */
public class IO_Parser extends BaseParser {

    private Class<?> c;
    private RequestParams params = null;

    public IO_Parser(Class<?> c, RequestParams params) {
        this.c = c;
        this.params = params;
    }

    public Class<?> getC() {
        return c;
    }

    @Override
    public Class<?> getT() {
        return getC();
    }

    public RequestParams getParams() {
        return params;
    }

    @Override
    public RequestParams getSendObj() {
        return getParams();
    }
}
