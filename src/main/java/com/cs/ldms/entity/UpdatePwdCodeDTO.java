/*
 * Pairs a string code with an UpdatePwdRequestDTO; both implement Serializable, which Java
 * serialization needs for any non-null request held here.
 */
package com.cs.ldms.entity;

import java.io.Serializable;

public class UpdatePwdCodeDTO implements Serializable {
    private String code;
    private UpdatePwdRequestDTO request;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public UpdatePwdRequestDTO getRequest() {
        return request;
    }

    public void setRequest(UpdatePwdRequestDTO request) {
        this.request = request;
    }
}
