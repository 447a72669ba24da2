/*
 * Serves two roles with one class: a parsed reply, filled through code, msg and response, and a
 * hand-built list group that uses only mercName and money. The reply's body holds a total amount,
 * a total count and a list of failed-payment rows. In either role the unused fields stay null.
 * Code reading a group object must not expect response, and code reading a reply should not rely
 * on the top-level mercName or money.
 */
package com.cs.ldms.entity;

import java.util.List;

/**
 * Reply of posptransinfo/failureToPay.action. PayFailedActivity also builds FailBean objects by
 * hand as list groups, holding only mercName and money.
 */
public class FailBean {

    private String code;
    private String msg;
    private ResponseBean response;
    /**
     * Group fields only. The caller building a list group sets them, and they are independent of
     * any value inside response.
     */
    private String mercName;
    private String money;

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

    public String getMercName() {
        return mercName;
    }

    public void setMercName(String mercName) {
        this.mercName = mercName;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public static class ResponseBean {

        /**
         * Totals for the whole result, kept as text and not recomputed from list. They can differ
         * from a sum over the rows if the reply's figures do.
         */
        private String balamtAmount;
        private String balamtCount;
        private List<ListBean> list;

        public String getBalamtAmount() {
            return balamtAmount;
        }

        public void setBalamtAmount(String balamtAmount) {
            this.balamtAmount = balamtAmount;
        }

        public String getBalamtCount() {
            return balamtCount;
        }

        public void setBalamtCount(String balamtCount) {
            this.balamtCount = balamtCount;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One failed payment row, in which balamt is its amount as text. itfacRes and itfacDesr
         * are stored as raw strings, with no mapping to any meaning here.
         */
        public static class ListBean {

            private String mercName;
            private String balamt;
            private String mercNum;
            /**
             * The send date is a plain string. Sorting rows by it compares text, not dates, unless
             * the caller parses it.
             */
            private String sendDate;
            private String mercSysno;
            private String itfacRes;
            private String itfacDesr;

            public String getMercName() {
                return mercName;
            }

            public void setMercName(String mercName) {
                this.mercName = mercName;
            }

            public String getBalamt() {
                return balamt;
            }

            public void setBalamt(String balamt) {
                this.balamt = balamt;
            }

            public String getMercNum() {
                return mercNum;
            }

            public void setMercNum(String mercNum) {
                this.mercNum = mercNum;
            }

            public String getSendDate() {
                return sendDate;
            }

            public void setSendDate(String sendDate) {
                this.sendDate = sendDate;
            }

            public String getMercSysno() {
                return mercSysno;
            }

            public void setMercSysno(String mercSysno) {
                this.mercSysno = mercSysno;
            }

            public String getItfacRes() {
                return itfacRes;
            }

            public void setItfacRes(String itfacRes) {
                this.itfacRes = itfacRes;
            }

            public String getItfacDesr() {
                return itfacDesr;
            }

            public void setItfacDesr(String itfacDesr) {
                this.itfacDesr = itfacDesr;
            }
        }
    }
}
