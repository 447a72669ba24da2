/*
 * Wraps code and msg around a ResponseDTO with activateCount and activateCountByAgent as strings
 * and a list of ActivateDetailListByAgentDTO rows, each an agentName with an Integer count. It
 * mirrors TotalDetailAgent field for field, with activate in place of addMerc. Fields are null
 * until set.
 */
package com.cs.ldms.entity;

import java.util.List;

public class TotalTerminalAgent {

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
        /**
         * String totals sit beside Integer row counts: rows of 2 and 5 sum to 7 as ints, which
         * matches this field only if it parses to 7, and nothing here keeps that true.
         */
        private String activateCountByAgent;
        private List<ActivateDetailListByAgentDTO> activateDetailListByAgent;

        public String getActivateCount() {
            return activateCount;
        }

        public void setActivateCount(String activateCount) {
            this.activateCount = activateCount;
        }

        public String getActivateCountByAgent() {
            return activateCountByAgent;
        }

        public void setActivateCountByAgent(String activateCountByAgent) {
            this.activateCountByAgent = activateCountByAgent;
        }

        public List<ActivateDetailListByAgentDTO> getActivateDetailListByAgent() {
            return activateDetailListByAgent;
        }

        public void setActivateDetailListByAgent(List<ActivateDetailListByAgentDTO> activateDetailListByAgent) {
            this.activateDetailListByAgent = activateDetailListByAgent;
        }

        public static class ActivateDetailListByAgentDTO {

            private String agentName;
            /**
             * Boxed, so null is possible; check it before unboxing into an int.
             */
            private Integer count;

            public String getAgentName() {
                return agentName;
            }

            public void setAgentName(String agentName) {
                this.agentName = agentName;
            }

            public Integer getCount() {
                return count;
            }

            public void setCount(Integer count) {
                this.count = count;
            }
        }
    }
}
