package com.cs.ldms.entity;

/**
 * Request of main.action that asks for an SMS code (code "A0900").
 */
public class GetVerCodeRequestBean {

    private String code;
    private GetVerCodeRequestChildBean request;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public GetVerCodeRequestChildBean getRequest() {
        return request;
    }

    public void setRequest(GetVerCodeRequestChildBean request) {
        this.request = request;
    }
}
