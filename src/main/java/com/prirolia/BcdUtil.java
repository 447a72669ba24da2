package com.prirolia;

public class BcdUtil {

    /**
     * Hex text of the bytes, two upper-case digits a byte.
     */
    public static String bytesToHexString(byte[] src) {
        if (src == null) {
            return null;
        }
        return ByteUtil.toHexString(src);
    }
}
