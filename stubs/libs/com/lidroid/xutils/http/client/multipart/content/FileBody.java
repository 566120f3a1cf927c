/*
 * Stand-in for xUtils 2's FileBody, which no registry here serves: a file part, handed on to
 * Apache httpmime's FileBody.
 */
package com.lidroid.xutils.http.client.multipart.content;

import org.apache.http.entity.ContentType;

import java.io.File;

public class FileBody extends org.apache.http.entity.mime.content.FileBody implements ContentBody {

    public FileBody(File file) {
        this(file, null, "application/octet-stream", null);
    }

    public FileBody(File file, String mimeType) {
        this(file, null, mimeType, null);
    }

    public FileBody(File file, String mimeType, String charset) {
        this(file, null, mimeType, charset);
    }

    /**
     * A null fileName sends the file's own name.
     */
    public FileBody(File file, String fileName, String mimeType, String charset) {
        super(file, ContentType.create(mimeType, charset), fileName != null ? fileName : file.getName());
    }
}
