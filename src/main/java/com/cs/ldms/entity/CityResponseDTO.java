/*
 * Holds one city as a display name plus cityCode, both strings that start null. Nothing ties the
 * code to the name.
 */
package com.cs.ldms.entity;

/**
 * One city of tsyscity/findByProvinceOne.
 */
public class CityResponseDTO {

    private String name;
    private String cityCode;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }
}
