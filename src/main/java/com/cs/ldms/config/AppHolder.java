package com.cs.ldms.config;

/**
 * Holds the merchant number that the video authentication is for.
 */
public class AppHolder {

    private static final AppHolder INSTANCE = new AppHolder();

    private String mercNum;

    public static AppHolder getInstance() {
        return INSTANCE;
    }

    public String getMercNum() {
        return mercNum;
    }

    public void setMercNum(String mercNum) {
        this.mercNum = mercNum;
    }
}
