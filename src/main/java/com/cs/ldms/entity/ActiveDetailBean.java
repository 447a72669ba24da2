/*
 * Nests the records in two levels: a list of ResponseBean rows, each for one merchant and
 * terminal, and under each row a list of ProfitListBean entries. Every value is a String that
 * stays null until set. The getters hand back the stored reference, so a list read from
 * getResponse or getProfitList is the same object the bean holds, and edits to it show through the
 * bean.
 */
package com.cs.ldms.entity;

import java.util.List;

/**
 * Activation / qualification records of one agent, shown by ActiveDetailAdapter: the reply read
 * by ActiveDetailActivity.
 */
public class ActiveDetailBean {

    /**
     * Null until setResponse runs, so iterating it without a null check throws a
     * NullPointerException.
     */
    private List<ResponseBean> response;

    public List<ResponseBean> getResponse() {
        return response;
    }

    public void setResponse(List<ResponseBean> response) {
        this.response = response;
    }

    public static class ResponseBean {

        private String mercName;
        private String mercNum;
        private String posNum;
        /**
         * This row-level profit is separate from the profit and profitSum held in each
         * ProfitListBean entry; nothing here keeps them in step.
         */
        private String profit;
        private String frozenTime;
        /**
         * This per-row breakdown is null unless set and is independent of the lists in sibling
         * rows.
         */
        private List<ProfitListBean> profitList;

        public String getMercName() {
            return mercName;
        }

        public void setMercName(String mercName) {
            this.mercName = mercName;
        }

        public String getMercNum() {
            return mercNum;
        }

        public void setMercNum(String mercNum) {
            this.mercNum = mercNum;
        }

        public String getPosNum() {
            return posNum;
        }

        public void setPosNum(String posNum) {
            this.posNum = posNum;
        }

        public String getProfit() {
            return profit;
        }

        public void setProfit(String profit) {
            this.profit = profit;
        }

        public String getFrozenTime() {
            return frozenTime;
        }

        public void setFrozenTime(String frozenTime) {
            this.frozenTime = frozenTime;
        }

        public List<ProfitListBean> getProfitList() {
            return profitList;
        }

        public void setProfitList(List<ProfitListBean> profitList) {
            this.profitList = profitList;
        }

        /**
         * Each entry carries its own profit and profitSum strings plus thowTime; the bean does no
         * arithmetic between them.
         */
        public static class ProfitListBean {

            private String profitSum;
            private String profit;
            private String thowTime;

            public String getProfitSum() {
                return profitSum;
            }

            public void setProfitSum(String profitSum) {
                this.profitSum = profitSum;
            }

            public String getProfit() {
                return profit;
            }

            public void setProfit(String profit) {
                this.profit = profit;
            }

            public String getThowTime() {
                return thowTime;
            }

            public void setThowTime(String thowTime) {
                this.thowTime = thowTime;
            }
        }
    }
}
