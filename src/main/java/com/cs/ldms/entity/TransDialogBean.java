/*
 * Splits transaction amounts by type into two lists inside one response object: agentTrans for the
 * agent side and mercTrans for the merchant side. Each entry pairs a transType with a transAmount,
 * both Strings. The two entry classes have the same fields but are distinct types, so one list
 * cannot be passed where the other is expected, and code handling both sides needs separate loops
 * or a shared conversion.
 */
package com.cs.ldms.entity;

import java.util.List;

/**
 * Reply of datamanager/transDatils.action: amounts per transaction type.
 */
public class TransDialogBean {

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

    public static class ResponseBean {

        /**
         * Either list may be null when the reply lacks it, independently of the other, so check
         * each one before iterating.
         */
        private List<AgentTransBean> agentTrans;
        private List<MercTransBean> mercTrans;

        public List<AgentTransBean> getAgentTrans() {
            return agentTrans;
        }

        public void setAgentTrans(List<AgentTransBean> agentTrans) {
            this.agentTrans = agentTrans;
        }

        public List<MercTransBean> getMercTrans() {
            return mercTrans;
        }

        public void setMercTrans(List<MercTransBean> mercTrans) {
            this.mercTrans = mercTrans;
        }

        public static class AgentTransBean {

            private String transType;
            /**
             * An amount held as text; summing across types means parsing each, for example
             * "100.00" and "20.50" give 120.50.
             */
            private String transAmount;

            public String getTransType() {
                return transType;
            }

            public void setTransType(String transType) {
                this.transType = transType;
            }

            public String getTransAmount() {
                return transAmount;
            }

            public void setTransAmount(String transAmount) {
                this.transAmount = transAmount;
            }
        }

        public static class MercTransBean {

            private String transType;
            private String transAmount;

            public String getTransType() {
                return transType;
            }

            public void setTransType(String transType) {
                this.transType = transType;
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
