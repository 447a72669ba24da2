package com.cs.ldms.entity;

/**
 * One branch bank of the branch lookup: its name and allied bank code.
 */
public class BranchResponseDTO {

    private String name;
    private String alliedBankCode;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAlliedBankCode() {
        return alliedBankCode;
    }

    public void setAlliedBankCode(String alliedBankCode) {
        this.alliedBankCode = alliedBankCode;
    }
}
