/*
 * Collects the four request values for a password reset as plain strings. The setters store values
 * unchanged, so any encoding must be applied before setMobile and setNewPassWord are called.
 */
package com.cs.ldms.entity;

/**
 * Request of sysuser/forgetPassword.action. mobile and newPassWord are sent 3DES-encoded.
 */
public class ForgetPwdDTO {

    /**
     * The SMS code is stored as entered, with no length or format check here.
     */
    private String captcha;
    private String mobile;
    private String newPassWord;
    private String username;

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNewPassWord() {
        return newPassWord;
    }

    public void setNewPassWord(String newPassWord) {
        this.newPassWord = newPassWord;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
