/*
 * Wraps a request payload of any type T with an optional code. There is no no-argument
 * constructor, so every wrapper is built with at least the payload, and code stays null unless it
 * is passed or set later.
 */
package com.cs.ldms.entity;

/**
 * Request wrapper: an optional code and the request itself under "request".
 */
public class BaseRequestBean<T> {

    private String code;
    private T request;

    /**
     * Leaves code null; use the two-argument form when a code must be sent with the payload.
     */
    public BaseRequestBean(T request) {
        this.request = request;
    }

    public BaseRequestBean(String code, T request) {
        this.code = code;
        this.request = request;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public T getRequest() {
        return request;
    }

    /**
     * Replaces the wrapped payload reference; the code is left as it was.
     */
    public void setRequest(T request) {
        this.request = request;
    }
}
