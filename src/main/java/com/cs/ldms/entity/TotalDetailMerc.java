/*
 * Wraps code and msg around a ResponseDTO with two string totals, addMercCount and
 * addMercCountByMerc, and a list of AddMercDetailListByMercDTO rows of mercName and mercNum. It
 * has the same layout as TotalDetailAgent, but rows hold merc names and numbers and no per-row
 * count. All fields are null until set.
 */
package com.cs.ldms.entity;

import java.util.List;

/**
 * 商户新增详情
 */
public class TotalDetailMerc {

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

        private String addMercCount;
        /**
         * With no per-row counts, the only way to check this total against the list is to compare
         * it, once parsed, with the list size; the class does not enforce that they match.
         */
        private String addMercCountByMerc;
        private List<AddMercDetailListByMercDTO> addMercDetailListByMerc;

        public String getAddMercCount() {
            return addMercCount;
        }

        public void setAddMercCount(String addMercCount) {
            this.addMercCount = addMercCount;
        }

        public String getAddMercCountByMerc() {
            return addMercCountByMerc;
        }

        public void setAddMercCountByMerc(String addMercCountByMerc) {
            this.addMercCountByMerc = addMercCountByMerc;
        }

        public List<AddMercDetailListByMercDTO> getAddMercDetailListByMerc() {
            return addMercDetailListByMerc;
        }

        public void setAddMercDetailListByMerc(List<AddMercDetailListByMercDTO> addMercDetailListByMerc) {
            this.addMercDetailListByMerc = addMercDetailListByMerc;
        }

        /**
         * Same two fields as TotalDetailBean's AddMercDetailListDTO but a separate type, so
         * converting between them means copying field by field.
         */
        public static class AddMercDetailListByMercDTO {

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
