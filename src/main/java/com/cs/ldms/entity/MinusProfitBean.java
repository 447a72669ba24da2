/*
 * Holds the negative-profit detail reply: code, msg and a list of ResponseBean rows. Each row
 * names a child user by childUserName and childUserNum, refers to a parent by parentNum, and
 * carries fee type, merchant type, product type, route type and three fee values. Everything is a
 * String, so whether a profit or fee is negative is only visible after the caller parses it.
 */
package com.cs.ldms.entity;

import java.util.List;

/**
 * Reply of pmsagentinfo/negativeProfitDetails.action: rows with negative profit.
 */
public class MinusProfitBean {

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

    /**
     * One row; the fields are independent and none is required, so any of them may be null if
     * never set.
     */
    public static class ResponseBean {

        private String feeType;
        private String childUserName;
        private String childUserNum;
        private String mercType;
        private String productType;
        /**
         * The three fee values are text, so comparing them as strings misorders values with
         * different digit counts: "10.5" sorts before "9.5" until both are parsed to numbers.
         */
        private String debitCardFee;
        private String creditCardFee;
        private String debitCardFixe;
        /**
         * parentNum refers to the parent and childUserNum to the child; the class does not check
         * that the two differ.
         */
        private String parentNum;
        private String routeType;
        /**
         * mercId is a separate identifier from childUserNum, and a row can carry both.
         */
        private String mercId;

        public String getFeeType() {
            return feeType;
        }

        public void setFeeType(String feeType) {
            this.feeType = feeType;
        }

        public String getChildUserName() {
            return childUserName;
        }

        public void setChildUserName(String childUserName) {
            this.childUserName = childUserName;
        }

        public String getChildUserNum() {
            return childUserNum;
        }

        public void setChildUserNum(String childUserNum) {
            this.childUserNum = childUserNum;
        }

        public String getMercType() {
            return mercType;
        }

        public void setMercType(String mercType) {
            this.mercType = mercType;
        }

        public String getProductType() {
            return productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public String getDebitCardFee() {
            return debitCardFee;
        }

        public void setDebitCardFee(String debitCardFee) {
            this.debitCardFee = debitCardFee;
        }

        public String getCreditCardFee() {
            return creditCardFee;
        }

        public void setCreditCardFee(String creditCardFee) {
            this.creditCardFee = creditCardFee;
        }

        public String getDebitCardFixe() {
            return debitCardFixe;
        }

        public void setDebitCardFixe(String debitCardFixe) {
            this.debitCardFixe = debitCardFixe;
        }

        public String getParentNum() {
            return parentNum;
        }

        public void setParentNum(String parentNum) {
            this.parentNum = parentNum;
        }

        public String getRouteType() {
            return routeType;
        }

        public void setRouteType(String routeType) {
            this.routeType = routeType;
        }

        public String getMercId() {
            return mercId;
        }

        public void setMercId(String mercId) {
            this.mercId = mercId;
        }
    }
}
