/*
 * Stand-in for xUtils 2's RequestParams, which no registry here serves. Body fields make a
 * urlencoded form; once a file is added they make a multipart body (Apache httpmime).
 */
package com.lidroid.xutils.http;

import com.lidroid.xutils.http.client.entity.BodyParamsEntity;
import com.lidroid.xutils.http.client.multipart.HttpMultipartMode;
import com.lidroid.xutils.http.client.multipart.MultipartEntity;
import com.lidroid.xutils.http.client.multipart.content.ContentBody;
import com.lidroid.xutils.http.client.multipart.content.FileBody;
import com.lidroid.xutils.http.client.multipart.content.StringBody;
import com.lidroid.xutils.util.LogUtils;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.message.BasicHeader;
import org.apache.http.message.BasicNameValuePair;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RequestParams {

    private String charset = "UTF-8";

    /**
     * Holds BasicNameValuePair items; NetTaskManager reads this field by reflection for its log.
     */
    private List<NameValuePair> bodyParams;
    private LinkedHashMap<String, ContentBody> fileParams;

    public RequestParams() {
    }

    public String getCharset() {
        return charset;
    }

    /**
     * None here; subclasses such as MyRequestParams add them.
     */
    public List<HeaderItem> getHeaders() {
        return null;
    }

    /**
     * None here; subclasses such as MyRequestParams add them.
     */
    public List<NameValuePair> getQueryStringParams() {
        return null;
    }

    public void addBodyParameter(String name, String value) {
        if (bodyParams == null) {
            bodyParams = new ArrayList<NameValuePair>();
        }
        bodyParams.add(new BasicNameValuePair(name, value));
    }

    public void addBodyParameter(String key, File file) {
        if (fileParams == null) {
            fileParams = new LinkedHashMap<String, ContentBody>();
        }
        fileParams.put(key, new FileBody(file));
    }

    public HttpEntity getEntity() {
        if (fileParams != null) {
            MultipartEntity multipart = new MultipartEntity(HttpMultipartMode.STRICT, null, Charset.forName(charset));
            if (bodyParams != null) {
                for (NameValuePair param : bodyParams) {
                    try {
                        multipart.addPart(param.getName(), new StringBody(param.getValue()));
                    } catch (UnsupportedEncodingException e) {
                        LogUtils.e(e.getMessage(), e);
                    }
                }
            }
            for (Map.Entry<String, ContentBody> entry : fileParams.entrySet()) {
                multipart.addPart(entry.getKey(), entry.getValue());
            }
            return multipart;
        }
        if (bodyParams != null && !bodyParams.isEmpty()) {
            return new BodyParamsEntity(bodyParams, charset);
        }
        return null;
    }

    /**
     * A request header; overwrite replaces a header of the same name instead of adding one.
     */
    public static class HeaderItem {
        public final boolean overwrite;
        public final Header header;

        public HeaderItem(Header header) {
            this(header, false);
        }

        public HeaderItem(Header header, boolean overwrite) {
            this.overwrite = overwrite;
            this.header = header;
        }

        public HeaderItem(String name, String value) {
            this(new BasicHeader(name, value), false);
        }

        public HeaderItem(String name, String value, boolean overwrite) {
            this(new BasicHeader(name, value), overwrite);
        }
    }
}
