/*
 * Models a reply envelope with a list of summary rows, one per merchant. Each row carries a
 * numeric id, a merchant number, a short name, a phone and a status type. The list is null until
 * set, so callers should check for null before iterating and treat an empty list as no rows.
 */
package com.cs.ldms.entity;

import java.util.List;

/**
 * Reply of pmsmerchantinfo/getAggregationPmsMerchantList: one page of aggregated merchants.
 */
public class CollectSearchBean {

    private String code;
    private String msg;
    /**
     * Stored by reference as handed to the setter; the class neither copies nor pages the list
     * itself.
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
     * Static nested row type, so rows can be built without an outer instance.
     */
    public static class ResponseBean {

        /**
         * Primitive long, so a row whose id was never set reads as 0.
         */
        private long mercID;
        private String mercNum;
        private String shortName;
        private String phone;
        /**
         * Status comes as a string; the class does not map it to any label.
         */
        private String mercStatusType;

        public long getMercID() {
            return mercID;
        }

        public void setMercID(long mercID) {
            this.mercID = mercID;
        }

        public String getMercNum() {
            return mercNum;
        }

        public void setMercNum(String mercNum) {
            this.mercNum = mercNum;
        }

        public String getShortName() {
            return shortName;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getMercStatusType() {
            return mercStatusType;
        }

        public void setMercStatusType(String mercStatusType) {
            this.mercStatusType = mercStatusType;
        }
    }
}
