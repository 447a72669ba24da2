/*
 * Holds a code and msg beside a list of ResponseBean rows, one per terminal, each with serial
 * number, vendor, model, terminal number, posMold and indate. Every field is a String, null until
 * set and returned unchanged by its getter.
 */
package com.cs.ldms.entity;

import java.util.List;

/**
 * Reply of pmsposinfo/posinfoData: the terminals in the agent's stock.
 */
public class AgentBean {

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
         * posSingleNum and posNum are separate fields, and neither is derived from the other, so
         * each must be set on its own.
         */
        private String posSingleNum;
        private String vendorName;
        /**
         * posModel and posMold differ by one letter but are independent fields; setting one leaves
         * the other null.
         */
        private String posModel;
        private String posNum;
        private String posMold;
        /**
         * indate is kept as text, so sorting rows by it uses string order, which matches time
         * order only when every value has the same fixed-width layout.
         */
        private String indate;

        public String getPosSingleNum() {
            return posSingleNum;
        }

        public void setPosSingleNum(String posSingleNum) {
            this.posSingleNum = posSingleNum;
        }

        public String getVendorName() {
            return vendorName;
        }

        public void setVendorName(String vendorName) {
            this.vendorName = vendorName;
        }

        public String getPosModel() {
            return posModel;
        }

        public void setPosModel(String posModel) {
            this.posModel = posModel;
        }

        public String getPosNum() {
            return posNum;
        }

        public void setPosNum(String posNum) {
            this.posNum = posNum;
        }

        public String getPosMold() {
            return posMold;
        }

        public void setPosMold(String posMold) {
            this.posMold = posMold;
        }

        public String getIndate() {
            return indate;
        }

        public void setIndate(String indate) {
            this.indate = indate;
        }
    }
}
