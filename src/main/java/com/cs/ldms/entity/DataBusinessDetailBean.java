/*
 * Describes one merchant as a code and msg wrapper around a body with a transaction amount and a
 * list of terminal rows. Each terminal row carries its number, vendor name, activation date and
 * activation state, all as text. Nothing is parsed or checked, and absent values stay null.
 */
package com.cs.ldms.entity;

import java.util.List;

/**
 * Reply of datamanager/merchantDetails: a merchant's transaction amount and its terminals.
 */
public class DataBusinessDetailBean {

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

        private String mercTransAmount;
        /**
         * Terminal rows in the order given. The list is null if never set, so callers should treat
         * null and empty alike before iterating.
         */
        private List<PosListBean> posList;

        public String getMercTransAmount() {
            return mercTransAmount;
        }

        public void setMercTransAmount(String mercTransAmount) {
            this.mercTransAmount = mercTransAmount;
        }

        public List<PosListBean> getPosList() {
            return posList;
        }

        public void setPosList(List<PosListBean> posList) {
            this.posList = posList;
        }

        public static class PosListBean {

            private String posNum;
            private String posVendorName;
            private String activeDate;
            /**
             * The state is stored as the raw string. This class does not map it to any meaning, so
             * callers compare it against whatever values the reply uses.
             */
            private String activeState;

            public String getPosNum() {
                return posNum;
            }

            public void setPosNum(String posNum) {
                this.posNum = posNum;
            }

            public String getPosVendorName() {
                return posVendorName;
            }

            public void setPosVendorName(String posVendorName) {
                this.posVendorName = posVendorName;
            }

            public String getActiveDate() {
                return activeDate;
            }

            public void setActiveDate(String activeDate) {
                this.activeDate = activeDate;
            }

            public String getActiveState() {
                return activeState;
            }

            public void setActiveState(String activeState) {
                this.activeState = activeState;
            }
        }
    }
}
