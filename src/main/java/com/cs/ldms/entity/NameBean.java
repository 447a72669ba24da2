/*
 * Holds the activity list reply: code, msg and a list of ResponseDTO entries, each pairing an
 * eventName with an eventNum string.
 */
package com.cs.ldms.entity;

import java.util.List;

/**
 * Reply of pmsagentprofitnew/agentJoinEventList.action: the activities the agent takes part in.
 */
public class NameBean {

    private String code;
    private String msg;
    /**
     * Null until setResponse is called; the list is stored by reference, not copied.
     */
    private List<ResponseDTO> response;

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

    public List<ResponseDTO> getResponse() {
        return response;
    }

    public void setResponse(List<ResponseDTO> response) {
        this.response = response;
    }

    /**
     * Two plain strings; nothing here keeps eventNum unique across the list, so duplicates pass
     * through as given.
     */
    public static class ResponseDTO {

        private String eventName;
        private String eventNum;

        public String getEventName() {
            return eventName;
        }

        public void setEventName(String eventName) {
            this.eventName = eventName;
        }

        public String getEventNum() {
            return eventNum;
        }

        public void setEventNum(String eventNum) {
            this.eventNum = eventNum;
        }
    }
}
