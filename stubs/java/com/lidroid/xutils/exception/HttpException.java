// Stands in for xUtils 2's HttpException (com.lidroid.xutils): why a request failed (an I/O error or an
// HTTP status other than 2xx).
package com.lidroid.xutils.exception;

public class HttpException extends Exception {

    public HttpException(String detailMessage) {
        super(detailMessage);
    }

    public HttpException(Throwable cause) {
        super(cause);
    }
}
