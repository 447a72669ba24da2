/*
 * Models one reply as a code and msg pair plus a list of entries. Each entry pairs an activity's
 * name and number with one nested object of activation figures. All figures are strings set as
 * received and nothing is computed, so the rate is stored as given rather than derived from the
 * counts beside it. The nested classes are static, so each can be built on its own.
 */
package com.cs.ldms.entity;

import java.util.List;

/**
 * Reply of PosActivation/selectEventData.action: activation figures per activity.
 */
public class NewOrderBean {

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

        /**
         * May be null if never set; the figures are reached only through this object.
         */
        private PosActivationInfoBean posActivationInfo;
        private String eventName;
        /**
         * A string, so any numeric use needs parsing first.
         */
        private String eventNum;

        public PosActivationInfoBean getPosActivationInfo() {
            return posActivationInfo;
        }

        public void setPosActivationInfo(PosActivationInfoBean posActivationInfo) {
            this.posActivationInfo = posActivationInfo;
        }

        public String getEventName() {
            return eventName;
        }

        public void setEventName(String eventName) {
            this.eventName = eventName;
        }

        public String getEventNum() {
            return eventNum;
        }

        public void setEventNum(String eventNum) {
            this.eventNum = eventNum;
        }

        public static class PosActivationInfoBean {

            /**
             * Stored as given; no code here derives it from the storaged and activation counts.
             */
            private String rate;
            /**
             * A string flag whose values are not checked here.
             */
            private String showStatus;
            private String storaged;
            private String activation;

            public String getRate() {
                return rate;
            }

            public void setRate(String rate) {
                this.rate = rate;
            }

            public String getShowStatus() {
                return showStatus;
            }

            public void setShowStatus(String showStatus) {
                this.showStatus = showStatus;
            }

            public String getStoraged() {
                return storaged;
            }

            public void setStoraged(String storaged) {
                this.storaged = storaged;
            }

            public String getActivation() {
                return activation;
            }

            public void setActivation(String activation) {
                this.activation = activation;
            }
        }
    }
}
