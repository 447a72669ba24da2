/*
 * Wraps code and msg around a ResponseDTO with activateCount and activateCountByMerc as strings
 * and a list of ActivateDetailListByMercDTO rows, each an eventName, mercName and startTime.
 * Unlike the agent variant, rows carry no count, so the list size is the only link between the
 * totals and the list, and nothing here enforces it. Every field is null until its setter runs.
 */
package com.cs.ldms.entity;

import java.util.List;

public class TotalTerminalMerc {

    private String code;
    private String msg;
    private ResponseDTO response;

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

    public ResponseDTO getResponse() {
        return response;
    }

    public void setResponse(ResponseDTO response) {
        this.response = response;
    }

    public static class ResponseDTO {

        private String activateCount;
        private String activateCountByMerc;
        private List<ActivateDetailListByMercDTO> activateDetailListByMerc;

        public String getActivateCount() {
            return activateCount;
        }

        public void setActivateCount(String activateCount) {
            this.activateCount = activateCount;
        }

        public String getActivateCountByMerc() {
            return activateCountByMerc;
        }

        public void setActivateCountByMerc(String activateCountByMerc) {
            this.activateCountByMerc = activateCountByMerc;
        }

        public List<ActivateDetailListByMercDTO> getActivateDetailListByMerc() {
            return activateDetailListByMerc;
        }

        public void setActivateDetailListByMerc(List<ActivateDetailListByMercDTO> activateDetailListByMerc) {
            this.activateDetailListByMerc = activateDetailListByMerc;
        }

        public static class ActivateDetailListByMercDTO {

            /**
             * eventName and startTime use the same names as on
             * TerminalManageListBean.PosDetailsBean, so their bean property names line up, though
             * the two types are unrelated.
             */
            private String eventName;
            private String mercName;
            /**
             * A String, so no time parsing happens; comparing two startTime values compares text.
             */
            private String startTime;

            public String getEventName() {
                return eventName;
            }

            public void setEventName(String eventName) {
                this.eventName = eventName;
            }

            public String getMercName() {
                return mercName;
            }

            public void setMercName(String mercName) {
                this.mercName = mercName;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }
        }
    }
}
