/*
 * Keeps one reply as a code and a list of key-value pairs, with no msg field. Both parts of each
 * pair are strings, stored and returned as given.
 */
package com.cs.ldms.entity;

import java.util.List;

/**
 * Reply of posptransinfo/payType.action: the payment types (key sent, value shown).
 */
public class PayTypeBean {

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

    /**
     * One option. The class does not check that keys are unique across the list, so duplicates are
     * kept.
     */
    public static class ResponseBean {

        private String value;
        private String key;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }
}
