/*
 * Stand-in for xUtils 2's BodyParamsEntity, which no registry here serves: a urlencoded form body,
 * handed on to Apache HttpClient's UrlEncodedFormEntity.
 */
package com.lidroid.xutils.http.client.entity;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;

import java.nio.charset.Charset;
import java.util.List;

public class BodyParamsEntity extends UrlEncodedFormEntity {

    public BodyParamsEntity(List<NameValuePair> params, String charset) {
        super(params, Charset.forName(charset));
    }
}
