/*
 * Holds one reply as three levels of plain mutable objects: the outer code and msg pair, a list of
 * per-terminal entries, and inside each entry a list of stage records. Nothing is computed or
 * checked here. Every value, including times, amounts and flags, stays a String exactly as set, so
 * callers parse them themselves. Any field, list or nested object is null until its setter is
 * called, so readers should check before iterating.
 */
package com.cs.ldms.entity;

import java.util.List;

/**
 * Reply of PosActivation/seleMercEvent.action: a merchant's terminals with their activity stages.
 */
public class NewBusinessShowBean {

    /**
     * Not interpreted here; any meaning of success or failure is left to whoever reads it.
     */
    private String code;
    private String msg;
    /**
     * One entry per terminal. The getter hands back this same list object, not a copy, so changes
     * made through it are seen by this object.
     */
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

    /**
     * Static nested, so it can be created without an outer instance; it holds one terminal and the
     * activity it takes part in.
     */
    public static class ResponseBean {

        private List<StandardInfoListBean> standardInfoList;
        private String posNum;
        private String eventName;
        private String childEventName;
        private String status;
        /**
         * Kept as text, not boolean. Nothing parses it here, so comparisons are by string value.
         */
        private String isCashback;

        public List<StandardInfoListBean> getStandardInfoList() {
            return standardInfoList;
        }

        public void setStandardInfoList(List<StandardInfoListBean> standardInfoList) {
            this.standardInfoList = standardInfoList;
        }

        public String getPosNum() {
            return posNum;
        }

        public void setPosNum(String posNum) {
            this.posNum = posNum;
        }

        public String getEventName() {
            return eventName;
        }

        public void setEventName(String eventName) {
            this.eventName = eventName;
        }

        public String getChildEventName() {
            return childEventName;
        }

        public void setChildEventName(String childEventName) {
            this.childEventName = childEventName;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getIsCashback() {
            return isCashback;
        }

        public void setIsCashback(String isCashback) {
            this.isCashback = isCashback;
        }

        /**
         * One stage of the activity for the enclosing terminal entry, with its time window, state
         * and amounts.
         */
        public static class StandardInfoListBean {

            private String eventNodeName;
            /**
             * Start and end times are plain strings with no format enforced, so ordering or
             * comparing them needs parsing first.
             */
            private String nodeStartTime;
            private String nodeEndTime;
            /**
             * Separate from the status of the enclosing entry; nothing here keeps the two in step.
             */
            private String status;
            private String conditionValue;
            private String factoAmount;

            public String getEventNodeName() {
                return eventNodeName;
            }

            public void setEventNodeName(String eventNodeName) {
                this.eventNodeName = eventNodeName;
            }

            public String getNodeStartTime() {
                return nodeStartTime;
            }

            public void setNodeStartTime(String nodeStartTime) {
                this.nodeStartTime = nodeStartTime;
            }

            public String getNodeEndTime() {
                return nodeEndTime;
            }

            public void setNodeEndTime(String nodeEndTime) {
                this.nodeEndTime = nodeEndTime;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getConditionValue() {
                return conditionValue;
            }

            public void setConditionValue(String conditionValue) {
                this.conditionValue = conditionValue;
            }

            public String getFactoAmount() {
                return factoAmount;
            }

            public void setFactoAmount(String factoAmount) {
                this.factoAmount = factoAmount;
            }
        }
    }
}
