/*
 * Holds a code and msg beside a list of key/value rows. All are Strings, null until set, and the
 * getters return what was stored without change.
 */
package com.cs.ldms.entity;

import java.util.List;

/**
 * Reply of pmsposinfo/getPosType: the terminal types as key (sent) and value (shown).
 */
public class ActiveListBean {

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

        /**
         * Nothing stops two rows sharing a key, so a lookup by key must decide which match wins.
         */
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
