package com.cs.ldms.entity;

/**
 * Advance-profit detail rows shown by AdvanceDetailMoneyAdapter.
 */
public class AdvanceDetailBean {

    public static class ResponseBean {

        public static class PosListBean {

            private String nodeExecuteTime;
            private String posNum;
            private String amount;
            private String eventName;
            private String childEventName;

            public String getNodeExecuteTime() {
                return nodeExecuteTime;
            }

            public void setNodeExecuteTime(String nodeExecuteTime) {
                this.nodeExecuteTime = nodeExecuteTime;
            }

            public String getPosNum() {
                return posNum;
            }

            public void setPosNum(String posNum) {
                this.posNum = posNum;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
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
        }
    }
}
