/*
 * Holds the four strings a registration request sends: login name, password, captcha and invite
 * code.
 */
package com.cs.ldms.entity;

/**
 * The request part of RegisterRequestBean.
 */
public class RegisterParamsBean {

    private String loginName;
    /**
     * Held as plain text in memory and returned as is by its getter; nothing here masks or hashes
     * it.
     */
    private String passWord;
    private String captcha;
    private String inviteCode;

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }
}
