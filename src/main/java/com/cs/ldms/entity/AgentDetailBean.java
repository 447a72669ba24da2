/*
 * Holds a code and msg beside a list of ResponseBean rows, each with merchant number and name,
 * property and department names, posbNum, allotvalue and a numeric mercId. String fields are null
 * until set, and getResponse returns the held list. Callers reading the first row must check that
 * the list is non-null and non-empty before get(0).
 */
package com.cs.ldms.entity;

import java.util.List;

/**
 * Reply of pmsmerchantpos/childmercposData: the merchant a terminal goes out to; the screen reads the first row.
 */
public class AgentDetailBean {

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
         * allotvalue is text like the other fields, so any numeric use of it needs parsing first.
         */
        private String allotvalue;
        private String mercNum;
        private String mercName;
        /**
         * propertyName and posProperty are separate fields; neither is derived from the other
         * here.
         */
        private String propertyName;
        private String posProperty;
        private String departmentName;
        private String posbNum;
        /**
         * mercId is a primitive long, so an unset row reads 0 rather than null, and an unset id
         * cannot be told from a real id of 0.
         */
        private long mercId;

        public String getAllotvalue() {
            return allotvalue;
        }

        public void setAllotvalue(String allotvalue) {
            this.allotvalue = allotvalue;
        }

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

        public String getPropertyName() {
            return propertyName;
        }

        public void setPropertyName(String propertyName) {
            this.propertyName = propertyName;
        }

        public String getPosProperty() {
            return posProperty;
        }

        public void setPosProperty(String posProperty) {
            this.posProperty = posProperty;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public String getPosbNum() {
            return posbNum;
        }

        public void setPosbNum(String posbNum) {
            this.posbNum = posbNum;
        }

        public long getMercId() {
            return mercId;
        }

        public void setMercId(long mercId) {
            this.mercId = mercId;
        }
    }
}
