/*
 * Wraps a code and msg around a ResponseBean that pairs a posCount string with a list of
 * PosDetailsBean entries, one per pos record. The nesting runs from code/msg at the top, to
 * response, to posDetails, and each level is only a holder with get/set pairs. Nothing links
 * posCount to the list size, so the two may disagree and neither should be inferred from the
 * other. All fields are null until set.
 */
package com.cs.ldms.entity;

import java.util.List;

public class TerminalManageListBean {

    private String code;
    private String msg;
    private ResponseBean response;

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

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public static class ResponseBean {

        /**
         * A String, not a number: compare it with posDetails.size() only after parsing, and expect
         * Integer.parseInt to throw NumberFormatException if the text is not numeric.
         */
        private String posCount;
        /**
         * Holds the caller's list reference directly; it may be null, or empty when there are no
         * details to read.
         */
        private List<PosDetailsBean> posDetails;

        public String getPosCount() {
            return posCount;
        }

        public void setPosCount(String posCount) {
            this.posCount = posCount;
        }

        public List<PosDetailsBean> getPosDetails() {
            return posDetails;
        }

        public void setPosDetails(List<PosDetailsBean> posDetails) {
            this.posDetails = posDetails;
        }

        /**
         * Static nested, so instances can be built without an outer TerminalManageListBean or
         * ResponseBean instance.
         */
        public static class PosDetailsBean {

            private String agentNum;
            private String eventName;
            private String eventNum;
            private String intoDate;
            /**
             * A per-record message, separate from the outer msg; setting one does not touch the
             * other.
             */
            private String msg;
            private String parentNum;
            private String posModel;
            private String posNum;
            private String posVendorNum;
            private String posVendorName;
            /**
             * The lowercase names posmold, posmoldnum and usestatus give bean property names that
             * differ in case from posMold and useStatus in StockCancelBean, so the two classes do
             * not share those property names.
             */
            private String posmold;
            private String posmoldnum;
            private String startTime;
            private String usestatus;

            public String getUsestatus() {
                return usestatus;
            }

            public void setUsestatus(String usestatus) {
                this.usestatus = usestatus;
            }

            public String getPosVendorNum() {
                return posVendorNum;
            }

            public void setPosVendorNum(String posVendorNum) {
                this.posVendorNum = posVendorNum;
            }

            public String getPosmoldnum() {
                return posmoldnum;
            }

            public void setPosmoldnum(String posmoldnum) {
                this.posmoldnum = posmoldnum;
            }

            public String getIntoDate() {
                return intoDate;
            }

            public void setIntoDate(String intoDate) {
                this.intoDate = intoDate;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getAgentNum() {
                return agentNum;
            }

            public void setAgentNum(String agentNum) {
                this.agentNum = agentNum;
            }

            public String getParentNum() {
                return parentNum;
            }

            public void setParentNum(String parentNum) {
                this.parentNum = parentNum;
            }

            public String getPosModel() {
                return posModel;
            }

            public void setPosModel(String posModel) {
                this.posModel = posModel;
            }

            public String getPosNum() {
                return posNum;
            }

            public void setPosNum(String posNum) {
                this.posNum = posNum;
            }

            public String getPosmold() {
                return posmold;
            }

            public void setPosmold(String posmold) {
                this.posmold = posmold;
            }

            public String getPosVendorName() {
                return posVendorName;
            }

            public void setPosVendorName(String posVendorName) {
                this.posVendorName = posVendorName;
            }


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

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }


        }
    }
}
