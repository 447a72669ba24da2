/*
 * Wraps code and msg around a ResponseDTO with addMercCount and addMercCountByAgent as strings and
 * a list of AddMercDetailListByAgentDTO rows, each pairing an agentName with an Integer count. No
 * values are computed or checked here; every field is null until set.
 */
package com.cs.ldms.entity;

import java.util.List;

/**
 * 代理商新增详情
 */
public class TotalDetailAgent {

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
         * The totals are text while each row's count is an Integer, so comparing a total with
         * summed row counts needs Integer.parseInt on the total first; nothing here keeps them
         * equal.
         */
        private String addMercCountByAgent;
        private List<AddMercDetailListByAgentDTO> addMercDetailListByAgent;

        public String getAddMercCount() {
            return addMercCount;
        }

        public void setAddMercCount(String addMercCount) {
            this.addMercCount = addMercCount;
        }

        public String getAddMercCountByAgent() {
            return addMercCountByAgent;
        }

        public void setAddMercCountByAgent(String addMercCountByAgent) {
            this.addMercCountByAgent = addMercCountByAgent;
        }

        public List<AddMercDetailListByAgentDTO> getAddMercDetailListByAgent() {
            return addMercDetailListByAgent;
        }

        public void setAddMercDetailListByAgent(List<AddMercDetailListByAgentDTO> addMercDetailListByAgent) {
            this.addMercDetailListByAgent = addMercDetailListByAgent;
        }

        public static class AddMercDetailListByAgentDTO {

            private String agentName;
            /**
             * A boxed Integer, so it can be null; unboxing a null, as in int n = row.getCount(),
             * throws NullPointerException.
             */
            private Integer count;

            public String getAgentName() {
                return agentName;
            }

            public void setAgentName(String agentName) {
                this.agentName = agentName;
            }

            public Integer getCount() {
                return count;
            }

            public void setCount(Integer count) {
                this.count = count;
            }
        }
    }
}
