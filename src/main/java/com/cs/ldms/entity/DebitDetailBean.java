/*
 * Holds a list of loan rows, each with an agent number, loan amount, paid-back amount, creation
 * time and status, all as text. Unlike most replies here it has no code or msg fields, so a caller
 * cannot read a result code from this object.
 */
package com.cs.ldms.entity;

import java.util.List;

/**
 * Reply of walletmanager/loanDetails: the agent's loans and repayments.
 */
public class DebitDetailBean {

    private List<ResponseDTO> response;

    public List<ResponseDTO> getResponse() {
        return response;
    }

    public void setResponse(List<ResponseDTO> response) {
        this.response = response;
    }

    public static class ResponseDTO {

        private String agentNum;
        /**
         * The loan and paid-back amounts are separate strings. Any outstanding figure must be
         * worked out by the caller after parsing both.
         */
        private String loanAmount;
        private String backAmount;
        private String createTime;
        private String status;

        public String getAgentNum() {
            return agentNum;
        }

        public void setAgentNum(String agentNum) {
            this.agentNum = agentNum;
        }

        public String getLoanAmount() {
            return loanAmount;
        }

        public void setLoanAmount(String loanAmount) {
            this.loanAmount = loanAmount;
        }

        public String getBackAmount() {
            return backAmount;
        }

        public void setBackAmount(String backAmount) {
            this.backAmount = backAmount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
