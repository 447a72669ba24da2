package com.cs.ldms.entity;

/**
 * One row of pmsmcc/findByMCC.action: an industry (jylb) and its MCC code.
 */
public class IndustryNumResponseDTO {

    private String jylb;
    private String mcccode;

    public String getJylb() {
        return jylb;
    }

    public void setJylb(String jylb) {
        this.jylb = jylb;
    }

    public String getMcccode() {
        return mcccode;
    }

    public void setMcccode(String mcccode) {
        this.mcccode = mcccode;
    }
}
