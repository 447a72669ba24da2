/*
 * Lists the agent's fees per product type, each entry a productType paired with an agentT1Fee,
 * under the usual code and msg. Getters return the stored list and values, so an absent list is
 * null.
 */
package com.cs.ldms.entity;

import java.util.List;

/**
 * Reply of pmsagentprofitnew/selAgentMoveFee.action: the agent's mobile payment fees.
 */
public class YDBean {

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

        private String productType;
        /**
         * A fee held as text; use it as a number only after parsing, for example "0.60" becomes
         * 0.6.
         */
        private String agentT1Fee;

        public String getProductType() {
            return productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public String getAgentT1Fee() {
            return agentT1Fee;
        }

        public void setAgentT1Fee(String agentT1Fee) {
            this.agentT1Fee = agentT1Fee;
        }
    }
}
