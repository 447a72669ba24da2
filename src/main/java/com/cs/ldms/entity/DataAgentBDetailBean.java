/*
 * Carries one agent's figures as a code and msg wrapper around a single ResponseBean of counts and
 * amounts. Every figure is kept as a String, so nothing here validates, parses or totals them. A
 * caller that compares or adds them must convert each one and handle null for any value never set.
 * The getters and setters pair one to one with the fields and have no side effects.
 */
package com.cs.ldms.entity;

/**
 * Reply of datamanager/agentDetails: one agent's transaction, merchant and terminal figures.
 */
public class DataAgentBDetailBean {

    private String code;
    private String msg;
    private ResponseBean response;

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

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    /**
     * Holds one agent's figures. getResponse returns null for this whole object if it was never
     * set, so callers check it before reading any count.
     */
    public static class ResponseBean {

        /**
         * The agent's transaction amount, kept as text. Its format and unit are whatever the reply
         * sends, since nothing is parsed here.
         */
        private String agentTransAmount;
        /**
         * Merchant counts are split into directly and not-directly held groups, each with its own
         * bound-terminal figure. The fields are independent, and this class does not check that
         * any of them add up.
         */
        private String agentCount;
        private String directlyMercCount;
        private String directlyMercBindPosCount;
        private String directlyMercNotBindPosCount;
        /**
         * A rate kept as text beside the counts. It is not computed from them here, so it can
         * disagree with them if the reply's values do.
         */
        private String bindPosRate;
        private String notDirectlyMercCount;
        private String notDirectlyMercBindPosCount;
        /**
         * Terminal figures: an overall count plus used and not-used counts, stored as given with
         * no sum check.
         */
        private String agentPosCount;
        private String notUsedPosCount;
        private String usedPosCount;

        public String getAgentTransAmount() {
            return agentTransAmount;
        }

        public void setAgentTransAmount(String agentTransAmount) {
            this.agentTransAmount = agentTransAmount;
        }

        public String getAgentCount() {
            return agentCount;
        }

        public void setAgentCount(String agentCount) {
            this.agentCount = agentCount;
        }

        public String getDirectlyMercCount() {
            return directlyMercCount;
        }

        public void setDirectlyMercCount(String directlyMercCount) {
            this.directlyMercCount = directlyMercCount;
        }

        public String getDirectlyMercBindPosCount() {
            return directlyMercBindPosCount;
        }

        public void setDirectlyMercBindPosCount(String directlyMercBindPosCount) {
            this.directlyMercBindPosCount = directlyMercBindPosCount;
        }

        public String getDirectlyMercNotBindPosCount() {
            return directlyMercNotBindPosCount;
        }

        public void setDirectlyMercNotBindPosCount(String directlyMercNotBindPosCount) {
            this.directlyMercNotBindPosCount = directlyMercNotBindPosCount;
        }

        public String getBindPosRate() {
            return bindPosRate;
        }

        public void setBindPosRate(String bindPosRate) {
            this.bindPosRate = bindPosRate;
        }

        public String getNotDirectlyMercCount() {
            return notDirectlyMercCount;
        }

        public void setNotDirectlyMercCount(String notDirectlyMercCount) {
            this.notDirectlyMercCount = notDirectlyMercCount;
        }

        public String getNotDirectlyMercBindPosCount() {
            return notDirectlyMercBindPosCount;
        }

        public void setNotDirectlyMercBindPosCount(String notDirectlyMercBindPosCount) {
            this.notDirectlyMercBindPosCount = notDirectlyMercBindPosCount;
        }

        public String getAgentPosCount() {
            return agentPosCount;
        }

        public void setAgentPosCount(String agentPosCount) {
            this.agentPosCount = agentPosCount;
        }

        public String getNotUsedPosCount() {
            return notUsedPosCount;
        }

        public void setNotUsedPosCount(String notUsedPosCount) {
            this.notUsedPosCount = notUsedPosCount;
        }

        public String getUsedPosCount() {
            return usedPosCount;
        }

        public void setUsedPosCount(String usedPosCount) {
            this.usedPosCount = usedPosCount;
        }
    }
}
