/*
 * Holds one reply: a status code and message, plus a list of ResponseBean entries, each naming a
 * merchant by mercId, mercNum and shortName. The getter returns the stored list itself, so changes
 * a caller makes to it show in the bean.
 */
package com.cs.ldms.entity;

import java.util.List;

/**
 * Reply of pmsmerchantpos/getMercByPosInfo: the merchants a terminal can be handed to.
 */
public class AgentOutConfirmBean {

    private String code;
    private String msg;
    /**
     * Null until setResponse is called; an empty list and a null list are distinct states, and a
     * reader must check for both.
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

    public static class ResponseBean {

        private String mercId;
        private String mercNum;
        private String shortName;

        public String getMercId() {
            return mercId;
        }

        public void setMercId(String mercId) {
            this.mercId = mercId;
        }

        public String getMercNum() {
            return mercNum;
        }

        public void setMercNum(String mercNum) {
            this.mercNum = mercNum;
        }

        public String getShortName() {
            return shortName;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }
    }
}
