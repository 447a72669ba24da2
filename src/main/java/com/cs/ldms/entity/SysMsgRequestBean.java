package com.cs.ldms.entity;

/**
 * Request of the message centre (URLManager.MSG_CENTER): one page of messages.
 */
public class SysMsgRequestBean {

    private String pageNum;
    private String pageSize;

    public String getPageNum() {
        return pageNum;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
