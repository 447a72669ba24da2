/*
 * Wraps code and msg around a ResponseDTO holding activatePosCountSum and a list of
 * ActivatePosListDTO rows, each a month label with that month's count, both as text. Only holders
 * with get/set pairs; no sum is computed here.
 */
package com.cs.ldms.entity;

import java.util.List;

/**
 * 激活终端数
 */
public class TotalTerminalBean {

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

        /**
         * Stored as given; nothing here adds the per-month counts, so a sum over activatePosList
         * must parse each activatePosCountByMonth, and the result may not match this value.
         */
        private String activatePosCountSum;
        private List<ActivatePosListDTO> activatePosList;

        public String getActivatePosCountSum() {
            return activatePosCountSum;
        }

        public void setActivatePosCountSum(String activatePosCountSum) {
            this.activatePosCountSum = activatePosCountSum;
        }

        public List<ActivatePosListDTO> getActivatePosList() {
            return activatePosList;
        }

        public void setActivatePosList(List<ActivatePosListDTO> activatePosList) {
            this.activatePosList = activatePosList;
        }

        public static class ActivatePosListDTO {

            private String activatePosCountByMonth;
            /**
             * A text label, so comparing two months compares characters, not calendar dates.
             */
            private String activatePosMonth;

            public String getActivatePosCountByMonth() {
                return activatePosCountByMonth;
            }

            public void setActivatePosCountByMonth(String activatePosCountByMonth) {
                this.activatePosCountByMonth = activatePosCountByMonth;
            }

            public String getActivatePosMonth() {
                return activatePosMonth;
            }

            public void setActivatePosMonth(String activatePosMonth) {
                this.activatePosMonth = activatePosMonth;
            }
        }
    }
}
