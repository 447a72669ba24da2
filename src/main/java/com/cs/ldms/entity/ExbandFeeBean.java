/*
 * Carries a list of fee rows, one per activity, behind a code and msg. Each row pairs an activity
 * name and number with several fee values and a profit ratio, all kept as text. The field names
 * follow the same all-lower-case form as the reply's keys rather than camel case.
 */
package com.cs.ldms.entity;

import java.util.List;

/**
 * Reply of pmsagentprofitnew/selectAgentEventTypeAndEFee.action: one row per activity with the
 * superior agent's fee floors. Keys are all lower case (t1debitcardfee, profitratio, ...).
 */
public class ExbandFeeBean {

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

    public static class ResponseBean {

        private String eventname;
        /**
         * t1debitcardfee and t1debitcardfixed are separate values for the same card kind. Both are
         * strings, so a caller comparing an offered fee with these floors must parse them first.
         */
        private String t1debitcardfee;
        private String t1debitcardfixed;
        private String t1creditcardfee;
        /**
         * A ratio kept as text. Its scale, fraction or percent, is not fixed by this class.
         */
        private String profitratio;
        private String t0fee;
        /**
         * The activity number for this row. Nothing here prevents two rows from having the same
         * number.
         */
        private String eventnum;

        public String getEventname() {
            return eventname;
        }

        public void setEventname(String eventname) {
            this.eventname = eventname;
        }

        public String getT1debitcardfee() {
            return t1debitcardfee;
        }

        public void setT1debitcardfee(String t1debitcardfee) {
            this.t1debitcardfee = t1debitcardfee;
        }

        public String getT1debitcardfixed() {
            return t1debitcardfixed;
        }

        public void setT1debitcardfixed(String t1debitcardfixed) {
            this.t1debitcardfixed = t1debitcardfixed;
        }

        public String getT1creditcardfee() {
            return t1creditcardfee;
        }

        public void setT1creditcardfee(String t1creditcardfee) {
            this.t1creditcardfee = t1creditcardfee;
        }

        public String getProfitratio() {
            return profitratio;
        }

        public void setProfitratio(String profitratio) {
            this.profitratio = profitratio;
        }

        public String getT0fee() {
            return t0fee;
        }

        public void setT0fee(String t0fee) {
            this.t0fee = t0fee;
        }

        public String getEventnum() {
            return eventnum;
        }

        public void setEventnum(String eventnum) {
            this.eventnum = eventnum;
        }
    }
}
