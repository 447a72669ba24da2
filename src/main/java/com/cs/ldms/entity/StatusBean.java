/*
 * Lists the activation states: each ResponseDTO pairs the text shown to the user with the type
 * code sent back to the server. code and msg report the call, and the list is returned as stored,
 * so it is null when absent.
 */
package com.cs.ldms.entity;

import java.util.List;

/**
 * Reply of pmsposactivateinfo/getPosActivateRule.action: the activation states (acName shown,
 * acType sent).
 */
public class StatusBean {

    private String code;
    private String msg;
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

    public static class ResponseDTO {

        private String acName;
        /**
         * Read from the same entry as acName so that the shown label and the sent code stay
         * paired.
         */
        private String acType;

        public String getAcName() {
            return acName;
        }

        public void setAcName(String acName) {
            this.acName = acName;
        }

        public String getAcType() {
            return acType;
        }

        public void setAcType(String acType) {
            this.acType = acType;
        }
    }
}
