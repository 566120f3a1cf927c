/*
 * Stand-in for MyOkHttp's GsonResponseHandler, which no registry here serves. The reply is parsed
 * into T, read from the type argument of the caller's anonymous subclass.
 */
package com.tsy.sdk.myokhttp.response;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class GsonResponseHandler<T> {

    private final Type type;

    public GsonResponseHandler() {
        type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public final Type getType() {
        return type;
    }

    public abstract void onSuccess(int statusCode, T response);

    public abstract void onFailure(int statusCode, String error_msg);
}
