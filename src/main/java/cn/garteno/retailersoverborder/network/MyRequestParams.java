/*
 * Collects a request's charset, headers, query pairs, text fields and file parts in its own lists,
 * each created on first add and null until then. getEntity turns them into a body: an entity set
 * by setBodyEntity wins; otherwise a call to addBodyFiles switches to a multipart body; otherwise
 * the text fields become a form entity in the charset; with none of these it returns null.
 */
package cn.garteno.retailersoverborder.network;

import android.text.TextUtils;

import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.entity.BodyParamsEntity;
import com.lidroid.xutils.http.client.multipart.HttpMultipartMode;
import com.lidroid.xutils.http.client.multipart.MultipartEntity;
import com.lidroid.xutils.http.client.multipart.content.ContentBody;
import com.lidroid.xutils.http.client.multipart.content.FileBody;
import com.lidroid.xutils.http.client.multipart.content.InputStreamBody;
import com.lidroid.xutils.http.client.multipart.content.StringBody;
import com.lidroid.xutils.task.Priority;
import com.lidroid.xutils.util.LogUtils;

import java.io.File;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.message.BasicHeader;
import org.apache.http.message.BasicNameValuePair;

/**
 * Note: 修改RequestParams类的参数为私有变量, 需要重新赋值
 */
public class MyRequestParams extends RequestParams {

    /**
     * Defaults to UTF-8 and is replaced only by a non-empty constructor argument; getEntity uses
     * it for both the multipart body and the form body.
     */
    private String charset = "UTF-8";

    /**
     * Null until the first addQueryStringParameter call; pairs keep insertion order, and
     * duplicates are kept.
     */
    private List<NameValuePair> queryStringParams;
    /**
     * Null until the first add or set call; both kinds append, so several entries may share a
     * name.
     */
    private List<RequestParams.HeaderItem> headers;

    /**
     * Text fields, sent as string parts on the multipart path and as a form body otherwise.
     */
    private List<NameValuePair> bodyParams;
    /**
     * Keyed by field name, so a second part added under the same key replaces the first; iteration
     * order is not insertion order.
     */
    private HashMap<String, ContentBody> fileParams;
    /**
     * Any non-null value, even an empty list, makes getEntity build a multipart body.
     */
    private List<String> files;
    /**
     * Field name shared by every path in files; only the first addBodyFiles call sets it.
     */
    private String filesname = "";

    /**
     * When non-null, getEntity returns it as is and ignores all other body data.
     */
    private HttpEntity bodyEntity;

    private Priority priority;

    public MyRequestParams() {
    }

    /**
     * A null or empty charset leaves the UTF-8 default in place.
     */
    public MyRequestParams(String charset) {
        if (!TextUtils.isEmpty(charset)) {
            this.charset = charset;
        }
    }

    public Priority getPriority() {
        return priority;
    }

    public void setPriority(Priority priority) {
        this.priority = priority;
    }

    public String getCharset() {
        return charset;
    }

    /**
     * Goes through setHeader, so the Content-Type entry carries the overwrite flag set to true.
     */
    public void setContentType(String contentType) {
        setHeader("Content-Type", contentType);
    }

    /**
     * Entries added by the add methods carry overwrite false; the setHeader forms carry true.
     */
    public void addHeader(Header header) {
        if (headers == null) {
            headers = new ArrayList<RequestParams.HeaderItem>();
        }
        headers.add(new RequestParams.HeaderItem(header));
    }

    public void addHeader(String name, String value) {
        if (headers == null) {
            headers = new ArrayList<RequestParams.HeaderItem>();
        }
        headers.add(new RequestParams.HeaderItem(name, value));
    }

    /**
     * The list must be non-null, because the loop dereferences it.
     */
    public void addHeaders(List<Header> headers) {
        if (this.headers == null) {
            this.headers = new ArrayList<RequestParams.HeaderItem>();
        }
        for (Header header : headers) {
            this.headers.add(new RequestParams.HeaderItem(header));
        }
    }

