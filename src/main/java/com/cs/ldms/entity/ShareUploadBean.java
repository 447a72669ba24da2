/*
 * Carries four String upload options plus an agent number, each with a getter and setter.
 */
package com.cs.ldms.entity;

public class ShareUploadBean {
    private String isNew;
    private String materiel;
    private String color;
    private String subject;
    /**
     * Public, unlike the other fields, so code can read or assign agentNum directly and bypass
     * setAgentNum.
     */
    public String agentNum;

    public String getAgentNum() {
        return agentNum;
    }

    public void setAgentNum(String agentNum) {
        this.agentNum = agentNum;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getMateriel() {
        return materiel;
    }

    public void setMateriel(String materiel) {
        this.materiel = materiel;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getIsNew() {
        return isNew;
    }

    public void setIsNew(String isNew) {
        this.isNew = isNew;
    }

}
