package com.cs.ldms.utils;

/**
 * Masks names, phone, ID and card numbers for display.
 */
public class HideNumberUtil {

    /**
     * Keeps the first front and the last end characters of cardNo and puts one '*' in place of
     * each character between them: (3, 4, "13812345678") gives "138****5678", (1, 0, "张三丰")
     * gives "张**". A null text gives "", and a text no longer than front + end is returned as it
     * is.
     */
    public static String hideCardNo(int front, int end, String cardNo) {
        if (cardNo == null) {
            return "";
        }
        int length = cardNo.length();
        if (length <= front + end) {
            return cardNo;
        }
        StringBuilder sb = new StringBuilder(cardNo.substring(0, front));
        for (int i = front; i < length - end; i++) {
            sb.append('*');
        }
        sb.append(cardNo.substring(length - end));
        return sb.toString();
    }
}
