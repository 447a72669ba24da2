/*
 * Wraps code and msg around a ResponseBean of six strings: transaction amount and count for agent,
 * for merc, and as sums. No total is derived from the others; each holds only what its setter
 * received, and all fields are null until set.
 */
package com.cs.ldms.entity;

public class TransAgentBean {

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
         * Amounts are Strings, so arithmetic needs parsing first; new BigDecimal("10.10") keeps
         * the decimal value exact, while a double stores only a close binary value.
         */
        private String agentTransAmount;
        private String agentTransCount;
        private String mercTransAmount;
        private String mercTransCount;
        /**
         * Because the accessors are getTransCount/setTransCount, JavaBean rules expose this value
         * as the property transCount, while code that maps by field name sees transSumCount, so
         * the two views use different names for one value.
         */
        private String transSumCount;
        /**
         * Its accessors follow the field name, so transSumAmount pairs with the property
         * transCount rather than with a property named transSumCount.
         */
        private String transSumAmount;

        public String getAgentTransAmount() {
            return agentTransAmount;
        }

        public void setAgentTransAmount(String agentTransAmount) {
            this.agentTransAmount = agentTransAmount;
        }

        public String getAgentTransCount() {
            return agentTransCount;
        }

        public void setAgentTransCount(String agentTransCount) {
            this.agentTransCount = agentTransCount;
        }

        public String getMercTransAmount() {
            return mercTransAmount;
        }

        public void setMercTransAmount(String mercTransAmount) {
            this.mercTransAmount = mercTransAmount;
        }

        public String getMercTransCount() {
            return mercTransCount;
        }

        public void setMercTransCount(String mercTransCount) {
            this.mercTransCount = mercTransCount;
        }

        // Accessors named transCount, backed by the transSumCount field
        public String getTransCount() {
            return transSumCount;
        }

        public void setTransCount(String transSumCount) {
            this.transSumCount = transSumCount;
        }

        public String getTransSumAmount() {
            return transSumAmount;
        }

        public void setTransSumAmount(String transSumAmount) {
            this.transSumAmount = transSumAmount;
        }
    }
}
