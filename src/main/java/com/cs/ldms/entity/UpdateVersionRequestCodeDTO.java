/*
 * Pairs a string code with an UpdateVersionRequestDTO; because the request type also implements
 * Serializable, an instance holding one can go through Java serialization.
 */
package com.cs.ldms.entity;

import java.io.Serializable;

public class UpdateVersionRequestCodeDTO implements Serializable {
    private String code;
    private UpdateVersionRequestDTO request;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public UpdateVersionRequestDTO getRequest() {
        return request;
    }

    public void setRequest(UpdateVersionRequestDTO request) {
        this.request = request;
    }
}
