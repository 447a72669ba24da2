/*
 * Holds the inputs of a bank card check as plain mutable properties with no validation. Every
 * field starts as null, and each setter stores its argument unchanged, so a caller fills the
 * fields it needs before sending the object.
 */
package com.cs.ldms.entity;

/**
 * Request of Pmsimage/findInformation with action bankcard_four: the four-part bank card check.
 */
public class BankCardRequestDTO {

    /**
     * Selects the operation. The class comment ties this request to the bankcard_four action, but
     * nothing here sets or checks that value.
     */
    private String action;
    private String idcardno;
    private String name;
    private String phone;
    private String bankcardno;
    /**
     * Carried as a separate string next to the four card fields. No method here reads it or
     * derives anything from it.
     */
    private String fourInfoFrom;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getIdcardno() {
        return idcardno;
    }

    public void setIdcardno(String idcardno) {
        this.idcardno = idcardno;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBankcardno() {
        return bankcardno;
    }

    public void setBankcardno(String bankcardno) {
        this.bankcardno = bankcardno;
    }

    public String getFourInfoFrom() {
        return fourInfoFrom;
    }

    public void setFourInfoFrom(String fourInfoFrom) {
        this.fourInfoFrom = fourInfoFrom;
    }
}
