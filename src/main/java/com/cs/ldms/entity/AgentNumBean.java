/*
 * Holds one reply as plain mutable fields: a status code and message at the top, and a single
 * nested ResponseBean carrying tuandui and zhitui, both kept as text.
 */
package com.cs.ldms.entity;

/**
 * Reply of pmsagentinfo/agentManageCount: the agent's team and direct sub-agent counts.
 */
public class AgentNumBean {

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
         * Both values stay strings, so a caller wanting numbers must parse them and handle null
         * when a value was never set.
         */
        private String tuandui;
        private String zhitui;

        public String getTuandui() {
            return tuandui;
        }

        public void setTuandui(String tuandui) {
            this.tuandui = tuandui;
        }

        public String getZhitui() {
            return zhitui;
        }

        public void setZhitui(String zhitui) {
            this.zhitui = zhitui;
        }
    }
}
