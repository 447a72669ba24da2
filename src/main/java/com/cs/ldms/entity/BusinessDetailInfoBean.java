/*
 * Models a nested reply: an envelope of code, msg and one response object, which holds a single
 * merchant record and three lists named imageList, mercPosFeeList and movePayList. Every nested
 * type is a static class of plain properties, so the whole tree is built top-down by setters and
 * read back by getters, with no derived values. Only MercInfoBean.id is numeric; every other
 * value, fees included, is a string that callers must parse themselves. Any level may be null
 * until set, so readers must check response, mercInfo and each list before dereferencing them.
 */
package com.cs.ldms.entity;

import java.util.List;

/**
 * Reply of pmsmerchantinfo/getAggregationPmsMerchantOne: an aggregated merchant with its photos and fees.
 */
public class BusinessDetailInfoBean {

    private String code;
    private String msg;
    /**
     * A single object rather than a list, unlike the list-shaped replies in this package; it is
     * null until setResponse runs.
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
     * Static nested, so it can be created on its own. Its four members are independent and may be
     * set in any order.
     */
    public static class ResponseBean {

        /**
         * The single merchant record; getMercInfo returns null until setMercInfo is called.
         */
        private MercInfoBean mercInfo;
        /**
         * Photo entries, one per list element. Nothing here prevents two entries with the same
         * mercImgType.
         */
        private List<ImageListBean> imageList;
        /**
         * Fee rows, one per product type. A null list and an empty list are stored as given and
         * not told apart here.
         */
        private List<MercPosFeeListBean> mercPosFeeList;
        /**
         * Rows of payType settings. Like the other lists, it is kept by reference, so edits to the
         * caller's list show through the getter.
         */
        private List<MovePayListBean> movePayList;

        public MercInfoBean getMercInfo() {
            return mercInfo;
        }

        public void setMercInfo(MercInfoBean mercInfo) {
            this.mercInfo = mercInfo;
        }

        public List<ImageListBean> getImageList() {
            return imageList;
        }

        public void setImageList(List<ImageListBean> imageList) {
            this.imageList = imageList;
        }

        public List<MercPosFeeListBean> getMercPosFeeList() {
            return mercPosFeeList;
        }

        public void setMercPosFeeList(List<MercPosFeeListBean> mercPosFeeList) {
            this.mercPosFeeList = mercPosFeeList;
        }

        public List<MovePayListBean> getMovePayList() {
            return movePayList;
        }

        public void setMovePayList(List<MovePayListBean> movePayList) {
            this.movePayList = movePayList;
        }

        /**
         * A flat record of merchant, legal-person, contact and settlement-bank details. No field
         * is computed from another, so related fields such as eventName and eventNum can disagree
         * if they are set separately.
         */
        public static class MercInfoBean {

            /**
             * Primitive long, so an unset id reads as 0 rather than null. Callers cannot tell a
             * missing id from a real 0 through this getter.
             */
            private long id;
            private String mercNum;
            private String shortName;
            /**
             * Carried as text next to the merchant data; nothing in this class sets or reads it by
             * itself.
             */
            private String retMessage;
            private String naturebusiness;
            /**
             * mccCd and mccName form a code and name pair that is stored without any cross-check.
             */
            private String mccCd;
            private String mccName;
            /**
             * Event and child event each come as a name plus a number. The child pair is not
             * checked against its parent.
             */
            private String eventName;
            private String eventNum;
            private String childEventName;
            private String childEventNum;
            /**
             * Business location is split into province, city and area strings, with a free-text
             * address in busAddr.
             */
            private String businessPro;
            private String businessCity;
            private String businessArea;
            private String busAddr;
            /**
             * Kept as a string, so any leading zeros are preserved exactly as given.
             */
            private String crpIdNo;
            private String corporationName;
            private String corporationPhone;
            /**
             * Start and end dates are strings, and nothing checks that the end follows the start.
             */
            private String cardStartdate;
            private String cardEnddate;
            /**
             * clrMerc and settlementname are plain strings stored without validation.
             */
            private String clrMerc;
            private String settlementname;
            private String linkMan;
            private String phone;
            /**
             * bankpro and bankcity are stored separately from bankProvinceCity. The class does not
             * derive one from the other, so they can differ.
             */
            private String bankpro;
            private String bankcity;
            /**
             * headBankID, headquartersbank and bankname are three independent strings; setting one
             * does not fill the others.
             */
            private String headBankID;
            private String headquartersbank;
            private String bankname;
            private String bankProvinceCity;

            /**
             * Returns 0 when the id was never set, because the field is a primitive.
             */
            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getMercNum() {
                return mercNum;
            }

            public void setMercNum(String mercNum) {
                this.mercNum = mercNum;
            }

            public String getShortName() {
                return shortName;
            }

            public void setShortName(String shortName) {
                this.shortName = shortName;
            }

            public String getRetMessage() {
                return retMessage;
            }

            public void setRetMessage(String retMessage) {
                this.retMessage = retMessage;
            }

            public String getNaturebusiness() {
                return naturebusiness;
            }

