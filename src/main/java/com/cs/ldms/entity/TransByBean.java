/*
 * Carries a result made of a code, a msg and a list of ResponseBean rows. Each row is a flat
 * record of agent, merc, pos and date values held as strings, plus one int groupType. The classes
 * only store and hand back what their setters receive: nothing is validated, converted or
 * defaulted, so unset object fields read as null and groupType reads as 0. The list is kept by
 * reference, so later changes to the list a caller passed in, or to the one it got back, show
 * through both.
 */
package com.cs.ldms.entity;

import java.util.List;

public class TransByBean {

    /**
     * Kept as text, so checks against it must compare strings; for example "0" and "00" are
     * different values here even though both parse to zero.
     */
    private String code;
    private String msg;
    /**
     * Null until setResponse is called, and a null list is kept apart from an empty one, so code
     * reading it must handle both before iterating.
     */
    private List<ResponseBean> response;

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

    public List<ResponseBean> getResponse() {
        return response;
    }

    public void setResponse(List<ResponseBean> response) {
        this.response = response;
    }

    /**
     * Static nested type, so rows can be built with new TransByBean.ResponseBean() without any
     * outer instance, and a row holds no link back to the TransByBean that lists it.
     */
    public static class ResponseBean {

        /**
         * activeDate, endDate, startDate, transDate, agentCreateTime and mercCreateDate are plain
         * strings with no format enforced, so ordering them by string compare is only correct if
         * every value shares one fixed-width layout.
         */
        private String activeDate;
        private String activeState;
        /**
         * agentCount, mercCount and the two TransAmount fields are strings, so sums or comparisons
         * need parsing first; adding "0.10" and "0.20" as BigDecimal gives exactly 0.30, while
         * doubles give 0.30000000000000004.
         */
        private String agentCount;
        private String agentCreateTime;
        private String agentName;
        private String agentNum;
        private String agentPhone;
        private String agentTransAmount;
        private String endDate;
        /**
         * The only primitive field: it cannot be null, so an unset value reads as 0 and cannot be
         * told apart from an explicit 0.
         */
        private int groupType;
        private String mercBelongTo;
        private String mercCount;
        private String mercCreateDate;
        private String mercName;
        private String mercNum;
        private String mercTransAmount;
        private String posModel;
        private String posNum;
        private String posVendorName;
        /**
         * selectAgentNum and selectType are stored as given, and nothing checks them against
         * agentNum or any other field of the row.
         */
        private String selectAgentNum;
        private String selectType;
        private String startDate;
        private String transDate;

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

        public String getAgentCount() {
            return agentCount;
        }

        public void setAgentCount(String agentCount) {
            this.agentCount = agentCount;
        }

        public String getAgentCreateTime() {
            return agentCreateTime;
        }

        public void setAgentCreateTime(String agentCreateTime) {
            this.agentCreateTime = agentCreateTime;
        }

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public String getAgentNum() {
            return agentNum;
        }

        public void setAgentNum(String agentNum) {
            this.agentNum = agentNum;
        }

        public String getAgentPhone() {
            return agentPhone;
        }

        public void setAgentPhone(String agentPhone) {
            this.agentPhone = agentPhone;
        }

        public String getAgentTransAmount() {
            return agentTransAmount;
        }

        public void setAgentTransAmount(String agentTransAmount) {
            this.agentTransAmount = agentTransAmount;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public int getGroupType() {
            return groupType;
        }

        public void setGroupType(int groupType) {
            this.groupType = groupType;
        }

        public String getMercBelongTo() {
            return mercBelongTo;
        }

        public void setMercBelongTo(String mercBelongTo) {
            this.mercBelongTo = mercBelongTo;
        }

        public String getMercCount() {
            return mercCount;
        }

        public void setMercCount(String mercCount) {
            this.mercCount = mercCount;
        }

        public String getMercCreateDate() {
            return mercCreateDate;
        }

        public void setMercCreateDate(String mercCreateDate) {
            this.mercCreateDate = mercCreateDate;
        }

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

        public String getMercTransAmount() {
            return mercTransAmount;
        }

        public void setMercTransAmount(String mercTransAmount) {
            this.mercTransAmount = mercTransAmount;
        }

        public String getPosModel() {
            return posModel;
        }

        public void setPosModel(String posModel) {
            this.posModel = posModel;
        }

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

        public String getSelectAgentNum() {
            return selectAgentNum;
        }

        public void setSelectAgentNum(String selectAgentNum) {
            this.selectAgentNum = selectAgentNum;
        }

        public String getSelectType() {
            return selectType;
        }

        public void setSelectType(String selectType) {
            this.selectType = selectType;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getTransDate() {
            return transDate;
        }

        public void setTransDate(String transDate) {
            this.transDate = transDate;
        }
    }
}
