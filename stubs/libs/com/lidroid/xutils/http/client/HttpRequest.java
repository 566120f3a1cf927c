/*
 * Stand-in for xUtils 2's HttpRequest, which no registry here serves. Only the method names are
 * used; HttpUtils builds the real request with Apache HttpClient.
 */
package com.lidroid.xutils.http.client;

public class HttpRequest {

    public enum HttpMethod {
        POST
    }
}
