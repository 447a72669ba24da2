/*
 * Models a response with a code, a msg and a list of ResponseBean rows. Each row holds String
 * fields for a POS device, the agent and merchant numbers linked to it, an event and child event
 * name, an end time and a status. Values pass through setters and getters unchanged, with no
 * validation, parsing or derived state.
 */
package com.cs.ldms.entity;

import java.util.List;

public class ReboundBean {

    private String code;
    private String msg;
    /**
     * Null until set. An absent list and an empty list are different states, and callers that
     * iterate response must tell them apart.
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

    /**
     * Declared static, so rows can be created without an enclosing ReboundBean instance.
     */
    public static class ResponseBean {

        /**
         * posMold and posModel are separate fields with separate accessors, and writing one never
         * changes the other.
         */
        private String posMold;
        private String eventNum;
        private String posbNum;
        /**
         * endTime is a String, so no date or time format is enforced here.
         */
        private String endTime;
        private String mercNum;
        private String agentName;
        private String agentNum;
        private String childEventName;
        private String eventName;
        private String posModel;
        private String posNum;
        private String posOrigin;
        private String posVendorName;
        /**
         * status is free text. No fixed set of values is checked, so a caller comparing it must
         * use equals and expect null when it is unset.
         */
        private String status;

        public String getPosMold() {
            return posMold;
        }

        public void setPosMold(String posMold) {
            this.posMold = posMold;
        }

        public String getEventNum() {
            return eventNum;
        }

        public void setEventNum(String eventNum) {
            this.eventNum = eventNum;
        }

        public String getPosbNum() {
            return posbNum;
        }

        public void setPosbNum(String posbNum) {
            this.posbNum = posbNum;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getMercNum() {
            return mercNum;
        }

        public void setMercNum(String mercNum) {
            this.mercNum = mercNum;
        }

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public String getAgentNum() {
            return agentNum;
        }

        public void setAgentNum(String agentNum) {
            this.agentNum = agentNum;
        }

        public String getChildEventName() {
            return childEventName;
        }

        public void setChildEventName(String childEventName) {
            this.childEventName = childEventName;
        }

        public String getEventName() {
            return eventName;
        }

        public void setEventName(String eventName) {
            this.eventName = eventName;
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

        public String getPosOrigin() {
            return posOrigin;
        }

        public void setPosOrigin(String posOrigin) {
            this.posOrigin = posOrigin;
        }

        public String getPosVendorName() {
            return posVendorName;
        }

        public void setPosVendorName(String posVendorName) {
            this.posVendorName = posVendorName;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
