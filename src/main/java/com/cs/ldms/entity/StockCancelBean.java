/*
 * Holds a status code, a message and one nested ResponseBean of text fields about a single pos
 * record, each reached only through plain get/set pairs with no checks or conversion. Every field
 * starts null and stays null until its setter runs, so readers must handle absent values at both
 * levels.
 */
package com.cs.ldms.entity;

public class StockCancelBean {

    private String code;
    private String msg;
    /**
     * A single object rather than a list, so this result carries at most one record; it is null
     * when no response was set.
     */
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
         * The name has no lowercase letters, so under JavaBean rules
         * getAGENTNAMENOW/setAGENTNAMENOW give the property name AGENTNAMENOW unchanged rather
         * than a decapitalized form; the same holds for AGENTNAME.
         */
        private String AGENTNAMENOW;
        private String eventName;
        private String AGENTNAME;
        /**
         * Kept as a String, so no date parsing or format check happens here; the value is whatever
         * text the setter received.
         */
        private String cxPosDate;
        private String posModel;
        private String posMold;
        private String posNum;
        private String posSingleNum;
        private String posVendorName;
        /**
         * Also free text; this class enforces no set of allowed values.
         */
        private String useStatus;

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

        public String getAGENTNAME() {
            return AGENTNAME;
        }

        public void setAGENTNAME(String AGENTNAME) {
            this.AGENTNAME = AGENTNAME;
        }

        public String getCxPosDate() {
            return cxPosDate;
        }

        public void setCxPosDate(String cxPosDate) {
            this.cxPosDate = cxPosDate;
        }

        public String getPosModel() {
            return posModel;
        }

        public void setPosModel(String posModel) {
            this.posModel = posModel;
        }

        public String getPosMold() {
            return posMold;
        }

        public void setPosMold(String posMold) {
            this.posMold = posMold;
        }

        public String getPosNum() {
            return posNum;
        }

        public void setPosNum(String posNum) {
            this.posNum = posNum;
        }

        public String getPosSingleNum() {
            return posSingleNum;
        }

        public void setPosSingleNum(String posSingleNum) {
            this.posSingleNum = posSingleNum;
        }

        public String getPosVendorName() {
            return posVendorName;
        }

        public void setPosVendorName(String posVendorName) {
            this.posVendorName = posVendorName;
        }

        public String getUseStatus() {
            return useStatus;
        }

        public void setUseStatus(String useStatus) {
            this.useStatus = useStatus;
        }
    }
}
