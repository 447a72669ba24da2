/*
 * Holds a code and msg beside a list of ResponseBean rows, one per sub-agent, with agentNum,
 * agentName, parentNum and createTime as strings. Everything is null until set, and getResponse
 * returns the stored list. An empty filter result and a missing list therefore look different: one
 * is an empty list, the other is null.
 */
package com.cs.ldms.entity;

import java.util.List;

/**
 * Reply of pmsagentinfo/agentManageSearch: the sub-agents that match the filter.
 */
public class AgentManageBean {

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
        private String agentNum;
        private String agentName;
        /**
         * parentNum links a row to another agent's agentNum only by value; nothing here checks
         * that the parent appears in the list.
         */
        private String parentNum;
        private String createTime;

        public String getAgentNum() {
            return agentNum;
        }

        public void setAgentNum(String agentNum) {
            this.agentNum = agentNum;
        }

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public String getParentNum() {
            return parentNum;
        }

        public void setParentNum(String parentNum) {
            this.parentNum = parentNum;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
