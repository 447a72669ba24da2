/*
 * Carries an agentNum, a toAgentNum and a list of posNum strings through plain accessors, with no
 * validation or defaults.
 */
package com.cs.ldms.entity;

import java.util.List;

public class StockComfirmBean {

    private String agentNum;
    private String toAgentNum;
    /**
     * The setter stores the caller's list reference and the getter returns it, so changes made
     * through either side are seen by both; it is null until set.
     */
    private List<String> posNumList;

    public String getAgentNum() {
        return agentNum;
    }

    public void setAgentNum(String agentNum) {
        this.agentNum = agentNum;
    }

    public String getToAgentNum() {
        return toAgentNum;
    }

    public void setToAgentNum(String toAgentNum) {
        this.toAgentNum = toAgentNum;
    }

    public List<String> getPosNumList() {
        return posNumList;
    }

    public void setPosNumList(List<String> posNumList) {
        this.posNumList = posNumList;
    }

}
