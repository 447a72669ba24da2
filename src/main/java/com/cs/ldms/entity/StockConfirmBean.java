/*
 * Lists the agents that terminals can be handed to, each entry an agentName and agentNum pair,
 * under the usual code and msg. Getters and setters only store and return references, so an absent
 * list or field is null and must be checked before use.
 */
package com.cs.ldms.entity;

import java.util.List;

/**
 * Reply of pmsposinfo/selectOutLibAgent.action: the agents terminals can be handed to.
 */
public class StockConfirmBean {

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

        private String agentName;
        /**
         * Read from the same entry as agentName so that the chosen label and its number stay
         * matched.
         */
        private String agentNum;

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
    }
}