            public void setNaturebusiness(String naturebusiness) {
                this.naturebusiness = naturebusiness;
            }

            public String getMccCd() {
                return mccCd;
            }

            public void setMccCd(String mccCd) {
                this.mccCd = mccCd;
            }

            public String getMccName() {
                return mccName;
            }

            public void setMccName(String mccName) {
                this.mccName = mccName;
            }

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

            public String getChildEventName() {
                return childEventName;
            }

            public void setChildEventName(String childEventName) {
                this.childEventName = childEventName;
            }

            public String getChildEventNum() {
                return childEventNum;
            }

            public void setChildEventNum(String childEventNum) {
                this.childEventNum = childEventNum;
            }

            public String getBusinessPro() {
                return businessPro;
            }

            public void setBusinessPro(String businessPro) {
                this.businessPro = businessPro;
            }

            public String getBusinessCity() {
                return businessCity;
            }

            public void setBusinessCity(String businessCity) {
                this.businessCity = businessCity;
            }

            public String getBusinessArea() {
                return businessArea;
            }

            public void setBusinessArea(String businessArea) {
                this.businessArea = businessArea;
            }

            public String getBusAddr() {
                return busAddr;
            }

            public void setBusAddr(String busAddr) {
                this.busAddr = busAddr;
            }

            public String getCrpIdNo() {
                return crpIdNo;
            }

            public void setCrpIdNo(String crpIdNo) {
                this.crpIdNo = crpIdNo;
            }

            public String getCorporationName() {
                return corporationName;
            }

            public void setCorporationName(String corporationName) {
                this.corporationName = corporationName;
            }

            public String getCorporationPhone() {
                return corporationPhone;
            }

            public void setCorporationPhone(String corporationPhone) {
                this.corporationPhone = corporationPhone;
            }

            public String getCardStartdate() {
                return cardStartdate;
            }

            public void setCardStartdate(String cardStartdate) {
                this.cardStartdate = cardStartdate;
            }

            public String getCardEnddate() {
                return cardEnddate;
            }

            public void setCardEnddate(String cardEnddate) {
                this.cardEnddate = cardEnddate;
            }

            public String getClrMerc() {
                return clrMerc;
            }

            public void setClrMerc(String clrMerc) {
                this.clrMerc = clrMerc;
            }

            public String getSettlementname() {
                return settlementname;
            }

            public void setSettlementname(String settlementname) {
                this.settlementname = settlementname;
            }

            public String getLinkMan() {
                return linkMan;
            }

            public void setLinkMan(String linkMan) {
                this.linkMan = linkMan;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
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

            public String getHeadBankID() {
                return headBankID;
            }

            public void setHeadBankID(String headBankID) {
                this.headBankID = headBankID;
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

            public String getBankProvinceCity() {
                return bankProvinceCity;
            }

            public void setBankProvinceCity(String bankProvinceCity) {
                this.bankProvinceCity = bankProvinceCity;
            }
        }

        /**
         * One photo row: an id, a type code with its typeName label, and a path string. Nothing
         * here checks that the path points anywhere.
         */
        public static class ImageListBean {

            private String id;
            /**
             * mercImgType and typeName are a code and label pair kept without any mapping between
             * them.
             */
            private String mercImgType;
            private String typeName;
            private String path;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getMercImgType() {
                return mercImgType;
            }

            public void setMercImgType(String mercImgType) {
                this.mercImgType = mercImgType;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }
        }

        /**
         * Fee row for one productType. All fee values are strings, so "0.6" and "0.60" compare
         * unequal as text even though they are equal as numbers.
         */
        public static class MercPosFeeListBean {

            private String productType;
            /**
             * Settlement fee values are strings; parse them with a decimal type before arithmetic
             * so rates are not rounded by binary floating point.
             */
            private String t0Fee;
            private String t1CreditCardFee;
            private String t1DebitCardFee;
            /**
             * A separate value from t1DebitCardFee, kept in its own field; neither is computed
             * from the other.
             */
            private String t1DebitCardFixed;

            public String getProductType() {
                return productType;
            }

            public void setProductType(String productType) {
                this.productType = productType;
            }

            public String getT0Fee() {
                return t0Fee;
            }

            public void setT0Fee(String t0Fee) {
                this.t0Fee = t0Fee;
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
        }

        /**
         * One row per payType with its mercT1Fee and productStatus. All three are strings, with no
         * check on which values are allowed.
         */
        public static class MovePayListBean {

            private String payType;
            private String mercT1Fee;
            /**
             * Compared as text by any caller; the class defines no constants for its possible
             * values.
             */
            private String productStatus;

            public String getPayType() {
                return payType;
            }

            public void setPayType(String payType) {
                this.payType = payType;
            }

            public String getMercT1Fee() {
                return mercT1Fee;
            }

            public void setMercT1Fee(String mercT1Fee) {
                this.mercT1Fee = mercT1Fee;
            }

            public String getProductStatus() {
                return productStatus;
            }

            public void setProductStatus(String productStatus) {
                this.productStatus = productStatus;
            }
        }
    }
}
