/*
 * Wraps one reply as a code and msg pair and a response object that holds two sum strings and a
 * list of rows. Each row carries a transaction amount, a profit amount, a count and a date. The
 * sums sit beside the rows but are not computed from them, and nothing here checks that they
 * agree.
 */
package com.cs.ldms.entity;

import java.util.List;

/**
 * Reply of posptransinfofee/distributeData.action: profit totals and rows.
 */
public class ProfitBean {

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
         * Rows keep the order in which they were added; the getter returns this same list.
         */
        private List<ListBean> list;
        /**
         * Stored as given; it is not recomputed when the list changes.
         */
        private String profitSumAmount;
        private String transSumAmount;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public String getProfitSumAmount() {
            return profitSumAmount;
        }

        public void setProfitSumAmount(String profitSumAmount) {
            this.profitSumAmount = profitSumAmount;
        }

        public String getTransSumAmount() {
            return transSumAmount;
        }

        public void setTransSumAmount(String transSumAmount) {
            this.transSumAmount = transSumAmount;
        }

        public static class ListBean {

            private String transAmount;
            /**
             * The count is a string, so it needs parsing before any arithmetic.
             */
            private String count;
            private String profitAmount;
            /**
             * Date as text with no format enforced here.
             */
            private String senddate;

            public String getTransAmount() {
                return transAmount;
            }

            public void setTransAmount(String transAmount) {
                this.transAmount = transAmount;
            }

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public String getProfitAmount() {
                return profitAmount;
            }

            public void setProfitAmount(String profitAmount) {
                this.profitAmount = profitAmount;
            }

            public String getSenddate() {
                return senddate;
            }

            public void setSenddate(String senddate) {
                this.senddate = senddate;
            }
        }
    }
}
