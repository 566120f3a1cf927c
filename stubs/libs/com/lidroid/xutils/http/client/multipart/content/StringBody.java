/*
 * Stand-in for xUtils 2's StringBody, which no registry here serves: a UTF-8 text part, handed on
 * to Apache httpmime's StringBody.
 */
package com.lidroid.xutils.http.client.multipart.content;

import org.apache.http.Consts;
import org.apache.http.entity.ContentType;

import java.io.UnsupportedEncodingException;

public class StringBody extends org.apache.http.entity.mime.content.StringBody implements ContentBody {

    public StringBody(String text) throws UnsupportedEncodingException {
        super(text, ContentType.create("text/plain", Consts.UTF_8));
    }
}
