/*
 * Holds a code and msg beside a single ResponseBean, not a list, with six figures for the agent:
 * rate, standarded, activation, storaged, monAverage and totalMon. All are Strings, null until
 * set, and no getter computes one from another.
 */
package com.cs.ldms.entity;

/**
 * Reply of PosActivation/agentActivityShow: the activity figures of one agent.
 */
public class AgentDataBean {

    private String code;
    private String msg;
    /**
     * This is a single object, so getResponse returns null, not an empty list, when nothing was
     * set.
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
         * rate is stored as given and never derived from the count fields here, so it can disagree
         * with them.
         */
        private String rate;
        private String standarded;
        private String activation;
        private String storaged;
        /**
         * monAverage and totalMon are independent strings; neither is computed from the other
         * here.
         */
        private String monAverage;
        private String totalMon;

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public String getStandarded() {
            return standarded;
        }

        public void setStandarded(String standarded) {
            this.standarded = standarded;
        }

        public String getActivation() {
            return activation;
        }

        public void setActivation(String activation) {
            this.activation = activation;
        }

        public String getStoraged() {
            return storaged;
        }

        public void setStoraged(String storaged) {
            this.storaged = storaged;
        }

        public String getMonAverage() {
            return monAverage;
        }

        public void setMonAverage(String monAverage) {
            this.monAverage = monAverage;
        }

        public String getTotalMon() {
            return totalMon;
        }

        public void setTotalMon(String totalMon) {
            this.totalMon = totalMon;
        }
    }
}
