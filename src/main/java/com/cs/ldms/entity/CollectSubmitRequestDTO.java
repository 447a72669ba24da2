/*
 * Collects every input of a merchant submission in one flat object: identity, location, legal
 * person, contact, settlement bank, photo references, fee rates, activity and terminal settings.
 * All fields are strings that start null, and each setter stores its argument unchanged. The
 * object itself does no validation, conversion or defaulting; a caller fills what the target
 * operation needs and leaves the rest null. Field names mix snake_case and camelCase, and the
 * accessors follow them exactly, for example getCard_type and getwCreditCardFee, so JavaBeans
 * property names carry those same spellings.
 */
package com.cs.ldms.entity;

/**
 * Request that submits or updates an aggregated merchant: its data, settlement card, photos and fees.
 */
public class CollectSubmitRequestDTO {

    /**
     * id and mercId are two separate identifiers kept side by side. Nothing here requires either
     * one or keeps them in step.
     */
    private String id;
    private String mercId;
    /**
     * mercNum and agentNum are plain strings with no format check, so surrounding spaces or
     * leading zeros pass through unchanged.
     */
    private String mercNum;
    private String agentNum;
    /**
     * A count held as text, so it must be parsed before arithmetic. "02" parses to 2 but does not
     * equal "2" as a string.
     */
    private String poscount;
    /**
     * card_type and cardType differ only in naming style, yet they are two distinct fields with
     * distinct accessors; setting one leaves the other null.
     */
    private String card_type;
    private String shortName;
    /**
     * Holds location as one combined string, unlike the lookup DTOs that keep province and city
     * codes apart.
     */
    private String province_city;
    private String busAddr;
    /**
     * businessAera and shortAera keep that spelling in both the field names and the accessors.
     */
    private String businessAera;
    private String shortAera;
    /**
     * The number and its type are separate strings; nothing checks that the number fits the type.
     */
    private String crp_id_no;
    private String crp_id_typ;
    private String corporation_name;
    private String corporation_phone;
    /**
     * Dates as strings, with no check that the end date comes after the start date.
     */
    private String card_startdate;
    private String card_enddate;
    /**
     * linkMan and phone are free strings; the phone is not checked for length or digits.
     */
    private String linkMan;
    private String phone;
    /**
     * idCard_f and idCard_b are two photo references stored as strings. Whether they hold paths,
     * ids or image data is not fixed by this class.
     */
    private String idCard_f;
    private String idCard_b;
    /**
     * customertype, tax_cert_id and commerce_name are independent strings; none is required here.
     */
    private String customertype;
    private String tax_cert_id;
    private String commerce_name;
    private String cardType;
    /**
     * clr_merc is a plain string with no allowed-value check.
     */
    private String clr_merc;
    /**
     * Bank location as one combined string, separate from province_city, so the two can differ.
     */
    private String bank_province_city;
    /**
     * headquartersbank, bankname and banksysnumber are filled independently; a bank name is not
     * resolved from its number here.
     */
    private String headquartersbank;
    private String bankname;
    /**
     * Kept as a string, so any leading zeros are preserved.
     */
    private String banksysnumber;
    private String settlementname;
    /**
     * Each picture field from here through dsjssqszpPicture, plus bankCard_f, holds one photo
     * reference as a string. Any of them may stay null, and the class does not require a complete
     * set.
     */
    private String yyzzPicture;
    private String sytzpPicture;
    private String dpqjzpPicture;
    private String mtzzpPicture;
    private String khxkzPicture;
    /**
     * Lacks the Picture suffix of its neighbours, so its accessors are getBankCard_f and
     * setBankCard_f.
     */
    private String bankCard_f;
    private String wtqsxyszpPicture;
    private String bwtrsfzzmPicture;
    private String bwtrsfzfmPicture;
    private String bwtrsczfzzpPicture;
    private String dsjssqszpPicture;
    /**
     * Fee fields are strings. Parse a rate such as "0.38" with a decimal type before arithmetic,
     * because with double, 0.1 + 0.2 gives 0.30000000000000004.
     */
    private String wxFee;
    private String zfbFee;
    private String yunFee;
    private String t0Fee;
    /**
     * naturebusiness, mcc_cd and mer_type are independent strings; the code is not checked against
     * any list.
     */
    private String naturebusiness;
    private String mcc_cd;
    private String mer_type;
    /**
     * A plain string with no allowed-value check; this class does not branch on it.
     */
    private String saveType;
    /**
     * An amount held as text, so it needs decimal parsing before any sum or comparison.
     */
    private String activityReturnAmount;
    /**
     * eventNum and childEventNum are separate; nothing checks that the child belongs to the event.
     */
    private String eventNum;
    private String childEventNum;
    /**
     * A fixed amount kept apart from the rate fields debitCardFee and creditCardFee; none of them
     * is derived from another.
     */
    private String debitCardFixed;
    private String creditCardFee;
    private String debitCardFee;
    /**
     * The accessors are getwCreditCardFee and setwCreditCardFee, with a lowercase w after get and
     * set, which matches this field name.
     */
    private String wCreditCardFee;
    /**
     * Another fee as text, parsed only by whoever reads it.
     */
    private String add_card_fee;
    /**
     * posType and yaJin are plain strings; yaJin is not parsed as a number here.
     */
    private String posType;
    private String yaJin;
    /**
     * A free string; nothing here limits it to two values.
     */
    private String flag;
    /**
     * recommdMan and fastPay are stored as given, and null is allowed.
     */
    private String recommdMan;
    private String fastPay;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMercId() {
        return mercId;
    }

