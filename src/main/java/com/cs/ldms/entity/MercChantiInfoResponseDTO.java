/*
 * Holds the merchant lookup result: the corporation name, the ID number and phone in encoded form,
 * and a video certification value, all as strings.
 */
package com.cs.ldms.entity;

/**
 * The response object of pmsmerchantinfo/findMerByMercNum.action. phone and crpIdNo come
 * 3DES-encoded.
 */
public class MercChantiInfoResponseDTO {

    private String corporationName;
    /**
     * The getter returns the encoded text as it was stored, so crpIdNo and phone must be decoded
     * by the caller before they are shown.
     */
    private String crpIdNo;
    private String phone;
    private String videoCertification;

    public String getCorporationName() {
        return corporationName;
    }

    public void setCorporationName(String corporationName) {
        this.corporationName = corporationName;
    }

    public String getCrpIdNo() {
        return crpIdNo;
    }

    public void setCrpIdNo(String crpIdNo) {
        this.crpIdNo = crpIdNo;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getVideoCertification() {
        return videoCertification;
    }

    public void setVideoCertification(String videoCertification) {
        this.videoCertification = videoCertification;
    }
}
