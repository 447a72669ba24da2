/*
 * Holds the examined-transaction reply in three levels: the outer code and msg, a list of batch
 * groups, and inside each group a list of transaction rows. Callers reach a row through
 * getResponse() and then a group's getList(). Every level is only filled through setters and read
 * through getters, so any field absent from the data stays null. All values, amounts and dates
 * included, are held as Strings, so sorting or summing them needs parsing first.
 */
package com.cs.ldms.entity;

import java.util.List;

/**
 * Reply of pmssysexamineinfo/selectExaminrInfo.action: examined transactions by batch.
 */
public class SearchBean {

    private String code;
    private String msg;
    /**
     * The getter returns the stored list itself, not a copy, and it is null until set, so callers
     * must check before iterating.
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
     * One batch; batchNum is the group key. Each row in list also carries its own batchNum, set
     * separately, so nothing here keeps the two equal.
     */
    public static class ResponseBean {

        private String batchNum;
        private List<ListBean> list;

        public String getBatchNum() {
            return batchNum;
        }

        public void setBatchNum(String batchNum) {
            this.batchNum = batchNum;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One examined transaction row, with the agent and the merchant each given both by name
         * and by number.
         */
        public static class ListBean {

            private String agentName;
            private String agentNum;
            private String endDate;
            private String transDate;
            private String mercName;
            private String mercNum;
            private String batchNum;
            private String cardNo;
            /**
             * Held as text; a value such as "12.50" must be parsed before any arithmetic, and
             * parsing fails on null or non-numeric text.
             */
            private String transAmount;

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

            public String getEndDate() {
                return endDate;
            }

            public void setEndDate(String endDate) {
                this.endDate = endDate;
            }

            public String getTransDate() {
                return transDate;
            }

            public void setTransDate(String transDate) {
                this.transDate = transDate;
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

            public String getBatchNum() {
                return batchNum;
            }

            public void setBatchNum(String batchNum) {
                this.batchNum = batchNum;
            }

            public String getCardNo() {
                return cardNo;
            }

            public void setCardNo(String cardNo) {
                this.cardNo = cardNo;
            }

            public String getTransAmount() {
                return transAmount;
            }

            public void setTransAmount(String transAmount) {
                this.transAmount = transAmount;
            }
        }
    }
}
