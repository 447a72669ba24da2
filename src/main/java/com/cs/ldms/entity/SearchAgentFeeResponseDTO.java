/*
 * Holds a code, a msg and a list of ResponseBean fee entries. Each entry has credit and debit card
 * fee values, a fee type, a profit ratio and minimum-fee values, all as Strings. The outer class
 * and the nested entry are both Serializable, so the whole structure can pass through Java
 * serialization.
 */
package com.cs.ldms.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in ResponseBean, so changing either class's fields
 * changes the computed version and breaks reading instances written with the earlier shape.
 */
public class SearchAgentFeeResponseDTO implements Serializable {
    private String code;
    private String msg;
    /**
     * For the whole object to serialize, the List implementation stored here must itself be
     * serializable. If it is not, writeObject throws NotSerializableException.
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
     * Must stay Serializable because it is the element type of response. A non-serializable
     * element would make serializing the outer object fail.
     */
    public static class ResponseBean implements Serializable {
        private String creditCardFee;
        private String creditCardFeeT1;
        private String debitCardFee;
        private String debitCardFixed;
        private String feeType;
        /**
         * The underscore in the name carries into the accessors getProfit_radio and
         * setProfit_radio, so the bean property is named profit_radio.
         */
        private String profit_radio;
        private String t0MinFee;

        public String getCreditCardFee() {
            return creditCardFee;
        }

        public void setCreditCardFee(String creditCardFee) {
            this.creditCardFee = creditCardFee;
        }

        public String getCreditCardFeeT1() {
            return creditCardFeeT1;
        }

        public void setCreditCardFeeT1(String creditCardFeeT1) {
            this.creditCardFeeT1 = creditCardFeeT1;
        }

        public String getDebitCardFee() {
            return debitCardFee;
        }

        public void setDebitCardFee(String debitCardFee) {
            this.debitCardFee = debitCardFee;
        }

        public String getDebitCardFixed() {
            return debitCardFixed;
        }

        public void setDebitCardFixed(String debitCardFixed) {
            this.debitCardFixed = debitCardFixed;
        }

        public String getFeeType() {
            return feeType;
        }

        public void setFeeType(String feeType) {
            this.feeType = feeType;
        }

        public String getProfit_radio() {
            return profit_radio;
        }

        public void setProfit_radio(String profit_radio) {
            this.profit_radio = profit_radio;
        }

        public String getT0MinFee() {
            return t0MinFee;
        }

        public void setT0MinFee(String t0MinFee) {
            this.t0MinFee = t0MinFee;
        }

        public String getT0SingleMinFee() {
            return t0SingleMinFee;
        }

        public void setT0SingleMinFee(String t0SingleMinFee) {
            this.t0SingleMinFee = t0SingleMinFee;
        }

        /**
         * Declared after its accessors, which Java allows. Its position changes nothing, and it is
         * part of the serialized form like the other fields.
         */
        private String t0SingleMinFee;
    }
}
