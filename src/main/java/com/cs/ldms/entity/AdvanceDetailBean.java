/*
 * Nests the detail in three levels. The outer bean holds one ResponseBean, which holds posList, a
 * list of PosListBean rows with time, terminal number, amount and two event names. Each level is
 * null until set, so reading a row's amount means checking response, then posList, before
 * indexing.
 */
package com.cs.ldms.entity;

import java.util.List;

/**
 * Advance-profit detail rows shown by AdvanceDetailMoneyAdapter: the reply read by
 * AdvanceDetailMoneyActivity, the terminals behind one withdrawal.
 */
public class AdvanceDetailBean {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public static class ResponseBean {

        /**
         * getPosList returns the stored list itself, so adding or removing rows through it changes
         * this bean.
         */
        private List<PosListBean> posList;

        public List<PosListBean> getPosList() {
            return posList;
        }

        public void setPosList(List<PosListBean> posList) {
            this.posList = posList;
        }

        public static class PosListBean {

            private String nodeExecuteTime;
            private String posNum;
            /**
             * amount is text, so totalling the rows of one withdrawal needs parsing: "1.50" plus
             * "2.25" is 3.75 as numbers but "1.502.25" as joined strings.
             */
            private String amount;
            /**
             * eventName and childEventName are stored apart; the bean neither joins them nor
             * checks that the child belongs to the event.
             */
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
