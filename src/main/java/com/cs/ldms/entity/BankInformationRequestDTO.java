package com.cs.ldms.entity;

/**
 * Request of Pmsimage/findInformation with action bankcard_one: the bank of a card number.
 */
public class BankInformationRequestDTO {

    private String action;
    private String bankcardno;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getBankcardno() {
        return bankcardno;
    }

    public void setBankcardno(String bankcardno) {
        this.bankcardno = bankcardno;
    }
}
