/*
 * Holds a code and msg beside response1, a list of Response1Bean rows. Each row combines merchant
 * identity, corporate contact, a terminal number and amount limits. Every field is a String that
 * stays null until its setter runs, and the getters return stored values unchanged, so any check
 * on limits or amounts happens in the caller.
 */
package com.cs.ldms.entity;

import java.util.List;

/**
 * Reply of pmsposmodel/findMercInfoByMercNum: the merchant and its terminals, for adding a terminal.
 */
public class AddBean {

    private String code;
    private String msg;
    /**
     * The list field is named response1, not response, so its accessors are getResponse1 and
     * setResponse1.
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

    public static class Response1Bean {

        private String mercName;
        private String mercNum;
        /**
         * mercId is a String here, while AgentDetailBean keeps a merchant id as a long, so moving
         * a value between them needs parsing.
         */
        private String mercId;
        private String agentNum;
        private String corporationName;
        private String corporationPhone;
        /**
         * Each row holds one posNum and one posAmount beside the merchant fields, so a merchant
         * with several terminals needs several rows.
         */
        private String posNum;
        private String posAmount;
        /**
         * The limit amounts are text, so comparing an amount against them must parse both; in
         * string order "900" comes after "1000".
         */
        private String t0singleMaxAmt;
        private String t0dayMaxAmt;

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

        public String getMercId() {
            return mercId;
        }

        public void setMercId(String mercId) {
            this.mercId = mercId;
        }

        public String getAgentNum() {
            return agentNum;
        }

        public void setAgentNum(String agentNum) {
            this.agentNum = agentNum;
        }

        public String getCorporationName() {
            return corporationName;
        }

        public void setCorporationName(String corporationName) {
            this.corporationName = corporationName;
        }

        public String getCorporationPhone() {
            return corporationPhone;
        }

        public void setCorporationPhone(String corporationPhone) {
            this.corporationPhone = corporationPhone;
        }

        public String getPosNum() {
            return posNum;
        }

        public void setPosNum(String posNum) {
            this.posNum = posNum;
        }

        public String getPosAmount() {
            return posAmount;
        }

        public void setPosAmount(String posAmount) {
            this.posAmount = posAmount;
        }

        public String getT0singleMaxAmt() {
            return t0singleMaxAmt;
        }

        public void setT0singleMaxAmt(String t0singleMaxAmt) {
            this.t0singleMaxAmt = t0singleMaxAmt;
        }

        public String getT0dayMaxAmt() {
            return t0dayMaxAmt;
        }

        public void setT0dayMaxAmt(String t0dayMaxAmt) {
            this.t0dayMaxAmt = t0dayMaxAmt;
        }
    }
}
