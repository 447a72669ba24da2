/*
 * Models a reply envelope whose response list holds pending rows. Each row pairs an agent and a
 * merchant with two terminal numbers and a creation time. All row fields are strings and the list
 * is null until set, so a caller must guard against null before iterating.
 */
package com.cs.ldms.entity;

import java.util.List;

/**
 * Reply of pmsmercposremove/mercposAuditingList: the terminal removal requests of the agent's
 * merchants awaiting its review.
 */
public class BusinessCheckBean {

    private String code;
    private String msg;
    /**
     * Stores the caller's list reference as given; an empty list and a null list are both
     * possible, and the class treats neither specially.
     */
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
     * Static nested row type. Each row is independent, and nothing here ties agentNum to any
     * particular caller.
     */
    public static class ResponseBean {
        private String agentNum;
        private String mercName;
        private String mercNum;
        /**
         * posNum and posbNum are separate string fields kept side by side; the class does not
         * relate one to the other.
         */
        private String posNum;
        private String posbNum;
        /**
         * Kept as text, so sorting rows by it follows time order only if every value uses the same
         * fixed-width format.
         */
        private String createTime;

        public String getAgentNum() {
            return agentNum;
        }

        public void setAgentNum(String agentNum) {
            this.agentNum = agentNum;
        }

        public String getMercName() {
            return mercName;
        }

        public void setMercName(String mercName) {
            this.mercName = mercName;
        }

        public String getMercNum() {
            return mercNum;
        }

        public void setMercNum(String mercNum) {
            this.mercNum = mercNum;
        }

        public String getPosNum() {
            return posNum;
        }

        public void setPosNum(String posNum) {
            this.posNum = posNum;
        }

        public String getPosbNum() {
            return posbNum;
        }

        public void setPosbNum(String posbNum) {
            this.posbNum = posbNum;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
