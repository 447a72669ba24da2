/*
 * Holds a code and msg beside one ResponseBean with a sub-agent's identity, contact and settlement
 * bank details, four text fields frsfz_z, frsfz_f, jsyhk_z and jsyhk_f, and ten lists of fee and
 * cash-back rows, each with its own nested row type. Every field is a String or a List, null until
 * its setter runs. Getters return the stored value or list itself, so edits to a returned list
 * change the bean. Nothing here computes, validates or cross-checks fees, ratios or amounts;
 * callers must parse the text and null-check each list before use.
 */
package com.cs.ldms.entity;

import java.util.List;

/**
 * Reply of pmsagentinfo/agentManageDetail: a sub-agent's contact, settlement card and fee settings.
 */
public class AgentManageDetailBean {

    /**
     * code and msg are held as text beside the response, and this bean does not interpret either.
     */
    private String code;
    private String msg;
    /**
     * This is a single object, not a list, so getResponse returns null when nothing was set and
     * callers must check it before reading any field.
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

    /**
     * The fields fall into identity and contact, settlement bank, four further text fields and fee
     * lists. The groups are independent, so setting one group leaves the others null.
     */
    public static class ResponseBean {

        /**
         * agentNum and agentName identify the sub-agent. creationdate is text in whatever form was
         * set, so date logic must parse it.
         */
        private String agentNum;
        private String agentName;
        private String creationdate;
        private String corporationName;
        /**
         * crpIdNo and corporationPhone are kept verbatim as strings, so leading zeros and letters
         * survive, and any format check belongs to the caller.
         */
        private String crpIdNo;
        private String corporationPhone;
        /**
         * settlementname and clrMerc are separate strings, and nothing here requires them to match
         * corporationName.
         */
        private String settlementname;
        private String clrMerc;
        /**
         * bankpro and bankcity are separate from bankProvinceCity at the end of this group. The
         * bean never rebuilds one from the others, so a change must go through each setter.
         */
        private String bankpro;
        private String bankcity;
        /**
         * headquartersbank and headBankID are set and read independently, as are bankname and
         * banksysnumber; no lookup here joins a name to its number.
         */
        private String headquartersbank;
        private String bankname;
        private String banksysnumber;
        private String headBankID;
        private String bankProvinceCity;
        /**
         * frsfz_z, frsfz_f, jsyhk_z and jsyhk_f are plain strings with no check on their content,
         * and each stays null until its own setter runs.
         */
        private String frsfz_z;
        private String frsfz_f;
        private String jsyhk_z;
        private String jsyhk_f;
        /**
         * Each fee list below is its own List of a nested row type. Any list may be null or empty
         * independently of the others, so each needs its own null check.
         */
        private List<AddFeeListBean> addFeeList;
        private List<EventCashBackListBean> eventCashBackList;
        private List<PatchListBean> patchList;
        private List<OneYardListBean> oneYardList;
        private List<PreferListBean> preferList;
        /**
         * Despite its singular name, preferPayBean holds a List of PreferPayBean rows, accessed
         * through getPreferPayBean and setPreferPayBean.
         */
        private List<PreferPayBean> preferPayBean;
        private List<MovePayListBean> movePayList;
        private List<TierListBean> tierList;
        private List<WitListBean> witList;
        private List<WrntListBean> wrntList;

        public String getAgentNum() {
            return agentNum;
        }

        public void setAgentNum(String agentNum) {
            this.agentNum = agentNum;
        }

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public String getCreationdate() {
            return creationdate;
        }

        public void setCreationdate(String creationdate) {
            this.creationdate = creationdate;
        }

        public String getCorporationName() {
            return corporationName;
        }

        public void setCorporationName(String corporationName) {
            this.corporationName = corporationName;
        }

        public String getCrpIdNo() {
            return crpIdNo;
        }

        public void setCrpIdNo(String crpIdNo) {
            this.crpIdNo = crpIdNo;
        }

