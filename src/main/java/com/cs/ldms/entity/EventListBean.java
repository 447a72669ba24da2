/*
 * Keeps a list of activity rows, each a name and a number, behind a code and msg. The list is
 * stored and returned as given, and it is null when never set.
 */
package com.cs.ldms.entity;

import java.util.List;

/**
 * Reply of pmsevent/searchEvent.action: the activities a terminal can be bound to. Screens list
 * eventName and keep the picked eventNum.
 */
public class EventListBean {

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

        private String eventName;
        /**
         * Nothing here ties a name to a single number or rejects duplicates. Two rows with the
         * same name can therefore be told apart only by this field.
         */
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
