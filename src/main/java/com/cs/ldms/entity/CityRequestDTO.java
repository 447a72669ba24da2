package com.cs.ldms.entity;

/**
 * Request of tsyscity/findByProvinceOne: the cities of one province.
 */
public class CityRequestDTO {

    private String provinceCode;

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }
}