        public String getCorporationPhone() {
            return corporationPhone;
        }

        public void setCorporationPhone(String corporationPhone) {
            this.corporationPhone = corporationPhone;
        }

        public String getSettlementname() {
            return settlementname;
        }

        public void setSettlementname(String settlementname) {
            this.settlementname = settlementname;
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

        public String getBanksysnumber() {
            return banksysnumber;
        }

        public void setBanksysnumber(String banksysnumber) {
            this.banksysnumber = banksysnumber;
        }

        public String getHeadBankID() {
            return headBankID;
        }

        public void setHeadBankID(String headBankID) {
            this.headBankID = headBankID;
        }

        public String getBankProvinceCity() {
            return bankProvinceCity;
        }

        public void setBankProvinceCity(String bankProvinceCity) {
            this.bankProvinceCity = bankProvinceCity;
        }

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

        /**
         * The list getters return the stored reference, not a copy, so sorting or filtering a
         * returned list reorders the bean's own data.
         */
        public List<AddFeeListBean> getAddFeeList() {
            return addFeeList;
        }

        public void setAddFeeList(List<AddFeeListBean> addFeeList) {
            this.addFeeList = addFeeList;
        }

        public List<EventCashBackListBean> getEventCashBackList() {
            return eventCashBackList;
        }

        public void setEventCashBackList(List<EventCashBackListBean> eventCashBackList) {
            this.eventCashBackList = eventCashBackList;
        }

        public List<PatchListBean> getPatchList() {
            return patchList;
        }

        public void setPatchList(List<PatchListBean> patchList) {
            this.patchList = patchList;
        }

        public List<OneYardListBean> getOneYardList() {
            return oneYardList;
        }

        public void setOneYardList(List<OneYardListBean> oneYardList) {
            this.oneYardList = oneYardList;
        }

        public List<PreferListBean> getPreferList() {
            return preferList;
        }

        public void setPreferList(List<PreferListBean> preferList) {
            this.preferList = preferList;
        }

        public List<PreferPayBean> getPreferPayBean() {
            return preferPayBean;
        }

        public void setPreferPayBean(List<PreferPayBean> preferPayBean) {
            this.preferPayBean = preferPayBean;
        }

        public List<MovePayListBean> getMovePayList() {
            return movePayList;
        }

        public void setMovePayList(List<MovePayListBean> movePayList) {
            this.movePayList = movePayList;
        }

        public List<TierListBean> getTierList() {
            return tierList;
        }

        public void setTierList(List<TierListBean> tierList) {
            this.tierList = tierList;
        }

        public List<WitListBean> getWitList() {
            return witList;
        }

        public void setWitList(List<WitListBean> witList) {
            this.witList = witList;
        }

        public List<WrntListBean> getWrntList() {
            return wrntList;
        }

        public void setWrntList(List<WrntListBean> wrntList) {
            this.wrntList = wrntList;
        }

        /**
         * An added-fee row is an event name and number with a single cashAmount, all held as text.
         * Parse cashAmount before arithmetic, since "10" + "5" as strings gives "105".
         */
        public static class AddFeeListBean {
            private String eventName;
            private String eventNum;
            private String cashAmount;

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

            public String getCashAmount() {
                return cashAmount;
            }

            public void setCashAmount(String cashAmount) {
                this.cashAmount = cashAmount;
            }
        }

        /**
         * The event row has no amount field; amounts sit only in its EventNoteBeansBean nodes, so
         * two nodes of "20" and "30" total 50 only after parsing.
         */
        public static class EventCashBackListBean {

            private String eventName;
            private String eventNum;
            /**
             * Null until set, so a caller walking every event must null-check this list for each
             * event.
             */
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
             * Each node pairs eventNodeNum and eventNodeName with its cashAmount. Nodes stay in
             * list order, with no sorting or duplicate check.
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

        /**
         * A PatchListBean row has only eventNum and cashAmount and no name field, so any label for
         * it must come from elsewhere.
         */
        public static class PatchListBean {

            private String eventNum;
            private String cashAmount;

            public String getEventNum() {
                return eventNum;
            }

            public void setEventNum(String eventNum) {
                this.eventNum = eventNum;
            }

            public String getCashAmount() {
                return cashAmount;
            }

            public void setCashAmount(String cashAmount) {
                this.cashAmount = cashAmount;
            }
        }

        /**
         * Fee and ratio values in OneYardListBean are text, so parse them before comparing; string
         * order puts "10" before "9".
         */
        public static class OneYardListBean {

            /**
             * id is text in every row type here, so ids from different lists can be equal strings;
             * nothing ties an id to its list.
             */
            private String id;
            private String eventname;
            private String eventnum;
            private String t0fee;
            private String t1CreditCardFee;
            private String t1DebitCardFee;
            /**
             * t1DebitCardFixed is a separate field from t1DebitCardFee, and the bean stores both
             * without relating them.
             */
            private String t1DebitCardFixed;
            private String profitRatio;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getEventname() {
                return eventname;
            }

            public void setEventname(String eventname) {
                this.eventname = eventname;
            }

            public String getEventnum() {
                return eventnum;
            }

            public void setEventnum(String eventnum) {
                this.eventnum = eventnum;
            }

            public String getT0fee() {
                return t0fee;
            }

            public void setT0fee(String t0fee) {
                this.t0fee = t0fee;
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

            public String getT1DebitCardFixed() {
                return t1DebitCardFixed;
            }

            public void setT1DebitCardFixed(String t1DebitCardFixed) {
                this.t1DebitCardFixed = t1DebitCardFixed;
            }

            public String getProfitRatio() {
                return profitRatio;
            }

            public void setprofitRatio(String profitRatio) {
                this.profitRatio = profitRatio;
            }
        }

        /**
         * PreferListBean has the same fields and spellings as OneYardListBean, including eventname
         * and eventnum, but is a distinct type, so a row of one cannot be added to a list of the
         * other.
         */
        public static class PreferListBean {

            private String id;
            private String eventname;
            private String eventnum;
            private String t0fee;
            private String t1CreditCardFee;
            private String t1DebitCardFee;
            private String t1DebitCardFixed;
            private String profitRatio;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getEventname() {
                return eventname;
            }

            public void setEventname(String eventname) {
                this.eventname = eventname;
            }

            public String getEventnum() {
                return eventnum;
            }

            public void setEventnum(String eventnum) {
                this.eventnum = eventnum;
            }

            public String getT0fee() {
                return t0fee;
            }

            public void setT0fee(String t0fee) {
                this.t0fee = t0fee;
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

            public String getT1DebitCardFixed() {
                return t1DebitCardFixed;
            }

            public void setT1DebitCardFixed(String t1DebitCardFixed) {
                this.t1DebitCardFixed = t1DebitCardFixed;
            }

            public String getProfitRatio() {
                return profitRatio;
            }

            public void setprofitRatio(String profitRatio) {
                this.profitRatio = profitRatio;
            }
        }

        /**
         * PreferPayBean is like PreferListBean but has no t0fee and spells its number field
         * eventNum in camel case, so code copying between the two must use each class's own
         * accessor names.
         */
        public static class PreferPayBean {

            private String id;
            private String eventname;
            private String eventNum;
            private String t1CreditCardFee;
            private String t1DebitCardFee;
            private String t1DebitCardFixed;
            private String profitRatio;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getEventname() {
                return eventname;
            }

            public void setEventname(String eventname) {
                this.eventname = eventname;
            }

            public String getEventNum() {
                return eventNum;
            }

            public void setEventNum(String eventNum) {
                this.eventNum = eventNum;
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

            public String getT1DebitCardFixed() {
                return t1DebitCardFixed;
            }

            public void setT1DebitCardFixed(String t1DebitCardFixed) {
                this.t1DebitCardFixed = t1DebitCardFixed;
            }

            public String getProfitRatio() {
                return profitRatio;
            }

            public void setProfitRatio(String profitRatio) {
                this.profitRatio = profitRatio;
            }
        }

        /**
         * MovePayListBean rows hold only id, productType and agentT1Fee, with no event fields;
         * agentT1Fee is text and needs parsing for arithmetic.
         */
        public static class MovePayListBean {

            private String id;
            private String productType;
            private String agentT1Fee;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getProductType() {
                return productType;
            }

            public void setProductType(String productType) {
                this.productType = productType;
            }

            public String getAgentT1Fee() {
                return agentT1Fee;
            }

            public void setAgentT1Fee(String agentT1Fee) {
                this.agentT1Fee = agentT1Fee;
            }
        }

        /**
         * TierListBean fields and their accessors are upper case, such as getT1DEBITCARDFEE. They
         * do not share the t1CreditCardFee-style names of the other rows.
         */
        public static class TierListBean {

            /**
             * selectName is the row's only label, and RATIONEW sits beside the three T1 fields
             * with no link enforced between them.
             */
            private String selectName;
            private String T1DEBITCARDFEE;
            private String T1DEBITCARDFIXED;
            private String T1CREDITCARDFEE;
            private String RATIONEW;

            public String getSelectName() {
                return selectName;
            }

            public void setSelectName(String selectName) {
                this.selectName = selectName;
            }

            public String getT1DEBITCARDFEE() {
                return T1DEBITCARDFEE;
            }

            public void setT1DEBITCARDFEE(String T1DEBITCARDFEE) {
                this.T1DEBITCARDFEE = T1DEBITCARDFEE;
            }

            public String getT1DEBITCARDFIXED() {
                return T1DEBITCARDFIXED;
            }

            public void setT1DEBITCARDFIXED(String T1DEBITCARDFIXED) {
                this.T1DEBITCARDFIXED = T1DEBITCARDFIXED;
            }

            public String getT1CREDITCARDFEE() {
                return T1CREDITCARDFEE;
            }

            public void setT1CREDITCARDFEE(String T1CREDITCARDFEE) {
                this.T1CREDITCARDFEE = T1CREDITCARDFEE;
            }

            public String getRATIONEW() {
                return RATIONEW;
            }

            public void setRATIONEW(String RATIONEW) {
                this.RATIONEW = RATIONEW;
            }
        }

        /**
         * WitListBean rows carry only id, t1CreditCardFee and profitRatio, so code shared with
         * fuller fee rows must not expect t0fee or debit-card fields here.
         */
        public static class WitListBean {

            private String id;
            private String t1CreditCardFee;
            private String profitRatio;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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
         * WrntListBean rows have eventnum but no eventname, unlike OneYardListBean and
         * PreferListBean; their fee fields otherwise match those rows.
         */
        public static class WrntListBean {

            private String id;
            private String eventnum;
            /**
             * t0fee and the T1 fields are text, so a row with t0fee "0.6" and t1CreditCardFee
             * "0.55" keeps both as given, and nothing here checks one against the other.
             */
            private String t0fee;
            private String t1CreditCardFee;
            private String t1DebitCardFee;
            private String t1DebitCardFixed;
            private String profitRatio;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getEventnum() {
                return eventnum;
            }

            public void setEventnum(String eventnum) {
                this.eventnum = eventnum;
            }

            public String getT0fee() {
                return t0fee;
            }

            public void setT0fee(String t0fee) {
                this.t0fee = t0fee;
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

            public String getT1DebitCardFixed() {
                return t1DebitCardFixed;
            }

            public void setT1DebitCardFixed(String t1DebitCardFixed) {
                this.t1DebitCardFixed = t1DebitCardFixed;
            }

            public String getProfitRatio() {
                return profitRatio;
            }

            public void setProfitRatio(String profitRatio) {
                this.profitRatio = profitRatio;
            }
        }
    }
}
