/*
 * Carries the merchant-count reply: code and msg plus a single ResponseBean, not a list, that
 * holds the counts. Every count is a String, so a caller that adds or compares counts must parse
 * each one and decide how to handle null or non-numeric text.
 */
package com.cs.ldms.entity;

/**
 * Reply of pmsmerchantinfo/mercManage.action: merchant counts.
 */
public class ManageTotalBean {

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

    /**
     * Counts for one reply; totalMerc is stored on its own, separate from addMercForDay, oneYard,
     * stand and other, and nothing here keeps it equal to their sum.
     */
    public static class ResponseBean {

        private String addMercForDay;
        private String other;
        private String oneYard;
        private String stand;
        private String totalMerc;

        public String getAddMercForDay() {
            return addMercForDay;
        }

        public void setAddMercForDay(String addMercForDay) {
            this.addMercForDay = addMercForDay;
        }

        public String getOther() {
            return other;
        }

        public void setOther(String other) {
            this.other = other;
        }

        public String getOneYard() {
            return oneYard;
        }

        public void setOneYard(String oneYard) {
            this.oneYard = oneYard;
        }

        public String getStand() {
            return stand;
        }

        public void setStand(String stand) {
            this.stand = stand;
        }

        public String getTotalMerc() {
            return totalMerc;
        }

        public void setTotalMerc(String totalMerc) {
            this.totalMerc = totalMerc;
        }
    }
}
