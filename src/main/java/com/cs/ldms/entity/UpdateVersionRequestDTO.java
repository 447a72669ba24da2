/*
 * Holds one APPID string; bean introspection leaves a name starting with two capitals as it is, so
 * the property is APPID.
 */
package com.cs.ldms.entity;

import java.io.Serializable;

public class UpdateVersionRequestDTO implements Serializable {
    private String APPID;

    public String getAPPID() {
        return APPID;
    }

    public void setAPPID(String APPID) {
        this.APPID = APPID;
    }
}
