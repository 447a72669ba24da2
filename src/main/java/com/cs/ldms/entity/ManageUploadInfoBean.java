/*
 * Collects a merchant's changed fee values, keyed by mercNum and mercId, together with a list of
 * picture entries, into one request object. Every fee is a String that is stored unchanged, with
 * no range, format or unit check. ImageListBean pairs a picture type with a path, and a list of
 * them is attached through setImageList.
 */
package com.cs.ldms.entity;

import java.util.List;

/**
 * Request of pmsmerchantinfo/modifyFeeRate.action: a merchant's changed fees. Its imageList holds
 * the settlement card photos picked on ManageUploadPicActivity.
 */
public class ManageUploadInfoBean {

    /**
     * Fee strings are stored exactly as given, so any scaling or rounding must happen before the
     * setter is called.
     */
    private String t0Fee;
    private String mercNum;
    private String t1DebitCardFee;
    private String t1CreditCardFee;
    private String t1DebitCardFixed;
    /**
     * Naming is mixed: wx_pay, yun_pay, gf_pay and pa_pay use snake_case while zfbFee uses
     * camelCase, and the getter and setter names follow each spelling.
     */
    private String wx_pay;
    private String yun_pay;
    private String zfbFee;
    private String prefer;
    private String gf_pay;
    private String pa_pay;
    private String mercId;
    /**
     * This field has a setter but no getter, so within this class it can be written but not read
     * back.
     */
    private String addCardFee;
    /**
     * Set only through setImageList, which stores the given list by reference; it stays null if
     * never set.
     */
    private List<ImageListBean> imageList;

    public String getT0Fee() {
        return t0Fee;
    }

    public void setT0Fee(String t0Fee) {
        this.t0Fee = t0Fee;
    }

    public String getMercNum() {
        return mercNum;
    }

    public void setMercNum(String mercNum) {
        this.mercNum = mercNum;
    }

    public String getT1DebitCardFee() {
        return t1DebitCardFee;
    }

    public void setT1DebitCardFee(String t1DebitCardFee) {
        this.t1DebitCardFee = t1DebitCardFee;
    }

    public String getT1CreditCardFee() {
        return t1CreditCardFee;
    }

    public void setT1CreditCardFee(String t1CreditCardFee) {
        this.t1CreditCardFee = t1CreditCardFee;
    }

    public String getT1DebitCardFixed() {
        return t1DebitCardFixed;
    }

    public void setT1DebitCardFixed(String t1DebitCardFixed) {
        this.t1DebitCardFixed = t1DebitCardFixed;
    }

    public String getWx_pay() {
        return wx_pay;
    }

    public void setWx_pay(String wx_pay) {
        this.wx_pay = wx_pay;
    }

    public String getYun_pay() {
        return yun_pay;
    }

    public void setYun_pay(String yun_pay) {
        this.yun_pay = yun_pay;
    }

    public String getZfbFee() {
        return zfbFee;
    }

    public void setZfbFee(String zfbFee) {
        this.zfbFee = zfbFee;
    }

    public String getPrefer() {
        return prefer;
    }

    public void setPrefer(String prefer) {
        this.prefer = prefer;
    }

    public String getGf_pay() {
        return gf_pay;
    }

    public void setGf_pay(String gf_pay) {
        this.gf_pay = gf_pay;
    }

    public String getPa_pay() {
        return pa_pay;
    }

    public void setPa_pay(String pa_pay) {
        this.pa_pay = pa_pay;
    }

    public String getMercId() {
        return mercId;
    }

    public void setMercId(String mercId) {
        this.mercId = mercId;
    }

    public void setAddCardFee(String addCardFee) {
        this.addCardFee = addCardFee;
    }

    public void setImageList(List<ImageListBean> imageList) {
        this.imageList = imageList;
    }

    /**
     * One picture entry holding a picture type and a path string; neither value is validated.
     */
    public static class ImageListBean {

        private String mercImgType;
        private String path;

        public String getMercImgType() {
            return mercImgType;
        }

        public void setMercImgType(String mercImgType) {
            this.mercImgType = mercImgType;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }
}
