/*
 * Holds one reply as a list of history rows and keeps no code or msg field, so no status can be
 * read from this object. Each row holds two times, two amounts, an explanation and a status, all
 * strings, with no logic. The list and every row field are null until set.
 */
package com.cs.ldms.entity;

import java.util.List;

/**
 * Reply of walletmanager/getCashBackDatils.action: profit or withdraw history rows.
 */
public class PayDetailBean {

    /**
     * The getter returns this same list object, so callers that change it change this object.
     */
    private List<ResponseBean> response;

    public List<ResponseBean> getResponse() {
        return response;
    }

    public void setResponse(List<ResponseBean> response) {
        this.response = response;
    }

    /**
     * Holds two time fields and two amount fields side by side; nothing here requires any of them
     * to be filled.
     */
    public static class ResponseBean {

        private String createTime;
        /**
         * An amount held as a string, so it needs parsing before arithmetic.
         */
        private String money;
        private String withdrawTime;
        private String withdrawAmount;
        private String withdrawExplain;
        /**
         * Status text; this class defines no fixed set of values for it.
         */
        private String status;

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

        public String getWithdrawTime() {
            return withdrawTime;
        }

        public void setWithdrawTime(String withdrawTime) {
            this.withdrawTime = withdrawTime;
        }

        public String getWithdrawAmount() {
            return withdrawAmount;
        }

        public void setWithdrawAmount(String withdrawAmount) {
            this.withdrawAmount = withdrawAmount;
        }

        public String getWithdrawExplain() {
            return withdrawExplain;
        }

        public void setWithdrawExplain(String withdrawExplain) {
            this.withdrawExplain = withdrawExplain;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
