/*
 * Wraps a code, a msg and one ResponseBean payload. The payload holds two fee and profit-ratio
 * pairs plus a list of FeeTypeListBean key/value entries. All values are Strings, stored and
 * returned exactly as given.
 */
package com.cs.ldms.entity;

import java.util.List;

public class SDBean {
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
         * witFee with witProfitRatio and wrntFee with wrntProfitRatio are kept as text. No numeric
         * range or ratio scale is checked.
         */
        private String witFee;
        private String witProfitRatio;
        private String wrntFee;
        private String wrntProfitRatio;
        /**
         * A list of pairs rather than a Map, so entry order is kept and the same proTypeKey may
         * appear more than once. Finding a value by key means scanning the list.
         */
        private List<FeeTypeListBean> feeTypeList;

        public String getWitFee() {
            return witFee;
        }

        public void setWitFee(String witFee) {
            this.witFee = witFee;
        }

        public String getWitProfitRatio() {
            return witProfitRatio;
        }

        public void setWitProfitRatio(String witProfitRatio) {
            this.witProfitRatio = witProfitRatio;
        }

        public String getWrntFee() {
            return wrntFee;
        }

        public void setWrntFee(String wrntFee) {
            this.wrntFee = wrntFee;
        }

        public String getWrntProfitRatio() {
            return wrntProfitRatio;
        }

        public void setWrntProfitRatio(String wrntProfitRatio) {
            this.wrntProfitRatio = wrntProfitRatio;
        }

        public List<FeeTypeListBean> getFeeTypeList() {
            return feeTypeList;
        }

        public void setFeeTypeList(List<FeeTypeListBean> feeTypeList) {
            this.feeTypeList = feeTypeList;
        }

        /**
         * Declared static, so entries can be built on their own. Both key and value may be null
         * when unset.
         */
        public static class FeeTypeListBean {
            private String proTypeKey;
            private String proTypeValue;

            public String getProTypeKey() {
                return proTypeKey;
            }

            public void setProTypeKey(String proTypeKey) {
                this.proTypeKey = proTypeKey;
            }

            public String getProTypeValue() {
                return proTypeValue;
            }

            public void setProTypeValue(String proTypeValue) {
                this.proTypeValue = proTypeValue;
            }
        }
    }
}
