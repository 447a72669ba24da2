/*
 * Holds a page of merchant rows (name, number, creation date) behind code and msg. The class has
 * no setters, so none of its methods can fill it. Every getter returns null until the fields are
 * set from outside these methods.
 */
package com.cs.ldms.entity;

import java.util.List;

/**
 * Reply of datamanager/merchantList.action: one page of merchants (DataBusinessActivity).
 */
public class DataBusinessBean {

    private String code;
    private String msg;
    private List<ResponseBean> response;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ResponseBean> getResponse() {
        return response;
    }

    public static class ResponseBean {
        private String mercName;
        private String mercNum;
        private String mercCreateDate;

        public String getMercName() {
            return mercName;
        }

        public String getMercNum() {
            return mercNum;
        }

        public String getMercCreateDate() {
            return mercCreateDate;
        }
    }
}
