/*
 * Holds a decoded reply: a status code, a message, and a response object with two lists of date
 * and amount pairs, all kept as strings. Nothing here parses or validates values. Any field the
 * reply leaves out stays null, so callers must handle a null list as well as an empty one.
 */
package com.cs.ldms.fragment;

import java.util.List;

/**
 * Reply of datamanager/tradingTrendChart.action: daily amounts of direct (agentTrans) and
 * sub-agent (mercTrans) transactions.
 */
public class LineBean {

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
         * One TransBean per date for each series. Either list may be null when the reply omits it.
         */
        private List<TransBean> agentTrans;
        private List<TransBean> mercTrans;

        public List<TransBean> getAgentTrans() {
            return agentTrans;
        }

        public void setAgentTrans(List<TransBean> agentTrans) {
            this.agentTrans = agentTrans;
        }

        public List<TransBean> getMercTrans() {
            return mercTrans;
        }

        public void setMercTrans(List<TransBean> mercTrans) {
            this.mercTrans = mercTrans;
        }

        public static class TransBean {

            private String selectDate;
            /**
             * The amount stays a String, so the chart side must convert it. An empty or
             * non-numeric value cannot be parsed as a number.
             */
            private String transAmount;

            public String getSelectDate() {
                return selectDate;
            }

            public void setSelectDate(String selectDate) {
                this.selectDate = selectDate;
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
