/*
 * Models a response with a code, a msg and a list of ResponseBean rows of POS-related fields. Each
 * row mixes upper-case, underscore-named fields with camelCase ones. Most values are Strings,
 * while ID and RN are primitives. Accessors only store and return values, and no field is derived
 * from another.
 */
package com.cs.ldms.entity;

import java.util.List;

public class StockBean {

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
         * Because the first two letters are capitals, JavaBeans naming keeps the property names
         * from getAGENTNAMENOW, getAGENT_NUM_NOW, getID and getRN in upper case. For example,
         * getID yields the property ID, not iD.
         */
        private String AGENTNAMENOW;
        private String eventName;
        private String AGENT_NUM_NOW;
        /**
         * ID is a long and RN an int, so both read 0 when unset and cannot signal absence with
         * null.
         */
        private long ID;
        private String POSMOLD;
        /**
         * POS_MODEL and POS_NUM are separate from the camelCase posModel and posNum declared
         * further down. Each has its own accessors, and setting one leaves the other unchanged.
         */
        private String POS_MODEL;
        private String POS_NUM;
        /**
         * POS_SINGLE_NUM and POS_SINGLE_NUM_NOW are independent Strings. Nothing here copies one
         * into the other or checks whether they match.
         */
        private String POS_SINGLE_NUM;
        private String POS_SINGLE_NUM_NOW;
        private String POS_STATUS;
        private String POS_VENDOR_NUM;
        private int RN;
        private String USESTATUS;

        public String getAGENTNAMENOW() {
            return AGENTNAMENOW;
        }

        public void setAGENTNAMENOW(String AGENTNAMENOW) {
            this.AGENTNAMENOW = AGENTNAMENOW;
        }

        public String getEventName() {
            return eventName;
        }

        public void setEventName(String eventName) {
            this.eventName = eventName;
        }

        public String getAGENT_NUM_NOW() {
            return AGENT_NUM_NOW;
        }

        public void setAGENT_NUM_NOW(String AGENT_NUM_NOW) {
            this.AGENT_NUM_NOW = AGENT_NUM_NOW;
        }

        public long getID() {
            return ID;
        }

        public void setID(long ID) {
            this.ID = ID;
        }

        public String getPOSMOLD() {
            return POSMOLD;
        }

        public void setPOSMOLD(String POSMOLD) {
            this.POSMOLD = POSMOLD;
        }

        public String getPOS_MODEL() {
            return POS_MODEL;
        }

        public void setPOS_MODEL(String POS_MODEL) {
            this.POS_MODEL = POS_MODEL;
        }

        public String getPOS_NUM() {
            return POS_NUM;
        }

        public void setPOS_NUM(String POS_NUM) {
            this.POS_NUM = POS_NUM;
        }

        public String getPOS_SINGLE_NUM() {
            return POS_SINGLE_NUM;
        }

        public void setPOS_SINGLE_NUM(String POS_SINGLE_NUM) {
            this.POS_SINGLE_NUM = POS_SINGLE_NUM;
        }

        public String getPOS_SINGLE_NUM_NOW() {
            return POS_SINGLE_NUM_NOW;
        }

        public void setPOS_SINGLE_NUM_NOW(String POS_SINGLE_NUM_NOW) {
            this.POS_SINGLE_NUM_NOW = POS_SINGLE_NUM_NOW;
        }

        public String getPOS_STATUS() {
            return POS_STATUS;
        }

        public void setPOS_STATUS(String POS_STATUS) {
            this.POS_STATUS = POS_STATUS;
        }

        public String getPOS_VENDOR_NUM() {
            return POS_VENDOR_NUM;
        }

        public void setPOS_VENDOR_NUM(String POS_VENDOR_NUM) {
            this.POS_VENDOR_NUM = POS_VENDOR_NUM;
        }

        public int getRN() {
            return RN;
        }

        public void setRN(int RN) {
            this.RN = RN;
        }

        public String getUSESTATUS() {
            return USESTATUS;
        }

        public void setUSESTATUS(String USESTATUS) {
            this.USESTATUS = USESTATUS;
        }

        /**
         * These camelCase fields are declared after the upper-case accessors, which has no effect
         * in Java. inDate is a String, so no date format is enforced.
         */
        private String inDate;
        private String posModel;
        private String posNum;
        private String posVendorName;

        public String getInDate() {
            return inDate;
        }

        public void setInDate(String inDate) {
            this.inDate = inDate;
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

        /**
         * Returns only posVendorName. The upper-case POS_VENDOR_NUM field is kept and read
         * separately through getPOS_VENDOR_NUM.
         */
        public String getPosVendorName() {
            return posVendorName;
        }

        public void setPosVendorName(String posVendorName) {
            this.posVendorName = posVendorName;
        }
    }
}
