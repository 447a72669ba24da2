/*
 * One reply type serves the day, month and year team statistics, since all three carry the same
 * five figures in a single response object. The figures are Strings, so counts and amounts reach
 * the screen as text and must be parsed before any comparison or sum. code and msg report the
 * outcome; response is null when absent, and its fields are null when missing.
 */
package com.cs.ldms.entity;

/**
 * Reply of teamManager/transCountByDay.action, transCountByMonth.action and transCountByYear.action.
 */
public class TeamBean {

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
         * Counts held as text, where "12" and "012" are different Strings, so compare them only
         * after parsing.
         */
        private String activeCount;
        private String merchantCount;
        private String agentCount;
        /**
         * profit and amount are also text, so summing two periods means parsing each first; for
         * example "10.50" and "2.25" give 12.75.
         */
        private String profit;
        private String amount;

        public String getActiveCount() {
            return activeCount;
        }

        public void setActiveCount(String activeCount) {
            this.activeCount = activeCount;
        }

        public String getMerchantCount() {
            return merchantCount;
        }

        public void setMerchantCount(String merchantCount) {
            this.merchantCount = merchantCount;
        }

        public String getAgentCount() {
            return agentCount;
        }

        public void setAgentCount(String agentCount) {
            this.agentCount = agentCount;
        }

        public String getProfit() {
            return profit;
        }

        public void setProfit(String profit) {
            this.profit = profit;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }
}
