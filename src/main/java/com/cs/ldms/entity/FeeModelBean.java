/*
 * Holds only a list of rows, each with a single withRatio string. There is no code or msg, and a
 * missing list or value is null.
 */
package com.cs.ldms.entity;

import java.util.List;

/**
 * Reply of datamanager/getFeeProductList.action: the fee models (withRatio) offered to a sub-agent.
 */
public class FeeModelBean {

    private List<ResponseBean> response;

    public List<ResponseBean> getResponse() {
        return response;
    }

    public void setResponse(List<ResponseBean> response) {
        this.response = response;
    }

    public static class ResponseBean {

        private String withRatio;

        public String getWithRatio() {
            return withRatio;
        }

        public void setWithRatio(String withRatio) {
            this.withRatio = withRatio;
        }
    }
}
