/*
 * Request body that pairs a merchant number with an agent number; both are plain strings set by
 * the caller.
 */
package com.cs.ldms.entity;

/**
 * Request of pmsmerchantinfo/findMerByMercNum.action.
 */
public class MercChantInfoRequestDTO {

    private String mercNum;
    private String agentNum;

    public String getMercNum() {
        return mercNum;
    }

    public void setMercNum(String mercNum) {
        this.mercNum = mercNum;
    }

    public String getAgentNum() {
        return agentNum;
    }

    public void setAgentNum(String agentNum) {
        this.agentNum = agentNum;
    }
}
