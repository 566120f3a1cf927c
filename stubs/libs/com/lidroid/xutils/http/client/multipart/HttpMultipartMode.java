/*
 * Stand-in for xUtils 2's HttpMultipartMode, which no registry here serves; maps onto Apache
 * httpmime's mode of the same name.
 */
package com.lidroid.xutils.http.client.multipart;

public enum HttpMultipartMode {
    STRICT
}
