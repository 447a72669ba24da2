/*
 * Models a reply envelope made of a code, a message and a list of per-merchant activity rows, each
 * row an instance of the nested static class. A caller reads code and msg first and then walks
 * response1. The list is null until set, so iterating code must check for null as well as for an
 * empty list. Amounts, times and statuses are all kept as strings, so any arithmetic or date
 * comparison needs explicit parsing by the caller.
 */
package com.cs.ldms.entity;

import java.util.List;

/**
 * Reply of merController/findActivitySubByMercNum: a merchant's activity records.
 */
public class BunissShowBean {

    /**
     * Status of the reply as a string; the class does not interpret it.
     */
    private String code;
    private String msg;
    /**
     * Holds the list passed to the setter by reference, not a copy, so later changes to that list
     * show through the getter.
     */
    private List<Response1Bean> response1;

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

    public List<Response1Bean> getResponse1() {
        return response1;
    }

    public void setResponse1(List<Response1Bean> response1) {
        this.response1 = response1;
    }

    /**
     * Static nested, so rows can be created without an outer BunissShowBean instance.
     */
    public static class Response1Bean {

        private String activeName;
        private String mercName;
        private String mercNum;
        /**
         * Start and end times are separate strings, and nothing checks that the end comes after
         * the start.
         */
        private String startCreateTime;
        private String endCreateTime;
        private String frozenStatus;
        private String settleStatus;
        /**
         * Held as text, so parse it before summing or comparing. As strings, "100" sorts before
         * "20".
         */
        private String transamt;
        private String activeTarget;
        /**
         * Keeps the spelling thowStatus, so the JavaBeans property derived from getThowStatus
         * carries that exact name.
         */
        private String thowStatus;

        public String getActiveName() {
            return activeName;
        }

        public void setActiveName(String activeName) {
            this.activeName = activeName;
        }

        public String getMercName() {
            return mercName;
        }

        public void setMercName(String mercName) {
            this.mercName = mercName;
        }

        public String getMercNum() {
            return mercNum;
        }

        public void setMercNum(String mercNum) {
            this.mercNum = mercNum;
        }

        public String getStartCreateTime() {
            return startCreateTime;
        }

        public void setStartCreateTime(String startCreateTime) {
            this.startCreateTime = startCreateTime;
        }

        public String getEndCreateTime() {
            return endCreateTime;
        }

        public void setEndCreateTime(String endCreateTime) {
            this.endCreateTime = endCreateTime;
        }

        public String getFrozenStatus() {
            return frozenStatus;
        }

        public void setFrozenStatus(String frozenStatus) {
            this.frozenStatus = frozenStatus;
        }

        public String getSettleStatus() {
            return settleStatus;
        }

        public void setSettleStatus(String settleStatus) {
            this.settleStatus = settleStatus;
        }

        public String getTransamt() {
            return transamt;
        }

        public void setTransamt(String transamt) {
            this.transamt = transamt;
        }

        public String getActiveTarget() {
            return activeTarget;
        }

        public void setActiveTarget(String activeTarget) {
            this.activeTarget = activeTarget;
        }

        public String getThowStatus() {
            return thowStatus;
        }

        public void setThowStatus(String thowStatus) {
            this.thowStatus = thowStatus;
        }
    }
}
