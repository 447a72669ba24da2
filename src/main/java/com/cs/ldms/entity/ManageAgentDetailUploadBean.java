/*
 * Collects what is sent when a sub-agent's changes are checked or saved. It holds image and bank
 * fields as Strings, four fee lists as typed nested rows, two debt lists and three lists already
 * turned into text. The debt lists use the row type of ManageAgentMinusBean, so rows from the
 * check reply can be stored here without copying them field by field. PatchListBean and
 * EventCashBackListBean are declared here, but no field has either type, while patchList and
 * eventCashBackList are Strings. Any list of those rows therefore has to be turned into text
 * before it fits those fields.
 */
package com.cs.ldms.entity;

import java.util.List;

/**
 * Request of pmsagentinfo/checkAgentFee.action and pmsagentinfo/saveAgentChangeInfo.action: the
 * changed data of a sub-agent. patchList, eventCashBackList and addFeeList travel as JSON text.
 */
public class ManageAgentDetailUploadBean {

    private String frsfz_z;
    private String frsfz_f;
    private String jsyhk_z;
    private String jsyhk_f;
    /**
     * agentNum and updataAgentNum are separate values. The class keeps no rule tying one to the
     * other, so each must be set on its own.
     */
    private String agentNum;
    private String updataAgentNum;
    /**
     * banksysnumber is text, so long digit runs are kept exactly rather than being limited by the
     * range of a numeric type.
     */
    private String banksysnumber;
    /**
     * Kept as text, so leading zeros and any separators survive unchanged.
     */
    private String corporationPhone;
    private String clrMerc;
    private String bankpro;
    private String bankcity;
    /**
     * bankProvinceCity is stored apart from bankpro and bankcity. Setting those two does not fill
     * it, so all three must be set separately.
     */
    private String bankProvinceCity;
    private String headquartersbank;
    private String bankname;
    /**
     * Typed lists whose elements are the nested row classes below. Each stays null until set, so a
     * request built without them carries no such rows.
     */
    private List<MovePayListBean> movePayList;
    private List<WrntListBean> wrntList;
    private List<WitListBean> witList;
    private List<PosFeeList> posFeeList;
    /**
     * Unlike the typed lists above, patchList is already text. Whatever produces it must have
     * serialized the rows before setPatchList is called.
     */
    private String patchList;
    /**
     * isDebtFee is a String, not a boolean, so "true", "false" and null are three different
     * states. The check reply in ManageAgentMinusBean has a String field with the same name.
     */
    private String isDebtFee;
    private String eventCashBackList;
    /**
     * Uses ManageAgentMinusBean.ResponseBean.DataBean directly, so renaming or reshaping that
     * reply row also changes this request.
     */
    private List<ManageAgentMinusBean.ResponseBean.DataBean> agentDebtList;
    private List<ManageAgentMinusBean.ResponseBean.DataBean> mercDebtList;
    /**
     * addFeeList is text like patchList. No nested class here gives the shape of its items.
     */
    private String addFeeList;

    public String getFrsfz_z() {
        return frsfz_z;
    }

    public void setFrsfz_z(String frsfz_z) {
        this.frsfz_z = frsfz_z;
    }

    public String getFrsfz_f() {
        return frsfz_f;
    }

    public void setFrsfz_f(String frsfz_f) {
        this.frsfz_f = frsfz_f;
    }

    public String getJsyhk_z() {
        return jsyhk_z;
    }

    public void setJsyhk_z(String jsyhk_z) {
        this.jsyhk_z = jsyhk_z;
    }

    public String getJsyhk_f() {
        return jsyhk_f;
    }

    public void setJsyhk_f(String jsyhk_f) {
        this.jsyhk_f = jsyhk_f;
    }

    public String getAgentNum() {
        return agentNum;
    }

    public void setAgentNum(String agentNum) {
        this.agentNum = agentNum;
    }

    public String getUpdataAgentNum() {
        return updataAgentNum;
    }

    public void setUpdataAgentNum(String updataAgentNum) {
        this.updataAgentNum = updataAgentNum;
    }

    public String getBanksysnumber() {
        return banksysnumber;
    }

    public void setBanksysnumber(String banksysnumber) {
        this.banksysnumber = banksysnumber;
    }

    public String getCorporationPhone() {
        return corporationPhone;
    }

    public void setCorporationPhone(String corporationPhone) {
        this.corporationPhone = corporationPhone;
    }

    public String getClrMerc() {
        return clrMerc;
    }

    public void setClrMerc(String clrMerc) {
        this.clrMerc = clrMerc;
    }

    public String getBankpro() {
        return bankpro;
    }

    public void setBankpro(String bankpro) {
        this.bankpro = bankpro;
    }

    public String getBankcity() {
        return bankcity;
    }

    public void setBankcity(String bankcity) {
        this.bankcity = bankcity;
    }

    public String getBankProvinceCity() {
        return bankProvinceCity;
    }

    public void setBankProvinceCity(String bankProvinceCity) {
        this.bankProvinceCity = bankProvinceCity;
    }

    public String getHeadquartersbank() {
        return headquartersbank;
    }

