/*
 * Stand-in for xUtils 2's HttpException, which no registry here serves: an HTTP status code or the
 * cause of a failed request.
 */
package com.lidroid.xutils.exception;

public class HttpException extends Exception {

    /**
     * The HTTP status code, or 0 when no reply came.
     */
    private int exceptionCode;

    public HttpException(int exceptionCode, String detailMessage) {
        super(detailMessage);
        this.exceptionCode = exceptionCode;
    }

    public HttpException(Throwable throwable) {
        super(throwable);
    }

    public int getExceptionCode() {
        return exceptionCode;
    }
}
