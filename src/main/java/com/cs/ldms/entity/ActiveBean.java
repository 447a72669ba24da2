/*
 * Carries activity reward rows, one merchant each. The outer class holds no fields or accessors
 * itself, so every value lives in the nested Response1Bean. Each field is a String that stays null
 * until its setter is called. Each getter returns exactly what was last set, with no parsing,
 * defaulting or checking.
 */
package com.cs.ldms.entity;

/**
 * Activity reward records shown by DingAdapter, one row per merchant.
 */
public class ActiveBean {

    /**
     * One reward record. Amount, status and time values are kept as text, so a caller that sums
     * transamt or compares times must parse them first; parsing null or non-numeric text throws.
     */
    public static class Response1Bean {

        /**
         * Agent and merchant identifiers are plain strings; nothing here ties mercNum to agentnum
         * or checks that they belong together.
         */
        private String agentnum;
        private String mercName;
        private String mercNum;
        /**
         * settleStatus and frozenStatus are held verbatim with no fixed set of allowed values, so
         * display code must handle any text, including null.
         */
        private String settleStatus;
        private String transamt;
        private String activeName;
        /**
         * Start and end times are separate strings with no ordering enforced; an end earlier than
         * its start is stored as given.
         */
        private String startCreateTime;
        private String endCreateTime;
        private String frozenStatus;
        private String activeTarget;

        public String getAgentnum() {
            return agentnum;
        }

        public void setAgentnum(String agentnum) {
            this.agentnum = agentnum;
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

        public String getActiveName() {
            return activeName;
        }

        public void setActiveName(String activeName) {
            this.activeName = activeName;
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

        public String getActiveTarget() {
            return activeTarget;
        }

        public void setActiveTarget(String activeTarget) {
            this.activeTarget = activeTarget;
        }
    }
}
