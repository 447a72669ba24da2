/*
 * Holds registration, identity, contact, agent and bank settlement details as plain String
 * properties, each with a getter and setter. No method validates, converts or derives anything.
 * Each setter stores the reference it receives, and each getter returns it unchanged, so any
 * format or consistency rule must be enforced by the callers. A new instance has every field null
 * until it is set, and fields are independent: changing one never updates another, even where two
 * fields carry similar notes.
 */
package com.cs.ldms.entity;

import java.io.Serializable;

/**
 * Implements Serializable without declaring serialVersionUID, so the runtime computes the version
 * from the class structure. Adding, removing, renaming or retyping a field changes that value, and
 * previously serialized instances of the old shape will then fail to deserialize.
 */
public class PersonalInfoEntity implements Serializable {
    /**
     * The class does not override equals or hashCode, so two instances carrying the same id remain
     * distinct objects when used as set members or map keys.
     */
    private String id;
    private String banknamecity;//银行卡开户行所在城市
    private String zipCode; //邮政编码
    /**
     * personIdstart and personIdend sit beside personId as separate Strings. Nothing here checks
     * their format or that one comes before the other.
     */
    private String personIdstart;
    private String personId;    //负责人身份证号
    private String personIdend;
    private String businessAddress; //	string	营业地址
    private String registAddress;   //	string	注册地址
    private String registType;  //	string	登记类型
    private String regMercQRCode;
    /**
     * This flag, isOpenAggregation and clrMerc are Strings holding T or F per their notes, not
     * booleans. Null means unset, and tests must use equals rather than ==. Because the type is
     * String, the accessor is getIsNegativeProfit, and the bean property keeps the full name
     * isNegativeProfit.
     */
    private String isNegativeProfit;  //	string	负利润商户T/F
    private String isOpenAggregation;  //	string	开通聚合商户T/F
    /**
     * busAddr is a separate field from businessAddress, with its own accessors. Writing one leaves
     * the other as it was.
     */
    private String busAddr;
    private String corporationName; //	string	法人姓名

    private String taxCertId;   //	string	税务登记号
    private String corporationPhone;    //	string	法人手机号
    private String personPhone; //	string	负责人手机号
    private String clrMerc; //	string	是否清算商户T/F
    /**
     * Amounts such as registMoney and settlementMoney are kept as text, so no rounding, scale or
     * range is enforced. A caller that parses them must handle null, empty and non-numeric values
     * itself.
     */
    private String registMoney; //	string	注册资本
    private String registName;
    private String bankname;    //银行名称
    private String agentNum;
    private String agentName;
    private String agentEmail;
    private String provinceCity;//开户城市
    private String provinceTime;
    private String companyType;
    /**
     * bankProvinceCity and banknamecity carry the same note but are independent fields. A caller
     * must set each one explicitly; filling one does not fill the other.
     */
    private String bankProvinceCity;//银行卡开户行所在城市
    private String settlementMoney;
    private String headquartersbank;
    private String banksysnumber;
    private String accNum;
    private String bankpro;
    private String bankcity;
    /**
     * creationdate, licenseissuingdate and licenseduedate are plain Strings. The class fixes no
     * date format and does not check that the due date falls after the issuing date.
     */
    private String creationdate;
    private String licenseissuingdate;
    private String licenseduedate;
    private String settlementname;
    private String mainBusiness;
    private String sysAgentNum;
    private String crpIdNo;
    private String videoCheck;

    public String getRegMercQRCode() {
        return regMercQRCode;
    }

    /**
     * Like every setter in this class, this stores the argument exactly as given, including null
     * or an empty string, with no trimming or validation.
     */
    public void setRegMercQRCode(String regMercQRCode) {
        this.regMercQRCode = regMercQRCode;
    }

    public String getIsOpenAggregation() {
        return isOpenAggregation;
    }

    public void setIsOpenAggregation(String isOpenAggregation) {
        this.isOpenAggregation = isOpenAggregation;
    }

    public String getIsNegativeProfit() {
        return isNegativeProfit;
    }

    public void setIsNegativeProfit(String isNegativeProfit) {
        this.isNegativeProfit = isNegativeProfit;
    }

    public String getVideoCheck() {
        return videoCheck;
    }

