package com.cs.ldms.entity;

/**
 * One settlement type of pmsdictionaryusers/findByclear.action: the key is sent, the value shown.
 */
public class LiquidationTypeResponseDTO {

    private String value;
    private String key;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
