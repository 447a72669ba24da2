/*
 * Holds one reply as a top-level code and msg plus a nested body whose only content is a list of
 * rate strings. Both levels are plain field holders with no checks, so any value never set stays
 * null.
 */
package com.cs.ldms.entity;

import java.util.List;

/**
 * Reply of pmsmerchantmovepayfee/getAgentMovePayfeeList: the mobile-pay rates an agent may give.
 */
public class CollectYDBean {

    private String code;
    private String msg;
    private ResponseBean response;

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

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public static class ResponseBean {

        /**
         * Each rate is kept as text. The list is null if it was never set, so callers check it
         * before iterating.
         */
        private List<String> movePayFee;

        public List<String> getMovePayFee() {
            return movePayFee;
        }

        public void setMovePayFee(List<String> movePayFee) {
            this.movePayFee = movePayFee;
        }
    }
}
