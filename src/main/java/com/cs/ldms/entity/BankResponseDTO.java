/*
 * Represents one bank list entry as an id and a display name. Both are plain strings that start
 * null, with no validation and no equality logic.
 */
package com.cs.ldms.entity;

/**
 * One head bank of pmssupportbankinfo/findPSBankInfo.
 */
public class BankResponseDTO {

    private String bankid;
    private String bankname;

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
}