    public void setVideoCheck(String videoCheck) {
        this.videoCheck = videoCheck;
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

    public String getSysAgentNum() {
        return sysAgentNum;
    }

    public void setSysAgentNum(String sysAgentNum) {
        this.sysAgentNum = sysAgentNum;
    }

    public String getLicenseduedate() {
        return licenseduedate;
    }

    public void setLicenseduedate(String licenseduedate) {
        this.licenseduedate = licenseduedate;
    }

    public String getLicenseissuingdate() {
        return licenseissuingdate;
    }

    public void setLicenseissuingdate(String licenseissuingdate) {
        this.licenseissuingdate = licenseissuingdate;
    }

    public String getSettlementname() {
        return settlementname;
    }

    public void setSettlementname(String settlementname) {
        this.settlementname = settlementname;
    }

    public String getMainBusiness() {
        return mainBusiness;
    }

    public void setMainBusiness(String mainBusiness) {
        this.mainBusiness = mainBusiness;
    }

    public String getCreationdate() {
        return creationdate;
    }

    public void setCreationdate(String creationdate) {
        this.creationdate = creationdate;
    }

    public String getTaxCertId() {
        return taxCertId;
    }

    public void setTaxCertId(String taxCertId) {
        this.taxCertId = taxCertId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCorporationPhone() {
        return corporationPhone;
    }

    public void setCorporationPhone(String corporationPhone) {
        this.corporationPhone = corporationPhone;
    }

    public String getPersonPhone() {
        return personPhone;
    }

    public void setPersonPhone(String personPhone) {
        this.personPhone = personPhone;
    }

    public String getClrMerc() {
        return clrMerc;
    }

    public void setClrMerc(String clrMerc) {
        this.clrMerc = clrMerc;
    }

    public String getAgentEmail() {
        return agentEmail;
    }

    public void setAgentEmail(String agentEmail) {
        this.agentEmail = agentEmail;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getPersonIdstart() {
        return personIdstart;
    }

    public void setPersonIdstart(String personIdstart) {
        this.personIdstart = personIdstart;
    }

    public String getRegistName() {
        return registName;
    }

    public void setRegistName(String registName) {
        this.registName = registName;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public String getAgentNum() {
        return agentNum;
    }

    public void setAgentNum(String agentNum) {
        this.agentNum = agentNum;
    }

    public String getSettlementMoney() {
        return settlementMoney;
    }

    public void setSettlementMoney(String settlementMoney) {
        this.settlementMoney = settlementMoney;
    }

    public String getPersonIdend() {
        return personIdend;
    }

    public void setPersonIdend(String personIdend) {
        this.personIdend = personIdend;
    }

    public String getBusinessAddress() {
        return businessAddress;
    }

    public void setBusinessAddress(String businessAddress) {
        this.businessAddress = businessAddress;
    }

    public String getRegistAddress() {
        return registAddress;
    }

    public void setRegistAddress(String registAddress) {
        this.registAddress = registAddress;
    }

    public String getBankname() {
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public String getBusAddr() {
        return busAddr;
    }

    public void setBusAddr(String busAddr) {
        this.busAddr = busAddr;
    }

    public String getCorporationName() {
        return corporationName;
    }

    public void setCorporationName(String corporationName) {
        this.corporationName = corporationName;
    }

    public String getRegistMoney() {
        return registMoney;
    }

    public void setRegistMoney(String registMoney) {
        this.registMoney = registMoney;
    }

    public String getProvinceTime() {
        return provinceTime;
    }

    public void setProvinceTime(String provinceTime) {
        this.provinceTime = provinceTime;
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

    public String getBanksysnumber() {
        return banksysnumber;
    }

    public void setBanksysnumber(String banksysnumber) {
        this.banksysnumber = banksysnumber;
    }

    public String getCrpIdNo() {
        return crpIdNo;
    }

    public void setCrpIdNo(String crpIdNo) {
        this.crpIdNo = crpIdNo;
    }

    public String getProvinceCity() {
        return provinceCity;
    }

    /**
     * provinceCity is independent of bankProvinceCity and banknamecity. Updating the
     * account-opening city here leaves the bank-branch city fields unchanged.
     */
    public void setProvinceCity(String provinceCity) {
        this.provinceCity = provinceCity;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getAccNum() {
        return accNum;
    }

    public void setAccNum(String accNum) {
        this.accNum = accNum;
    }

    public String getCompanyType() {
        return companyType;
    }

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }

    public String getRegistType() {
        return registType;
    }

    public void setRegistType(String registType) {
        this.registType = registType;
    }

    /**
     * Returns only banknamecity. Code that needs the bank-branch city from either source must also
     * check getBankProvinceCity.
     */
    public String getBanknamecity() {
        return banknamecity;
    }

    public void setBanknamecity(String banknamecity) {
        this.banknamecity = banknamecity;
    }

}
