/*
 * Wraps a list of ResponseDTO rows, one per agent, with name, number, acType and acCount as
 * strings. Everything is null until set, and getResponse returns the held list.
 */
package com.cs.ldms.entity;

import java.util.List;

/**
 * Reply of pmsposactivateinfo/posActivateInfoList: per agent, the count of not / falsely activated terminals.
 */
public class ActivesBean {

    private List<ResponseDTO> response;

    public List<ResponseDTO> getResponse() {
        return response;
    }

    public void setResponse(List<ResponseDTO> response) {
        this.response = response;
    }

    public static class ResponseDTO {

        private String agentName;
        private String agentNum;
        private String acType;
        /**
         * acCount is text, not a number, so summing counts across agents needs parsing: "3" and
         * "4" give 7 only after Integer.parseInt, while joined as strings they give "34".
         */
        private String acCount;

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public String getAgentNum() {
            return agentNum;
        }

        public void setAgentNum(String agentNum) {
            this.agentNum = agentNum;
        }

        public String getAcType() {
            return acType;
        }

        public void setAcType(String acType) {
            this.acType = acType;
        }

        public String getAcCount() {
            return acCount;
        }

        public void setAcCount(String acCount) {
            this.acCount = acCount;
        }
    }
}
