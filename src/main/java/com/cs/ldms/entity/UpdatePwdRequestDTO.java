/*
 * Holds the strings of a password-change request: agentNum, the oPassWord and nPassWord values
 * with their oLength and nLength, a captcha and newpassWord. Nothing links the length fields to
 * the password strings, so an nLength of "8" next to a six-character nPassWord is kept as it is.
 */
package com.cs.ldms.entity;

import java.io.Serializable;

public class UpdatePwdRequestDTO implements Serializable {
    private String agentNum;
    private String nLength;
    private String oLength;
    private String oPassWord;
    private String nPassWord;
    private String captcha;
    private String newpassWord;

    public String getAgentNum() {
        return agentNum;
    }

    public void setAgentNum(String agentNum) {
        this.agentNum = agentNum;
    }

    /**
     * Bean introspection keeps the lowercase letter that follows "get", so the property name is
     * nLength and matches the field; the same holds for oLength, oPassWord and nPassWord.
     */
    public String getnLength() {
        return nLength;
    }

    public void setnLength(String nLength) {
        this.nLength = nLength;
    }

    public String getoLength() {
        return oLength;
    }

    public void setoLength(String oLength) {
        this.oLength = oLength;
    }

    public String getoPassWord() {
        return oPassWord;
    }

    public void setoPassWord(String oPassWord) {
        this.oPassWord = oPassWord;
    }

    public String getnPassWord() {
        return nPassWord;
    }

    public void setnPassWord(String nPassWord) {
        this.nPassWord = nPassWord;
    }

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public String getNewpassWord() {
        return newpassWord;
    }

    public void setNewpassWord(String newpassWord) {
        this.newpassWord = newpassWord;
    }
}