    /**
     * Appends with overwrite true; earlier entries with the same name stay in this list.
     */
    public void setHeader(Header header) {
        if (headers == null) {
            headers = new ArrayList<RequestParams.HeaderItem>();
        }
        headers.add(new RequestParams.HeaderItem(header, true));
    }

    public void setHeader(String name, String value) {
        if (headers == null) {
            headers = new ArrayList<RequestParams.HeaderItem>();
        }
        headers.add(new RequestParams.HeaderItem(name, value, true));
    }

    public void setHeaders(List<Header> headers) {
        if (this.headers == null) {
            this.headers = new ArrayList<RequestParams.HeaderItem>();
        }
        for (Header header : headers) {
            this.headers.add(new RequestParams.HeaderItem(header, true));
        }
    }

    public List<RequestParams.HeaderItem> getHeaders() {
        return headers;
    }


    public void addQueryStringParameter(String name, String value) {
        if (queryStringParams == null) {
            queryStringParams = new ArrayList<NameValuePair>();
        }
        queryStringParams.add(new BasicNameValuePair(name, value));
    }

    public void addQueryStringParameter(NameValuePair nameValuePair) {
        if (queryStringParams == null) {
            queryStringParams = new ArrayList<NameValuePair>();
        }
        queryStringParams.add(nameValuePair);
    }

    /**
     * A null or empty list adds nothing but still creates the backing list.
     */
    public void addQueryStringParameter(List<NameValuePair> nameValuePairs) {
        if (queryStringParams == null) {
            queryStringParams = new ArrayList<NameValuePair>();
        }
        if (nameValuePairs != null && nameValuePairs.size() > 0) {
            for (NameValuePair pair : nameValuePairs) {
                queryStringParams.add(pair);
            }
        }
    }

    public List<NameValuePair> getQueryStringParams() {
        return queryStringParams;
    }

    public void addBodyParameter(String name, String value) {
        if (bodyParams == null) {
            bodyParams = new ArrayList<NameValuePair>();
        }
        bodyParams.add(new BasicNameValuePair(name, value));
    }

    public void addBodyParameter(NameValuePair nameValuePair) {
        if (bodyParams == null) {
            bodyParams = new ArrayList<NameValuePair>();
        }
        bodyParams.add(nameValuePair);
    }

    public void addBodyParameter(List<NameValuePair> nameValuePairs) {
        if (bodyParams == null) {
            bodyParams = new ArrayList<NameValuePair>();
        }
        if (nameValuePairs != null && nameValuePairs.size() > 0) {
            for (NameValuePair pair : nameValuePairs) {
                bodyParams.add(pair);
            }
        }
    }

    /**
     * File parts reach the body only on getEntity's multipart path, which is taken once
     * addBodyFiles has been called.
     */
    public void addBodyParameter(String key, File file) {
        if (fileParams == null) {
            fileParams = new HashMap<String, ContentBody>();
        }
        fileParams.put(key, new FileBody(file));
    }

    public void addBodyParameter(String key, File file, String mimeType) {
        if (fileParams == null) {
            fileParams = new HashMap<String, ContentBody>();
        }
        fileParams.put(key, new FileBody(file, mimeType));
    }

    public void addBodyParameter(String key, File file, String mimeType, String charset) {
        if (fileParams == null) {
            fileParams = new HashMap<String, ContentBody>();
        }
        fileParams.put(key, new FileBody(file, mimeType, charset));
    }

    public void addBodyParameter(String key, File file, String fileName, String mimeType, String charset) {
        if (fileParams == null) {
            fileParams = new HashMap<String, ContentBody>();
        }
        fileParams.put(key, new FileBody(file, fileName, mimeType, charset));
    }

