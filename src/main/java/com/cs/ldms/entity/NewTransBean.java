/*
 * Holds a reply as a code and msg pair and a list of row objects, each row carrying dates, names,
 * amounts and a terminal number as strings. The list is typed as ArrayList rather than List, so
 * setResponse accepts only that implementation and getResponse returns it directly. Rows hold no
 * logic, and a field left unset stays null.
 */
package com.cs.ldms.entity;

import java.util.ArrayList;

/**
 * Reply of walletmanager/profitDatils.action and walletmanager/eventPatchDatils.action: wallet rows.
 */
public class NewTransBean {

    private String code;
    private String msg;
    /**
     * Declared as ArrayList, so other List types cannot be passed to the setter without copying
     * them first.
     */
    private ArrayList<ResponseBean> response;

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

    public ArrayList<ResponseBean> getResponse() {
        return response;
    }

    public void setResponse(ArrayList<ResponseBean> response) {
        this.response = response;
    }

    /**
     * Holds fields for profit, transaction and cash amounts side by side; nothing here requires
     * all of them to be set.
     */
    public static class ResponseBean {

        /**
         * Date kept as a string with no format enforced, so sorting by it is textual unless it is
         * parsed.
         */
        private String senddate;
        private String agentName;
        /**
         * Profit, transaction and cash amounts are all strings, so arithmetic on them needs
         * parsing first.
         */
        private String profitAmount;
        private String transAmount;
        private String mercName;
        private String posNum;
        /**
         * A string code whose values are not checked here.
         */
        private String withdrawType;
        private String cashAmount;
        /**
         * Kept separate from senddate; nothing here links the two dates.
         */
        private String eventDate;

        public String getSenddate() {
            return senddate;
        }

        public void setSenddate(String senddate) {
            this.senddate = senddate;
        }

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public String getProfitAmount() {
            return profitAmount;
        }

        public void setProfitAmount(String profitAmount) {
            this.profitAmount = profitAmount;
        }

        public String getTransAmount() {
            return transAmount;
        }

        public void setTransAmount(String transAmount) {
            this.transAmount = transAmount;
        }

        public String getMercName() {
            return mercName;
        }

        public void setMercName(String mercName) {
            this.mercName = mercName;
        }

        public String getPosNum() {
            return posNum;
        }

        public void setPosNum(String posNum) {
            this.posNum = posNum;
        }

        public String getWithdrawType() {
            return withdrawType;
        }

        public void setWithdrawType(String withdrawType) {
            this.withdrawType = withdrawType;
        }

        public String getCashAmount() {
            return cashAmount;
        }

        public void setCashAmount(String cashAmount) {
            this.cashAmount = cashAmount;
        }

        public String getEventDate() {
            return eventDate;
        }

        public void setEventDate(String eventDate) {
            this.eventDate = eventDate;
        }
    }
}