    public void setHeadquartersbank(String headquartersbank) {
        this.headquartersbank = headquartersbank;
    }

    public String getBankname() {
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public List<MovePayListBean> getMovePayList() {
        return movePayList;
    }

    /**
     * The setter stores the list reference itself, not a copy, so a list changed after this call
     * also changes the request. The same holds for every list setter in this class and its nested
     * classes.
     */
    public void setMovePayList(List<MovePayListBean> movePayList) {
        this.movePayList = movePayList;
    }

    public List<WrntListBean> getWrntList() {
        return wrntList;
    }

    public void setWrntList(List<WrntListBean> wrntList) {
        this.wrntList = wrntList;
    }

    public List<WitListBean> getWitList() {
        return witList;
    }

    public void setWitList(List<WitListBean> witList) {
        this.witList = witList;
    }

    public List<PosFeeList> getPosFeeList() {
        return posFeeList;
    }

    public void setPosFeeList(List<PosFeeList> posFeeList) {
        this.posFeeList = posFeeList;
    }

    public String getPatchList() {
        return patchList;
    }

    public void setPatchList(String patchList) {
        this.patchList = patchList;
    }

    public String getIsDebtFee() {
        return isDebtFee;
    }

    public void setIsDebtFee(String isDebtFee) {
        this.isDebtFee = isDebtFee;
    }

    public String getEventCashBackList() {
        return eventCashBackList;
    }

    public void setEventCashBackList(String eventCashBackList) {
        this.eventCashBackList = eventCashBackList;
    }

    public List<ManageAgentMinusBean.ResponseBean.DataBean> getAgentDebtList() {
        return agentDebtList;
    }

    public void setAgentDebtList(List<ManageAgentMinusBean.ResponseBean.DataBean> agentDebtList) {
        this.agentDebtList = agentDebtList;
    }

    public List<ManageAgentMinusBean.ResponseBean.DataBean> getMercDebtList() {
        return mercDebtList;
    }

    public void setMercDebtList(List<ManageAgentMinusBean.ResponseBean.DataBean> mercDebtList) {
        this.mercDebtList = mercDebtList;
    }

    public String getAddFeeList() {
        return addFeeList;
    }

    public void setAddFeeList(String addFeeList) {
        this.addFeeList = addFeeList;
    }

    /**
     * One row with a single agentT1Fee rate per productType. It carries both agentNumber and
     * agentNum, two fields that are set independently.
     */
    public static class MovePayListBean {

        private String id;
        private String agentT1Fee;
        private String agentNumber;
        private String agentNum;
        private String productType;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAgentT1Fee() {
            return agentT1Fee;
        }

        public void setAgentT1Fee(String agentT1Fee) {
            this.agentT1Fee = agentT1Fee;
        }

        public String getAgentNumber() {
            return agentNumber;
        }

        public void setAgentNumber(String agentNumber) {
            this.agentNumber = agentNumber;
        }

        public String getAgentNum() {
            return agentNum;
        }

        public void setAgentNum(String agentNum) {
            this.agentNum = agentNum;
        }

        public String getProductType() {
            return productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }
    }

    /**
     * Has the same seven fields as WitListBean, yet is a separate type. A row of one list cannot
     * go into the other without copying.
     */
    public static class WrntListBean {

        private String id;
        private String agentNumber;
        private String agentNum;
        private String productType;
        private String t1CreditCardFee;
        private String t1DebitCardFee;
        private String profitRatio;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAgentNumber() {
            return agentNumber;
        }

        public void setAgentNumber(String agentNumber) {
            this.agentNumber = agentNumber;
        }

        public String getAgentNum() {
            return agentNum;
        }

        public void setAgentNum(String agentNum) {
            this.agentNum = agentNum;
        }

        public String getProductType() {
            return productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public String getT1CreditCardFee() {
            return t1CreditCardFee;
        }

        /**
         * The two fee setters here are named sett1CreditCardFee and sett1DebitCardFee with a
         * lower-case t, while WitListBean uses setT1CreditCardFee and setT1DebitCardFee. Code
         * copied between the two classes must use each class's own names.
         */
        public void sett1CreditCardFee(String t1CreditCardFee) {
            this.t1CreditCardFee = t1CreditCardFee;
        }

        public String getT1DebitCardFee() {
            return t1DebitCardFee;
        }

        public void sett1DebitCardFee(String t1DebitCardFee) {
            this.t1DebitCardFee = t1DebitCardFee;
        }

        public String getProfitRatio() {
            return profitRatio;
        }

        /**
         * setprofitRatio uses a lower-case p here, as in WitListBean, whereas PosFeeList uses
         * setProfitRatio.
         */
        public void setprofitRatio(String profitRatio) {
            this.profitRatio = profitRatio;
        }
    }

    /**
     * Same fields as WrntListBean, but its fee setters use a capital T.
     */
    public static class WitListBean {

        private String id;
        private String agentNumber;
        private String agentNum;
        private String productType;
        private String t1CreditCardFee;
        private String t1DebitCardFee;
        private String profitRatio;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAgentNumber() {
            return agentNumber;
        }

        public void setAgentNumber(String agentNumber) {
            this.agentNumber = agentNumber;
        }

        public String getAgentNum() {
            return agentNum;
        }

        public void setAgentNum(String agentNum) {
            this.agentNum = agentNum;
        }

        public String getProductType() {
            return productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public String getT1CreditCardFee() {
            return t1CreditCardFee;
        }

        public void setT1CreditCardFee(String t1CreditCardFee) {
            this.t1CreditCardFee = t1CreditCardFee;
        }

        public String getT1DebitCardFee() {
            return t1DebitCardFee;
        }

        public void setT1DebitCardFee(String t1DebitCardFee) {
            this.t1DebitCardFee = t1DebitCardFee;
        }

        public String getProfitRatio() {
            return profitRatio;
        }

        public void setprofitRatio(String profitRatio) {
            this.profitRatio = profitRatio;
        }
    }

    /**
     * The widest fee row. Besides the seven fields it shares with WrntListBean and WitListBean, it
     * adds eventNum, mercType and t1DebitCardFixed, so each row is keyed by more values.
     */
    public static class PosFeeList {

        private String id;
        private String agentNumber;
        private String agentNum;
        private String eventNum;
        private String productType;
        private String mercType;
        private String t1DebitCardFee;
        /**
         * t1DebitCardFixed is a separate String beside t1DebitCardFee. A caller that sets only the
         * rate leaves it null.
         */
        private String t1DebitCardFixed;
        private String t1CreditCardFee;
        private String profitRatio;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAgentNumber() {
            return agentNumber;
        }

        public void setAgentNumber(String agentNumber) {
            this.agentNumber = agentNumber;
        }

        public String getAgentNum() {
            return agentNum;
        }

        public void setAgentNum(String agentNum) {
            this.agentNum = agentNum;
        }

        public String getEventNum() {
            return eventNum;
        }

        public void setEventNum(String eventNum) {
            this.eventNum = eventNum;
        }

        public String getProductType() {
            return productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public String getMercType() {
            return mercType;
        }

        public void setMercType(String mercType) {
            this.mercType = mercType;
        }

        public String getT1DebitCardFee() {
            return t1DebitCardFee;
        }

        public void setT1DebitCardFee(String t1DebitCardFee) {
            this.t1DebitCardFee = t1DebitCardFee;
        }

        public String getT1DebitCardFixed() {
            return t1DebitCardFixed;
        }

        public void setT1DebitCardFixed(String t1DebitCardFixed) {
            this.t1DebitCardFixed = t1DebitCardFixed;
        }

        public String getT1CreditCardFee() {
            return t1CreditCardFee;
        }

        public void setT1CreditCardFee(String t1CreditCardFee) {
            this.t1CreditCardFee = t1CreditCardFee;
        }

        public String getProfitRatio() {
            return profitRatio;
        }

        public void setProfitRatio(String profitRatio) {
            this.profitRatio = profitRatio;
        }
    }

    /**
     * Pairs a cashAmount with an eventNum, both as text. No field in the outer class is typed with
     * it.
     */
    public static class PatchListBean {

        private String cashAmount;
        private String eventNum;

        public String getCashAmount() {
            return cashAmount;
        }

        public void setCashAmount(String cashAmount) {
            this.cashAmount = cashAmount;
        }

        public String getEventNum() {
            return eventNum;
        }

        public void setEventNum(String eventNum) {
            this.eventNum = eventNum;
        }
    }

    /**
     * Nests a list of node rows under one event. For example, an event with three nodes is one
     * item holding three EventNoteBeansBean rows.
     */
    public static class EventCashBackListBean {

        private String eventName;
        private String eventNum;
        private List<EventNoteBeansBean> eventNoteBeans;

        public String getEventName() {
            return eventName;
        }

        public void setEventName(String eventName) {
            this.eventName = eventName;
        }

        public String getEventNum() {
            return eventNum;
        }

        public void setEventNum(String eventNum) {
            this.eventNum = eventNum;
        }

        public List<EventNoteBeansBean> getEventNoteBeans() {
            return eventNoteBeans;
        }

        public void setEventNoteBeans(List<EventNoteBeansBean> eventNoteBeans) {
            this.eventNoteBeans = eventNoteBeans;
        }

        /**
         * Node row with cashAmount, eventNodeName and eventNodeNum, all as text. It carries no
         * eventNum, so the event it belongs to is known only from the EventCashBackListBean that
         * holds it.
         */
        public static class EventNoteBeansBean {

            private String cashAmount;
            private String eventNodeName;
            private String eventNodeNum;

            public String getCashAmount() {
                return cashAmount;
            }

            public void setCashAmount(String cashAmount) {
                this.cashAmount = cashAmount;
            }

            public String getEventNodeName() {
                return eventNodeName;
            }

            public void setEventNodeName(String eventNodeName) {
                this.eventNodeName = eventNodeName;
            }

            public String getEventNodeNum() {
                return eventNodeNum;
            }

            public void setEventNodeNum(String eventNodeNum) {
                this.eventNodeNum = eventNodeNum;
            }
        }
    }
}
