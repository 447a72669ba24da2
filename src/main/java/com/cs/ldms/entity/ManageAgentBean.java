/*
 * Models the terminal list reply: code and msg plus a list of terminal rows. Each row has thirteen
 * String fields with plain getters and setters. Amounts, times and statuses stay text, so sorting
 * or summing them needs parsing first, and a field the reply leaves out stays null.
 */
package com.cs.ldms.entity;

import java.util.List;

/**
 * Reply of pmsposinfo/mercPosUntying.action: a merchant's terminals.
 */
public class ManageAgentBean {

    private String code;
    private String msg;
    /**
     * Null until set. A null list and an empty list are different states for whoever renders the
     * rows.
     */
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

        private String posMold;
        private String status;
        /**
         * transAmount is text, so comparing two amounts as strings orders them character by
         * character. For example, "9" sorts after "10" because '9' is greater than '1'.
         */
        private String transAmount;
        /**
         * endTime keeps whatever format the reply sends; this class does no parsing.
         */
        private String endTime;
        private String posVendorName;
        private String posModel;
        /**
         * posNum and posbNum are two separate fields. Each is set and read through its own
         * accessor, and nothing here links them.
         */
        private String posNum;
        private String eventName;
        private String childEventName;
        private String posOrigin;
        /**
         * Each row carries its own copy of mercNum, so rows stay tied to their merchant even when
         * taken out of the list.
         */
        private String mercNum;
        private String posbNum;
        private String eventNum;

        public String getPosMold() {
            return posMold;
        }

        public void setPosMold(String posMold) {
            this.posMold = posMold;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTransAmount() {
            return transAmount;
        }

        public void setTransAmount(String transAmount) {
            this.transAmount = transAmount;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getPosVendorName() {
            return posVendorName;
        }

        public void setPosVendorName(String posVendorName) {
            this.posVendorName = posVendorName;
        }

        public String getPosModel() {
            return posModel;
        }

        public void setPosModel(String posModel) {
            this.posModel = posModel;
        }

        public String getPosNum() {
            return posNum;
        }

        public void setPosNum(String posNum) {
            this.posNum = posNum;
        }

        public String getEventName() {
            return eventName;
        }

        public void setEventName(String eventName) {
            this.eventName = eventName;
        }

        public String getChildEventName() {
            return childEventName;
        }

        public void setChildEventName(String childEventName) {
            this.childEventName = childEventName;
        }

        public String getPosOrigin() {
            return posOrigin;
        }

        public void setPosOrigin(String posOrigin) {
            this.posOrigin = posOrigin;
        }

        public String getMercNum() {
            return mercNum;
        }

        public void setMercNum(String mercNum) {
            this.mercNum = mercNum;
        }

        public String getPosbNum() {
            return posbNum;
        }

        public void setPosbNum(String posbNum) {
            this.posbNum = posbNum;
        }

        public String getEventNum() {
            return eventNum;
        }

        public void setEventNum(String eventNum) {
            this.eventNum = eventNum;
        }
    }
}
