/*
 * Carries two string values read back from a card scan. Both stay null until their setters run,
 * and nothing checks their format.
 */
package com.cs.ldms.entity;

/**
 * Result of a bank card scan (Pmsimage/findImageInfo, bankcard.scan).
 */
public class BankCardResponseDTO {

    private String id;
    private String cardno;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCardno() {
        return cardno;
    }

    public void setCardno(String cardno) {
        this.cardno = cardno;
    }
}
