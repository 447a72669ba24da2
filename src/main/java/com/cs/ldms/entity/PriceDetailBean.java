/*
 * Models a response envelope made of a code and msg, a single ResponseBean payload, and a second
 * untyped list in response1. ResponseBean carries summary values plus a list of ListBean rows,
 * each a set of String fields for an agent and its cash-back and withdrawal values. The classes
 * only store and return values. Nothing computes totals or keeps listSize in step with the size of
 * list.
 */
package com.cs.ldms.entity;

import java.util.List;

public class PriceDetailBean {

    private String code;
    private String msg;
    private ResponseBean response;
    /**
     * Declared as List<?>, so elements come back typed as Object and callers must cast them.
     * Through this reference no element except null can be added.
     */
    private List<?> response1;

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

    public List<?> getResponse1() {
        return response1;
    }

    public void setResponse1(List<?> response1) {
        this.response1 = response1;
    }

    /**
     * Declared static, so instances need no enclosing PriceDetailBean and can be built through the
     * implicit no-argument constructor.
     */
    public static class ResponseBean {

        /**
         * The field name starts with a capital letter, but the accessors getActivateTotal and
         * setActivateTotal give the bean property the name activateTotal. ListBean uses that same
         * property name for its own lowercase field.
         */
        private String ActivateTotal;
        /**
         * A primitive int, so it reads 0 rather than null when never set. It is stored
         * independently and is not derived from list.
         */
        private int listSize;
        private String mercAc;
        /**
         * Null until set. A caller that iterates it must tell an absent list apart from an empty
         * one.
         */
        private List<ListBean> list;

        public String getActivateTotal() {
            return ActivateTotal;
        }

        public void setActivateTotal(String ActivateTotal) {
            this.ActivateTotal = ActivateTotal;
        }

        public int getListSize() {
            return listSize;
        }

        public void setListSize(int listSize) {
            this.listSize = listSize;
        }

        public String getMercAc() {
            return mercAc;
        }

        public void setMercAc(String mercAc) {
            this.mercAc = mercAc;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Every value here, including amounts such as cashBackM and withdrawal, is a String.
         * Parsing and handling of blank values fall to the reader.
         */
        public static class ListBean {

            private String activateTotal;
            private String agentName;
            private String agentNum;
            private String cashBackM;
            private String cashBackT;
            private String cashStandard;
            private String id;
            private String posbNum;
            private String withdrawal;
            private String withdrawalT;

            public String getActivateTotal() {
                return activateTotal;
            }

            public void setActivateTotal(String activateTotal) {
                this.activateTotal = activateTotal;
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

            public String getCashBackM() {
                return cashBackM;
            }

            public void setCashBackM(String cashBackM) {
                this.cashBackM = cashBackM;
            }

            public String getCashBackT() {
                return cashBackT;
            }

            public void setCashBackT(String cashBackT) {
                this.cashBackT = cashBackT;
            }

            public String getCashStandard() {
                return cashStandard;
            }

            public void setCashStandard(String cashStandard) {
                this.cashStandard = cashStandard;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPosbNum() {
                return posbNum;
            }

            public void setPosbNum(String posbNum) {
                this.posbNum = posbNum;
            }

            public String getWithdrawal() {
                return withdrawal;
            }

            public void setWithdrawal(String withdrawal) {
                this.withdrawal = withdrawal;
            }

            public String getWithdrawalT() {
                return withdrawalT;
            }

            public void setWithdrawalT(String withdrawalT) {
                this.withdrawalT = withdrawalT;
            }
        }
    }
}
