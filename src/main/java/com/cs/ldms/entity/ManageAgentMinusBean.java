/*
 * Models the fee check reply: code and msg around one response object. That object carries a
 * String flag and two lists that share the DataBean row type. ManageAgentDetailUploadBean uses the
 * same DataBean type for agentDebtList and mercDebtList, so rows read here can be placed straight
 * into the next request.
 */
package com.cs.ldms.entity;

import java.util.List;

/**
 * Reply of pmsagentinfo/checkAgentFee.action. isDebtFee "true" means the change leaves negative
 * profit; agent and merc then list the rows concerned.
 */
public class ManageAgentMinusBean {

    private String code;
    private String msg;
    /**
     * Null until set, so isDebtFee, agent and merc can only be reached after checking it.
     */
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
         * Held as text, so a check such as "true".equals(isDebtFee) is false for null, for "TRUE"
         * and for " true" with a leading space.
         */
        private String isDebtFee;
        /**
         * agent and merc share one row type, so a row's list, not its class, tells which group it
         * came from. Either list stays null if it is never set.
         */
        private List<DataBean> agent;
        private List<DataBean> merc;

        public String getIsDebtFee() {
            return isDebtFee;
        }

        public void setIsDebtFee(String isDebtFee) {
            this.isDebtFee = isDebtFee;
        }

        public List<DataBean> getAgent() {
            return agent;
        }

        public void setAgent(List<DataBean> agent) {
            this.agent = agent;
        }

        public List<DataBean> getMerc() {
            return merc;
        }

        public void setMerc(List<DataBean> merc) {
            this.merc = merc;
        }

        /**
         * Eleven String fields. Fees and numbers stay text, so any sum or comparison needs parsing
         * first.
         */
        public static class DataBean {

            private String feeType;
            private String childUserName;
            private String childUserNum;
            private String mercType;
            private String productType;
            private String creditCardFee;
            private String debitCardFee;
            /**
             * Spelled debitCardFixe, so its accessors are getDebitCardFixe and setDebitCardFixe.
             * This differs from the t1DebitCardFixed fields of the other fee rows and from
             * creditCardFee's lack of a t1 prefix.
             */
            private String debitCardFixe;
            private String parentNum;
            private String routeType;
            private String mercId;

            public String getFeeType() {
                return feeType;
            }

            public void setFeeType(String feeType) {
                this.feeType = feeType;
            }

            public String getChildUserName() {
                return childUserName;
            }

            public void setChildUserName(String childUserName) {
                this.childUserName = childUserName;
            }

            public String getChildUserNum() {
                return childUserNum;
            }

            public void setChildUserNum(String childUserNum) {
                this.childUserNum = childUserNum;
            }

            public String getMercType() {
                return mercType;
            }

            public void setMercType(String mercType) {
                this.mercType = mercType;
            }

            public String getProductType() {
                return productType;
            }

            public void setProductType(String productType) {
                this.productType = productType;
            }

            public String getCreditCardFee() {
                return creditCardFee;
            }

            public void setCreditCardFee(String creditCardFee) {
                this.creditCardFee = creditCardFee;
            }

            public String getDebitCardFee() {
                return debitCardFee;
            }

            public void setDebitCardFee(String debitCardFee) {
                this.debitCardFee = debitCardFee;
            }

            public String getDebitCardFixe() {
                return debitCardFixe;
            }

            public void setDebitCardFixe(String debitCardFixe) {
                this.debitCardFixe = debitCardFixe;
            }

            public String getParentNum() {
                return parentNum;
            }

            public void setParentNum(String parentNum) {
                this.parentNum = parentNum;
            }

            public String getRouteType() {
                return routeType;
            }

            public void setRouteType(String routeType) {
                this.routeType = routeType;
            }

            public String getMercId() {
                return mercId;
            }

            public void setMercId(String mercId) {
                this.mercId = mercId;
            }
        }
    }
}
