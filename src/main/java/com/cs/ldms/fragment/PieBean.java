/*
 * Holds a decoded reply: a status code, a message, and a list of entries that pair a transaction
 * type with its amount, both as strings. Nothing here parses or checks values, so an empty list or
 * a null list reaches callers as given.
 */
package com.cs.ldms.fragment;

import java.util.List;

/**
 * Reply of datamanager/transProportionChart.action: the amount per transaction type.
 */
public class PieBean {

    private String code;
    private String msg;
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

    public static class ResponseBean {

        /**
         * The amount stays a String, so whoever draws the chart must convert it to a number.
         */
        private String transAmount;
        private String transType;

        public String getTransAmount() {
            return transAmount;
        }

        public void setTransAmount(String transAmount) {
            this.transAmount = transAmount;
        }

        public String getTransType() {
            return transType;
        }

        public void setTransType(String transType) {
            this.transType = transType;
        }
    }
}
