/*
 * Wraps code and msg around a ResponseDTO that holds only a list of AddMercDetailListDTO rows,
 * each a mercName and mercNum pair, with no totals.
 */
package com.cs.ldms.entity;

import java.util.List;

public class TotalDetailBean {

    private String code;
    private String msg;
    private ResponseDTO response;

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

    public ResponseDTO getResponse() {
        return response;
    }

    public void setResponse(ResponseDTO response) {
        this.response = response;
    }

    public static class ResponseDTO {
        /**
         * The field name matches the one in TotalDetailMerc, but the row type here is
         * AddMercDetailListDTO, so rows of the two classes are different Java types even though
         * they carry the same two fields.
         */
        private List<AddMercDetailListDTO> addMercDetailListByMerc;

        public List<AddMercDetailListDTO> getAddMercDetailListByMerc() {
            return addMercDetailListByMerc;
        }

        public void setAddMercDetailListByMerc(List<AddMercDetailListDTO> addMercDetailListByMerc) {
            this.addMercDetailListByMerc = addMercDetailListByMerc;
        }

        public static class AddMercDetailListDTO {

            private String mercName;
            private String mercNum;

            public String getMercName() {
                return mercName;
            }

            public void setMercName(String mercName) {
                this.mercName = mercName;
            }

            public String getMercNum() {
                return mercNum;
            }

            public void setMercNum(String mercNum) {
                this.mercNum = mercNum;
            }
        }
    }
}
