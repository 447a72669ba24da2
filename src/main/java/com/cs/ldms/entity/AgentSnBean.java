/*
 * Holds one reply as a status code and a list of ResponseBean entries, each carrying only a
 * posNum; unlike sibling replies it keeps no msg field.
 */
package com.cs.ldms.entity;

import java.util.List;

/**
 * Reply of pmsmerchantpos/optinsnPos: the terminal SNs to choose from.
 */
public class AgentSnBean {

    private String code;
    private List<ResponseBean> response;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<ResponseBean> getResponse() {
        return response;
    }

    public void setResponse(List<ResponseBean> response) {
        this.response = response;
    }

    public static class ResponseBean {

        /**
         * Kept as a string, so the value's text, including any leading zeros, is held exactly as
         * given.
         */
        private String posNum;

        public String getPosNum() {
            return posNum;
        }

        public void setPosNum(String posNum) {
            this.posNum = posNum;
        }
    }
}
