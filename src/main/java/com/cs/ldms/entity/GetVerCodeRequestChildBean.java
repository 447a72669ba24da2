/*
 * Carries only the phone number that the SMS code request sends, stored unchanged with no format
 * check.
 */
package com.cs.ldms.entity;

/**
 * The request part of GetVerCodeRequestBean.
 */
public class GetVerCodeRequestChildBean {

    private String mobile;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
