/*
 * Stand-in for xUtils 2's ContentBody, which no registry here serves: one part of a multipart
 * body, an Apache httpmime ContentBody.
 */
package com.lidroid.xutils.http.client.multipart.content;

public interface ContentBody extends org.apache.http.entity.mime.content.ContentBody {
}
