package com.cs.ldms.entity;

import java.util.List;

/**
 * Reply of pmsmercposremove/mercposAuditingList: the merchant requests awaiting review.
 */
public class BusinessCheckBean {

    private String code;
    private String msg;
    private List<ResponseBean> response;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<ResponseBean> getResponse() {
        return response;
    }

    public void setResponse(List<ResponseBean> response) {
        this.response = response;
    }

    public static class ResponseBean {
    }
}
