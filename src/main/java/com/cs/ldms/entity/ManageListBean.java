/*
 * Holds the parsed reply that lists merchants: a status code, a message and a list of ResponseBean
 * rows, one row per merchant. Every value, including identifiers and type codes, is kept as a
 * String, and nothing here checks or converts it. A row list that was never set stays null rather
 * than empty, so readers should test getResponse() for null before iterating.
 */
package com.cs.ldms.entity;

import java.util.List;

/**
 * Reply of pmsmerchantinfo/getAllMerc.action: the merchants under one agent.
 */
public class ManageListBean {

    private String code;
    private String msg;
    /**
     * Null until setResponse is called; the list passed in is stored by reference, so later
     * changes to that list show through the getter.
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
     * One merchant row; mercNum, mercId and parentNum are separate strings, and no link between
     * them is enforced here.
     */
    public static class ResponseBean {

        private String mercNum;
        private String mercName;
        private String parentNum;
        private String phone;
        private String mercId;
        private String mercType;

        public String getMercNum() {
            return mercNum;
        }

        public void setMercNum(String mercNum) {
            this.mercNum = mercNum;
        }

        public String getMercName() {
            return mercName;
        }

        public void setMercName(String mercName) {
            this.mercName = mercName;
        }

        public String getParentNum() {
            return parentNum;
        }

        public void setParentNum(String parentNum) {
            this.parentNum = parentNum;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getMercId() {
            return mercId;
        }

        public void setMercId(String mercId) {
            this.mercId = mercId;
        }

        public String getMercType() {
            return mercType;
        }

        public void setMercType(String mercType) {
            this.mercType = mercType;
        }
    }
}
