package com.cs.ldms.entity;

/**
 * The response object of Pmsimage/findImageInfo.action for an identity card scan. A field the
 * scanner could not read comes back as "[]".
 */
public class IdCardResponseDTO {

    private String id;
    private String cardno;
    private String name;
    private String valid_period;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValid_period() {
        return valid_period;
    }

    public void setValid_period(String valid_period) {
        this.valid_period = valid_period;
    }
}
