/*
 * Carries one reply as a code and msg pair and a list of per-agent entries, each with a number, a
 * name and two status strings. The entries are plain holders with no checks or conversions, so
 * every value comes back exactly as it was set.
 */
package com.cs.ldms.entity;

import java.util.List;

/**
 * Reply of datamanager/getAgentStatusList.action: sub-agents with their withdraw and advance
 * switches.
 */
public class OpenBean {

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

    /**
     * One agent row. Its fields are set and read independently, and it has no constructor
     * arguments.
     */
    public static class ResponseBean {

        private String agentNum;
        private String agentName;
        /**
         * Status text, not a boolean; any on or off meaning is decided by whoever reads it.
         */
        private String withdrawActivityStatus;
        /**
         * Independent of the withdraw status; the class does not tie the two switches together.
         */
        private String advanceStatus;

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

        public String getWithdrawActivityStatus() {
            return withdrawActivityStatus;
        }

        public void setWithdrawActivityStatus(String withdrawActivityStatus) {
            this.withdrawActivityStatus = withdrawActivityStatus;
        }

        public String getAdvanceStatus() {
            return advanceStatus;
        }

        public void setAdvanceStatus(String advanceStatus) {
            this.advanceStatus = advanceStatus;
        }
    }
}
