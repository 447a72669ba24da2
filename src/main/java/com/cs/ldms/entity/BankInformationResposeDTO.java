/*
 * Holds a card's bank lookup result as seven independent string properties with no logic. Each
 * getter returns exactly what the matching setter last stored, or null if it was never set.
 */
package com.cs.ldms.entity;

/**
 * Result of Pmsimage/findInformation, bankcard_one: the card's bank and where it was opened.
 */
public class BankInformationResposeDTO {

    /**
     * Location values come in name and code pairs: province with provinceCode, and city with
     * cityCode. The class does not keep the two halves of a pair consistent, so a name can
     * disagree with its code.
     */
    private String province;
    private String provinceCode;
    private String city;
    private String cityCode;
    /**
     * Bank identity is split over bankid, bankname and banknum. They are separate strings, and any
     * of them may be null on its own.
     */
    private String bankid;
    private String bankname;
    private String banknum;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getBankid() {
        return bankid;
    }

    public void setBankid(String bankid) {
        this.bankid = bankid;
    }

    public String getBankname() {
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public String getBanknum() {
        return banknum;
    }

    public void setBanknum(String banknum) {
        this.banknum = banknum;
    }
}
