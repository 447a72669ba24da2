/*
 * Lists the terminal models, each entry a posModel paired with a posVendorNum, under the usual
 * code and msg. There is no logic: getters return what the setters stored, so an absent list is
 * null.
 */
package com.cs.ldms.entity;

import java.util.List;

/**
 * Reply of pmsmerchantpos/optinPosType.action: the terminal models.
 */
public class TypeBean {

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

        private String posModel;
        /**
         * Read from the same entry as posModel so that a chosen model keeps its vendor number.
         */
        private String posVendorNum;

        public String getPosModel() {
            return posModel;
        }

        public void setPosModel(String posModel) {
            this.posModel = posModel;
        }

        public String getPosVendorNum() {
            return posVendorNum;
        }

        public void setPosVendorNum(String posVendorNum) {
            this.posVendorNum = posVendorNum;
        }
    }
}
