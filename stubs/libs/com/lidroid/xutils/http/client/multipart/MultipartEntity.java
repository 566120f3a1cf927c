/*
 * Stand-in for xUtils 2's MultipartEntity, which no registry here serves: a multipart/form-data
 * body, handed on to Apache httpmime's MultipartEntity.
 */
package com.lidroid.xutils.http.client.multipart;

import java.nio.charset.Charset;

public class MultipartEntity extends org.apache.http.entity.mime.MultipartEntity {

    public MultipartEntity(HttpMultipartMode mode, String boundary, Charset charset) {
        super(org.apache.http.entity.mime.HttpMultipartMode.valueOf(mode.name()), boundary, charset);
    }
}
