/*
 * Wraps code and msg around two payloads: a single ResponseBean describing one record with merc,
 * card, bank and pos text fields plus a numeric poundage, and a separate wildcard list in
 * response1. The two payloads are independent; setting one leaves the other unchanged, so a reader
 * must check which is non-null. All fields except poundage are null until set.
 */
package com.cs.ldms.entity;

import java.util.List;

public class TransBusinessBean {

    private String code;
    private String msg;
    private ResponseBean response;
    /**
     * Declared List<?>, so elements can be read only as Object and callers must cast; only null
     * can be added through this type, so filling it means building a typed list first and passing
     * it to setResponse1.
     */
    private List<?> response1;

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

    public List<?> getResponse1() {
        return response1;
    }

    public void setResponse1(List<?> response1) {
        this.response1 = response1;
    }

    /**
     * Every field except poundage is text, so values pass through as given, with no parsing or
     * format checks.
     */
    public static class ResponseBean {

        private String bnkNm;
        private String cardNo;
        private String crdTyp;
        private String mercName;
        private String mercNum;
        private String mercSysNo;
        private String payforanthor;
        private String payforanthorRes;
        private String posNum;
        /**
         * A primitive double, so it is never null and reads 0.0 when unset, which looks the same
         * as a real zero; as binary floating point, 0.1 + 0.2 gives 0.30000000000000004, so sums
         * of poundage may differ from decimal text.
         */
        private double poundage;
        private String sendDate;
        private String syserrcode;
        /**
         * Text, while poundage is a double, so combining the two needs parsing first, e.g.
         * Double.parseDouble("10.50") gives 10.5.
         */
        private String transAmount;

        public String getBnkNm() {
            return bnkNm;
        }

        public void setBnkNm(String bnkNm) {
            this.bnkNm = bnkNm;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public String getCrdTyp() {
            return crdTyp;
        }

        public void setCrdTyp(String crdTyp) {
            this.crdTyp = crdTyp;
        }

        public String getMercName() {
            return mercName;
        }

        public void setMercName(String mercName) {
            this.mercName = mercName;
        }

        public String getMercNum() {
            return mercNum;
        }

        public void setMercNum(String mercNum) {
            this.mercNum = mercNum;
        }

        public String getMercSysNo() {
            return mercSysNo;
        }

        public void setMercSysNo(String mercSysNo) {
            this.mercSysNo = mercSysNo;
        }

        public String getPayforanthor() {
            return payforanthor;
        }

        public void setPayforanthor(String payforanthor) {
            this.payforanthor = payforanthor;
        }

        public String getPayforanthorRes() {
            return payforanthorRes;
        }

        public void setPayforanthorRes(String payforanthorRes) {
            this.payforanthorRes = payforanthorRes;
        }

        public String getPosNum() {
            return posNum;
        }

        public void setPosNum(String posNum) {
            this.posNum = posNum;
        }

        public double getPoundage() {
            return poundage;
        }

        public void setPoundage(double poundage) {
            this.poundage = poundage;
        }

        public String getSendDate() {
            return sendDate;
        }

        public void setSendDate(String sendDate) {
            this.sendDate = sendDate;
        }

        public String getSyserrcode() {
            return syserrcode;
        }

        public void setSyserrcode(String syserrcode) {
            this.syserrcode = syserrcode;
        }

        public String getTransAmount() {
            return transAmount;
        }

        public void setTransAmount(String transAmount) {
            this.transAmount = transAmount;
        }
    }
}
