/*
 * Wraps the fee options of one reply: a code and msg pair plus one nested object holding a single
 * fee string and three lists of fee strings. Values are stored as given and returned as the same
 * references, with no checks, so any may be null.
 */
package com.cs.ldms.entity;

import java.util.List;

/**
 * Reply of pmsagentinfo/mercUpdataFindAgentFeeList.action: the fees a merchant may be given. The
 * debit card fee list is read through getdebitCardFee.
 */
public class NewFeeBean {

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

    public static class ResponseBean {

        /**
         * A single value, unlike the three list fields below; kept as text.
         */
        private String t0Fee;
        private List<String> debitCardFee;
        /**
         * List of strings like the other card lists; entries are not parsed or validated here.
         */
        private List<String> debitCardFixed;
        private List<String> creditCardFee;

        public String getT0Fee() {
            return t0Fee;
        }

        public void setT0Fee(String t0Fee) {
            this.t0Fee = t0Fee;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made by a caller show up in this
         * object.
         */
        public List<String> getdebitCardFee() {
            return debitCardFee;
        }

        public void setDebitCardFee(List<String> debitCardFee) {
            this.debitCardFee = debitCardFee;
        }

        public List<String> getDebitCardFixed() {
            return debitCardFixed;
        }

        public void setDebitCardFixed(List<String> debitCardFixed) {
            this.debitCardFixed = debitCardFixed;
        }

        public List<String> getCreditCardFee() {
            return creditCardFee;
        }

        public void setCreditCardFee(List<String> creditCardFee) {
            this.creditCardFee = creditCardFee;
        }
    }
}
