/*
 * Represents one reply as a code and msg pair and a single object of six figure strings. The
 * figures are only stored; nothing totals or compares them, so any relation between them is left
 * to whoever fills them in.
 */
package com.cs.ldms.entity;

/**
 * Reply of PosActivation/selectActivationward.action: activation reward figures.
 */
public class PriceBean {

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
         * A total held as a string; it is not summed from the other fields here.
         */
        private String activateTotal;
        private String cashStandard;
        /**
         * The M and T suffixes are kept as they stand. The two values are separate fields with no
         * link between them in code.
         */
        private String cashBackM;
        private String cashBackT;
        /**
         * Paired with withdrawalT in the same way as the two cash-back fields; both are plain
         * strings.
         */
        private String withdrawal;
        private String withdrawalT;

        public String getActivateTotal() {
            return activateTotal;
        }

        public void setActivateTotal(String activateTotal) {
            this.activateTotal = activateTotal;
        }

        public String getCashStandard() {
            return cashStandard;
        }

        public void setCashStandard(String cashStandard) {
            this.cashStandard = cashStandard;
        }

        public String getCashBackM() {
            return cashBackM;
        }

        public void setCashBackM(String cashBackM) {
            this.cashBackM = cashBackM;
        }

        public String getCashBackT() {
            return cashBackT;
        }

        public void setCashBackT(String cashBackT) {
            this.cashBackT = cashBackT;
        }

        public String getWithdrawal() {
            return withdrawal;
        }

        public void setWithdrawal(String withdrawal) {
            this.withdrawal = withdrawal;
        }

        public String getWithdrawalT() {
            return withdrawalT;
        }

        public void setWithdrawalT(String withdrawalT) {
            this.withdrawalT = withdrawalT;
        }
    }
}
