/*
 * One message-centre entry held as four Strings: a notice type, a time, the text and a picture
 * address. There is no logic; each getter returns what its setter stored, or null when nothing was
 * set.
 */
package com.cs.ldms.entity;

/**
 * One message of the message centre.
 */
public class SysMsgResponseBean {

    private String noticetype;
    private String rechargeTime;
    private String content;
    /**
     * May be null for a message without a picture; it is stored as given, with no check.
     */
    private String picurl;

    public String getNoticetype() {
        return noticetype;
    }

    public void setNoticetype(String noticetype) {
        this.noticetype = noticetype;
    }

    public String getRechargeTime() {
        return rechargeTime;
    }

    public void setRechargeTime(String rechargeTime) {
        this.rechargeTime = rechargeTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPicurl() {
        return picurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }
}
