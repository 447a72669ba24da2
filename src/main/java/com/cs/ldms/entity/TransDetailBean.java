/*
 * Holds transaction totals broken down by agent or merchant: response carries an overall
 * transSumAmount and transSumCount plus a list of rows, each with a name, a number, an amount and
 * a count. The totals are separate fields, not computed from the rows, so nothing here keeps them
 * equal to the row sums. All figures are Strings, and every getter returns the stored reference,
 * so an absent list or figure is null.
 */
package com.cs.ldms.entity;

import java.util.List;

/**
 * Reply of posptransinfo/transListDetails.action: transaction totals per agent or merchant.
 */
public class TransDetailBean {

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
         * Returned as stored, not copied; null when the reply has no rows, so iterate only after a
         * null check.
         */
        private List<ListBean> list;
        private String transSumAmount;
        private String transSumCount;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public String getTransSumAmount() {
            return transSumAmount;
        }

        public void setTransSumAmount(String transSumAmount) {
            this.transSumAmount = transSumAmount;
        }

        public String getTransSumCount() {
            return transSumCount;
        }

        public void setTransSumCount(String transSumCount) {
            this.transSumCount = transSumCount;
        }

        /**
         * Each row is one agent or merchant, with num as its identifier and name as its label, so
         * the same shape serves both.
         */
        public static class ListBean {

            private String name;
            private String num;
            private String transAmount;
            /**
             * A count held as text; to total rows, parse each, for example "3" and "4" give 7,
             * which can still differ from transSumCount as received.
             */
            private String transCount;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getTransAmount() {
                return transAmount;
            }

            public void setTransAmount(String transAmount) {
                this.transAmount = transAmount;
            }

            public String getTransCount() {
                return transCount;
            }

            public void setTransCount(String transCount) {
                this.transCount = transCount;
            }
        }
    }
}
