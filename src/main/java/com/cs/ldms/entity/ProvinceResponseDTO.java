/*
 * Holds one province's name and code strings, stored and returned as given with no checks.
 */
package com.cs.ldms.entity;

/**
 * One province of tsysprovince/findByList.action.
 */
public class ProvinceResponseDTO {

    private String provinceName;
    /**
     * Kept as a string, so any leading zeros are preserved.
     */
    private String provinceCode;

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }
}
