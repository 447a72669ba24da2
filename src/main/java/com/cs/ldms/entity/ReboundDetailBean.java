/*
 * Models one reply as a code and msg pair and a list of entries. Each entry holds a terminal
 * number with an audit status and its description, all strings without checks.
 */
package com.cs.ldms.entity;

import java.util.List;

/**
 * Reply of pmsmercposremove/mercposRemoveList.action: the terminal unbind requests.
 */
public class ReboundDetailBean {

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

        private String posNum;
        /**
         * Status text; this class defines no set of allowed values.
         */
        private String auditingStatus;
        /**
         * Free text beside the status; nothing here keeps the two consistent.
         */
        private String auditingDescribe;

        public String getPosNum() {
            return posNum;
        }

        public void setPosNum(String posNum) {
            this.posNum = posNum;
        }

        public String getAuditingStatus() {
            return auditingStatus;
        }

        public void setAuditingStatus(String auditingStatus) {
            this.auditingStatus = auditingStatus;
        }

        public String getAuditingDescribe() {
            return auditingDescribe;
        }

        public void setAuditingDescribe(String auditingDescribe) {
            this.auditingDescribe = auditingDescribe;
        }
    }
}
