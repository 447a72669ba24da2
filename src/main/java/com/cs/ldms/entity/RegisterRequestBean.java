/*
 * Pairs a request code string with one RegisterParamsBean, forming the outer layer of the request.
 */
package com.cs.ldms.entity;

/**
 * Request of main.action that registers an agent (code "A0300").
 */
public class RegisterRequestBean {

    private String code;
    /**
     * Null until set; the nested bean carries all the user input.
     */
    private RegisterParamsBean request;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public RegisterParamsBean getRequest() {
        return request;
    }

    public void setRequest(RegisterParamsBean request) {
        this.request = request;
    }
}
