/*
 * Carries one String, type, as the whole request. It stays null until setType is called.
 */
package com.cs.ldms.entity;

/**
 * Request of pmsdictionaryusers/findByclear.action (type "clear_type").
 */
public class LiquidationTypeRequestDTO {

    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
