/*
 * Carries one image upload as four Strings: the base64 data, the action, an ext and an id. There
 * is no logic; values are sent as they were set, and any field never set stays null.
 */
package com.cs.ldms.entity;

/**
 * Request of Pmsimage/findImageInfo.action: a base64 image and the scan to run on it (action).
 */
public class UploadRequestDTO {

    /**
     * Holds the whole encoded image in memory as one String.
     */
    private String base64;
    private String action;
    private String ext;
    private String id;

    public String getBase64() {
        return base64;
    }

    public void setBase64(String base64) {
        this.base64 = base64;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