    public void setMercId(String mercId) {
        this.mercId = mercId;
    }

    public String getMercNum() {
        return mercNum;
    }

    public void setMercNum(String mercNum) {
        this.mercNum = mercNum;
    }

    public String getAgentNum() {
        return agentNum;
    }

    public void setAgentNum(String agentNum) {
        this.agentNum = agentNum;
    }

    public String getPoscount() {
        return poscount;
    }

    public void setPoscount(String poscount) {
        this.poscount = poscount;
    }

    public String getCard_type() {
        return card_type;
    }

    public void setCard_type(String card_type) {
        this.card_type = card_type;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getProvince_city() {
        return province_city;
    }

    public void setProvince_city(String province_city) {
        this.province_city = province_city;
    }

    public String getBusAddr() {
        return busAddr;
    }

    public void setBusAddr(String busAddr) {
        this.busAddr = busAddr;
    }

    public String getBusinessAera() {
        return businessAera;
    }

    public void setBusinessAera(String businessAera) {
        this.businessAera = businessAera;
    }

    public String getShortAera() {
        return shortAera;
    }

    public void setShortAera(String shortAera) {
        this.shortAera = shortAera;
    }

    public String getCrp_id_no() {
        return crp_id_no;
    }

    public void setCrp_id_no(String crp_id_no) {
        this.crp_id_no = crp_id_no;
    }

    public String getCrp_id_typ() {
        return crp_id_typ;
    }

    public void setCrp_id_typ(String crp_id_typ) {
        this.crp_id_typ = crp_id_typ;
    }

    public String getCorporation_name() {
        return corporation_name;
    }

    public void setCorporation_name(String corporation_name) {
        this.corporation_name = corporation_name;
    }

    public String getCorporation_phone() {
        return corporation_phone;
    }

    public void setCorporation_phone(String corporation_phone) {
        this.corporation_phone = corporation_phone;
    }

    public String getCard_startdate() {
        return card_startdate;
    }

    public void setCard_startdate(String card_startdate) {
        this.card_startdate = card_startdate;
    }

    public String getCard_enddate() {
        return card_enddate;
    }

    public void setCard_enddate(String card_enddate) {
        this.card_enddate = card_enddate;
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

    public String getIdCard_f() {
        return idCard_f;
    }

    public void setIdCard_f(String idCard_f) {
        this.idCard_f = idCard_f;
    }

    public String getIdCard_b() {
        return idCard_b;
    }

    public void setIdCard_b(String idCard_b) {
        this.idCard_b = idCard_b;
    }

    public String getCustomertype() {
        return customertype;
    }

    public void setCustomertype(String customertype) {
        this.customertype = customertype;
    }

    public String getTax_cert_id() {
        return tax_cert_id;
    }

    public void setTax_cert_id(String tax_cert_id) {
        this.tax_cert_id = tax_cert_id;
    }

    public String getCommerce_name() {
        return commerce_name;
    }

    public void setCommerce_name(String commerce_name) {
        this.commerce_name = commerce_name;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getClr_merc() {
        return clr_merc;
    }

    public void setClr_merc(String clr_merc) {
        this.clr_merc = clr_merc;
    }

    public String getBank_province_city() {
        return bank_province_city;
    }

    public void setBank_province_city(String bank_province_city) {
        this.bank_province_city = bank_province_city;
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

    public String getSettlementname() {
        return settlementname;
    }

    public void setSettlementname(String settlementname) {
        this.settlementname = settlementname;
    }

    public String getYyzzPicture() {
        return yyzzPicture;
    }

    public void setYyzzPicture(String yyzzPicture) {
        this.yyzzPicture = yyzzPicture;
    }

    public String getSytzpPicture() {
        return sytzpPicture;
    }

    public void setSytzpPicture(String sytzpPicture) {
        this.sytzpPicture = sytzpPicture;
    }

    public String getDpqjzpPicture() {
        return dpqjzpPicture;
    }

    public void setDpqjzpPicture(String dpqjzpPicture) {
        this.dpqjzpPicture = dpqjzpPicture;
    }

    public String getMtzzpPicture() {
        return mtzzpPicture;
    }

    public void setMtzzpPicture(String mtzzpPicture) {
        this.mtzzpPicture = mtzzpPicture;
    }

    public String getKhxkzPicture() {
        return khxkzPicture;
    }

    public void setKhxkzPicture(String khxkzPicture) {
        this.khxkzPicture = khxkzPicture;
    }

    public String getBankCard_f() {
        return bankCard_f;
    }

    public void setBankCard_f(String bankCard_f) {
        this.bankCard_f = bankCard_f;
    }

    public String getWtqsxyszpPicture() {
        return wtqsxyszpPicture;
    }

    public void setWtqsxyszpPicture(String wtqsxyszpPicture) {
        this.wtqsxyszpPicture = wtqsxyszpPicture;
    }

    public String getBwtrsfzzmPicture() {
        return bwtrsfzzmPicture;
    }

    public void setBwtrsfzzmPicture(String bwtrsfzzmPicture) {
        this.bwtrsfzzmPicture = bwtrsfzzmPicture;
    }

    public String getBwtrsfzfmPicture() {
        return bwtrsfzfmPicture;
    }

    public void setBwtrsfzfmPicture(String bwtrsfzfmPicture) {
        this.bwtrsfzfmPicture = bwtrsfzfmPicture;
    }

    public String getBwtrsczfzzpPicture() {
        return bwtrsczfzzpPicture;
    }

    public void setBwtrsczfzzpPicture(String bwtrsczfzzpPicture) {
        this.bwtrsczfzzpPicture = bwtrsczfzzpPicture;
    }

    public String getDsjssqszpPicture() {
        return dsjssqszpPicture;
    }

    public void setDsjssqszpPicture(String dsjssqszpPicture) {
        this.dsjssqszpPicture = dsjssqszpPicture;
    }

    public String getWxFee() {
        return wxFee;
    }

    public void setWxFee(String wxFee) {
        this.wxFee = wxFee;
    }

    public String getZfbFee() {
        return zfbFee;
    }

    public void setZfbFee(String zfbFee) {
        this.zfbFee = zfbFee;
    }

    public String getYunFee() {
        return yunFee;
    }

    public void setYunFee(String yunFee) {
        this.yunFee = yunFee;
    }

    public String getT0Fee() {
        return t0Fee;
    }

    public void setT0Fee(String t0Fee) {
        this.t0Fee = t0Fee;
    }

    public String getNaturebusiness() {
        return naturebusiness;
    }

    public void setNaturebusiness(String naturebusiness) {
        this.naturebusiness = naturebusiness;
    }

    public String getMcc_cd() {
        return mcc_cd;
    }

    public void setMcc_cd(String mcc_cd) {
        this.mcc_cd = mcc_cd;
    }

    public String getMer_type() {
        return mer_type;
    }

    public void setMer_type(String mer_type) {
        this.mer_type = mer_type;
    }

    public String getSaveType() {
        return saveType;
    }

    public void setSaveType(String saveType) {
        this.saveType = saveType;
    }

    public String getActivityReturnAmount() {
        return activityReturnAmount;
    }

    public void setActivityReturnAmount(String activityReturnAmount) {
        this.activityReturnAmount = activityReturnAmount;
    }

    public String getEventNum() {
        return eventNum;
    }

    public void setEventNum(String eventNum) {
        this.eventNum = eventNum;
    }

    public String getChildEventNum() {
        return childEventNum;
    }

    public void setChildEventNum(String childEventNum) {
        this.childEventNum = childEventNum;
    }

    public String getDebitCardFixed() {
        return debitCardFixed;
    }

    public void setDebitCardFixed(String debitCardFixed) {
        this.debitCardFixed = debitCardFixed;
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

    /**
     * Because the letter after get is lowercase, JavaBeans introspection reports this property as
     * wCreditCardFee.
     */
    public String getwCreditCardFee() {
        return wCreditCardFee;
    }

    public void setwCreditCardFee(String wCreditCardFee) {
        this.wCreditCardFee = wCreditCardFee;
    }

    public String getAdd_card_fee() {
        return add_card_fee;
    }

    public void setAdd_card_fee(String add_card_fee) {
        this.add_card_fee = add_card_fee;
    }

    public String getPosType() {
        return posType;
    }

    public void setPosType(String posType) {
        this.posType = posType;
    }

    public String getYaJin() {
        return yaJin;
    }

    public void setYaJin(String yaJin) {
        this.yaJin = yaJin;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getRecommdMan() {
        return recommdMan;
    }

    public void setRecommdMan(String recommdMan) {
        this.recommdMan = recommdMan;
    }

    public String getFastPay() {
        return fastPay;
    }

    public void setFastPay(String fastPay) {
        this.fastPay = fastPay;
    }
}
