/*
 * Holds one reply as a code and msg pair and a response object with a sum string and a list of
 * rows. Each row has a creation time, an amount, a terminal count and an external identifier, all
 * strings. The sum is not derived from the rows, so it stays whatever was set.
 */
package com.cs.ldms.entity;

import java.util.List;

/**
 * Reply of advance/selectadvance.action: the advance payment rows.
 */
public class ProfitDetailBean {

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
         * A string total; adding a row to the list does not change it.
         */
        private String moneySum;
        private List<ListBean> list;

        public String getMoneySum() {
            return moneySum;
        }

        public void setMoneySum(String moneySum) {
            this.moneySum = moneySum;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String createTime;
            private String money;
            /**
             * The count is kept as text, so parse it before using it in arithmetic.
             */
            private String posCount;
            /**
             * Stored as given; the class does not check that it is unique among rows.
             */
            private String externalId;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getPosCount() {
                return posCount;
            }

            public void setPosCount(String posCount) {
                this.posCount = posCount;
            }

            public String getExternalId() {
                return externalId;
            }

            public void setExternalId(String externalId) {
                this.externalId = externalId;
            }
        }
    }
}
