package com.cs.ldms.entity;

/**
 * Request of sysuser/fingByName.action (username). SearchFragmet also uses it as a list group key
 * holding a card number and an amount.
 */
public class Forget_Bean {

    private String username;
    private String card;
    private String money;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
