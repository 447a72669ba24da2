package com.cs.ldms.entity;

import java.util.List;

/**
 * The superior agent's fee rows, read by NewAgentJoinActivity.parseAgentJson, which only counts
 * them.
 */
public class SuperiorAgentFee {

    private List<ResponseBean> response;

    public List<ResponseBean> getResponse() {
        return response;
    }

    public void setResponse(List<ResponseBean> response) {
        this.response = response;
    }

    public static class ResponseBean {
    }
}
