/*
 * Stand-in for xUtils 2's InputStreamBody, which no registry here serves: a stream part of known
 * length, handed on to Apache httpmime's InputStreamBody.
 */
package com.lidroid.xutils.http.client.multipart.content;

import org.apache.http.entity.ContentType;

import java.io.InputStream;

public class InputStreamBody extends org.apache.http.entity.mime.content.InputStreamBody implements ContentBody {

    private final long length;

    public InputStreamBody(InputStream in, long length) {
        this(in, length, null, "application/octet-stream");
    }

    public InputStreamBody(InputStream in, long length, String fileName) {
        this(in, length, fileName, "application/octet-stream");
    }

    public InputStreamBody(InputStream in, long length, String fileName, String mimeType) {
        super(in, ContentType.create(mimeType), fileName);
        this.length = length;
    }

    @Override
    public long getContentLength() {
        return length;
    }
}
