/*
 * Wraps one reply in three nested levels: the code and msg pair, a response object, and inside it
 * one object with four count and rate strings. Reaching the figures takes getResponse and then
 * getActivate, and either step returns null if its value was never set.
 */
package com.cs.ldms.entity;

/**
 * Reply of PosActivation/selectActivate.action: terminal counts of an activity.
 */
public class OrderTopBean {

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
         * The only field of the response level; it adds one layer of nesting around the figures.
         */
        private ActivateBean activate;

        public ActivateBean getActivate() {
            return activate;
        }

        public void setActivate(ActivateBean activate) {
            this.activate = activate;
        }

        /**
         * Holds four strings for counts and a rate; none is parsed or computed here.
         */
        public static class ActivateBean {

            private String storaged;
            private String standarded;
            private String activation;
            /**
             * Stored as given; it is not derived from the counts above, so code should not assume
             * it matches them.
             */
            private String rate;

            public String getStoraged() {
                return storaged;
            }

            public void setStoraged(String storaged) {
                this.storaged = storaged;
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

            public String getRate() {
                return rate;
            }

            public void setRate(String rate) {
                this.rate = rate;
            }
        }
    }
}
