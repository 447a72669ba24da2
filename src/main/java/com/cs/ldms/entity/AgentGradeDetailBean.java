/*
 * Holds a code and a single ResponseDTO with four figures, activateMerc, transCount, mercCount and
 * standardCount, all Strings. Nothing is computed here. Each value stays null until set, and
 * getResponse returns null, not an empty object, if no response was set.
 */
package com.cs.ldms.entity;

/**
 * Reply of performanceOverview/agentAchievementDetail: one agent's figures for the month.
 */
public class AgentGradeDetailBean {

    private String code;
    private ResponseDTO response;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public ResponseDTO getResponse() {
        return response;
    }

    public void setResponse(ResponseDTO response) {
        this.response = response;
    }

    public static class ResponseDTO {

        /**
         * The counts are text, so adding or comparing them needs parsing; in string order "12"
         * sorts before "9".
         */
        private String activateMerc;
        private String transCount;
        private String mercCount;
        private String standardCount;

        public String getActivateMerc() {
            return activateMerc;
        }

        public void setActivateMerc(String activateMerc) {
            this.activateMerc = activateMerc;
        }

        public String getTransCount() {
            return transCount;
        }

        public void setTransCount(String transCount) {
            this.transCount = transCount;
        }

        public String getMercCount() {
            return mercCount;
        }

        public void setMercCount(String mercCount) {
            this.mercCount = mercCount;
        }

        public String getStandardCount() {
            return standardCount;
        }

        public void setStandardCount(String standardCount) {
            this.standardCount = standardCount;
        }
    }
}
