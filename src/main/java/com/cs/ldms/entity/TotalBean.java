/*
 * Wraps code and msg around a ResponseDTO holding an addMercCount string and a list of
 * AddMercListDTO rows, each giving addMercMonth with addMercCountByAgent and addMercCountByMerc as
 * text. Only holders with get/set pairs; every field is null until set.
 */
package com.cs.ldms.entity;

import java.util.List;

public class TotalBean {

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
         * A text count; nothing here ties it to the rows in addMercList, for example to the sum of
         * their per-row counts.
         */
        private String addMercCount;
        private List<AddMercListDTO> addMercList;

        public String getAddMercCount() {
            return addMercCount;
        }

        public void setAddMercCount(String addMercCount) {
            this.addMercCount = addMercCount;
        }

        public List<AddMercListDTO> getAddMercList() {
            return addMercList;
        }

        public void setAddMercList(List<AddMercListDTO> addMercList) {
            this.addMercList = addMercList;
        }

        public static class AddMercListDTO {

            /**
             * All three row values are Strings, so adding the by-agent and by-merc counts needs
             * parsing first: "3" + "4" as Strings gives "34", while the parsed ints give 7.
             */
            private String addMercCountByAgent;
            private String addMercCountByMerc;
            private String addMercMonth;

            public String getAddMercCountByAgent() {
                return addMercCountByAgent;
            }

            public void setAddMercCountByAgent(String addMercCountByAgent) {
                this.addMercCountByAgent = addMercCountByAgent;
            }

            public String getAddMercCountByMerc() {
                return addMercCountByMerc;
            }

            public void setAddMercCountByMerc(String addMercCountByMerc) {
                this.addMercCountByMerc = addMercCountByMerc;
            }

            public String getAddMercMonth() {
                return addMercMonth;
            }

            public void setAddMercMonth(String addMercMonth) {
                this.addMercMonth = addMercMonth;
            }
        }
    }
}