    /**
     * Paths are appended on every call, but the field name is taken only when files is first
     * created: calling with "img" and then "pic" sends all paths under "img". A null list throws
     * from addAll.
     */
    public void addBodyFiles(String filesname, List<String> files) {
        if (this.files == null) {
            this.files = new ArrayList<String>();
            this.filesname = filesname;
        }
        this.files.addAll(files);
    }

    /**
     * Stores the stream with its stated length as a part under key, replacing any part already
     * there.
     */
    public void addBodyParameter(String key, InputStream stream, long length) {
        if (fileParams == null) {
            fileParams = new HashMap<String, ContentBody>();
        }
        fileParams.put(key, new InputStreamBody(stream, length));
    }

    public void addBodyParameter(String key, InputStream stream, long length, String fileName) {
        if (fileParams == null) {
            fileParams = new HashMap<String, ContentBody>();
        }
        fileParams.put(key, new InputStreamBody(stream, length, fileName));
    }

    public void addBodyParameter(String key, InputStream stream, long length, String fileName, String mimeType) {
        if (fileParams == null) {
            fileParams = new HashMap<String, ContentBody>();
        }
        fileParams.put(key, new InputStreamBody(stream, length, fileName, mimeType));
    }

    /**
     * Also drops the text fields and file parts; files, headers and query pairs stay. Passing null
     * clears them and leaves getEntity to build a body from files alone.
     */
    public void setBodyEntity(HttpEntity bodyEntity) {
        this.bodyEntity = bodyEntity;
        if (this.bodyParams != null) {
            this.bodyParams.clear();
            this.bodyParams = null;
        }
        if (this.fileParams != null) {
            this.fileParams.clear();
            this.fileParams = null;
        }
    }

    public HttpEntity getEntity() {
        if (bodyEntity != null) {
            return bodyEntity;
        } else {
            HttpEntity result = null;
            // Multipart order is the listed files first, then the text fields, then the file
            // parts.
            if (files != null) {
                MultipartEntity multipart = new MultipartEntity(HttpMultipartMode.STRICT, null, Charset.forName(charset));
                if (files.size() > 0) {
                    // 所有文件使用同一个字段名上传
                    for (String string : files) {
                        FileBody mFileBody = new FileBody(new File(string));
                        multipart.addPart(filesname, mFileBody);
                    }
                }

                if (bodyParams != null && !bodyParams.isEmpty()) {
                    for (NameValuePair param : bodyParams) {
                        // An encoding failure is logged and skips only that field; the other parts
                        // are still added.
                        try {
                            multipart.addPart(param.getName(), new StringBody(param.getValue()));
                        } catch (UnsupportedEncodingException e) {
                            LogUtils.e(e.getMessage(), e);
                        }
                    }
                }

                if (fileParams != null && !fileParams.isEmpty()) {
                    for (Map.Entry<String, ContentBody> entry : fileParams.entrySet()) {
                        multipart.addPart(entry.getKey(), entry.getValue());

                    }
                }
                result = multipart;
            } else {
                // Without a files list, only the text fields form the body, form-encoded in
                // charset; file parts are not included.
                if (bodyParams != null && !bodyParams.isEmpty()) {
                    result = new BodyParamsEntity(bodyParams, charset);
                }
            }
            // Null when no entity, files or text fields were set.
            return result;
        }
    }

    /**
     * Pairs a header with an overwrite flag; the constructors without a flag default it to false,
     * and the name/value forms wrap the pair in a BasicHeader.
     */
    public class HeaderItem {
        public final boolean overwrite;
        public final Header header;

        public HeaderItem(Header header) {
            this.overwrite = false;
            this.header = header;
        }

        public HeaderItem(Header header, boolean overwrite) {
            this.overwrite = overwrite;
            this.header = header;
        }

        public HeaderItem(String name, String value) {
            this.overwrite = false;
            this.header = new BasicHeader(name, value);
        }

        public HeaderItem(String name, String value, boolean overwrite) {
            this.overwrite = overwrite;
            this.header = new BasicHeader(name, value);
        }
    }
}
