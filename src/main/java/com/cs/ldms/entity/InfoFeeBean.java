/*
 * Holds one fee row as eight String fields, each with a getter and a setter. Every rate and ratio
 * is therefore kept as text, and whoever computes with it must parse it first.
 */
package com.cs.ldms.entity;

/**
 * One fee row of the agent's own fees on PersonalInforActivity, built by hand from the prefer,
 * one-yard and double-free lists of the agent detail.
 */
public class InfoFeeBean {

    private String eventname;
    private String eventnum;
    private String id;
    private String profitRatio;
    /**
     * The rate fields are Strings, so an empty or non-numeric value passes through unchanged
     * unless the caller checks it.
     */
    private String t0fee;
    private String t1CreditCardFee;
    private String t1DebitCardFee;
    private String t1DebitCardFixed;

    public String getEventname() {
        return eventname;
    }

    public void setEventname(String eventname) {
        this.eventname = eventname;
    }

    public String getEventnum() {
        return eventnum;
    }

    public void setEventnum(String eventnum) {
        this.eventnum = eventnum;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProfitRatio() {
        return profitRatio;
    }

    /**
     * Named setprofitRatio with a lower-case p. Callers must use this exact name; the getter is
     * getProfitRatio.
     */
    public void setprofitRatio(String profitRatio) {
        this.profitRatio = profitRatio;
    }

    public String getT0fee() {
        return t0fee;
    }

    public void setT0fee(String t0fee) {
        this.t0fee = t0fee;
    }

    public String getT1CreditCardFee() {
        return t1CreditCardFee;
    }

    public void setT1CreditCardFee(String t1CreditCardFee) {
        this.t1CreditCardFee = t1CreditCardFee;
    }

    public String getT1DebitCardFee() {
        return t1DebitCardFee;
    }

    public void setT1DebitCardFee(String t1DebitCardFee) {
        this.t1DebitCardFee = t1DebitCardFee;
    }

    public String getT1DebitCardFixed() {
        return t1DebitCardFixed;
    }

    public void setT1DebitCardFixed(String t1DebitCardFixed) {
        this.t1DebitCardFixed = t1DebitCardFixed;
    }
}
