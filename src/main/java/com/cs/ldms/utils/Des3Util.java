package com.cs.ldms.utils;

import com.prirolia.ByteUtil;
import com.prirolia.DESKey;
import com.prirolia.DESUtil;

import java.nio.charset.StandardCharsets;

/**
 * The protocol's encoding of requestData and responseData: the UTF-8 text, 2-key 3DES in CBC
 * mode with zero padding, written as upper-case hex.
 */
public class Des3Util {

    private static final DESKey KEY = new DESKey("6C646D7341676E744B6579324450726F");

    public static String encode(String plainText) {
        if (plainText == null) {
            return null;
        }
        byte[] cipher = DESUtil.tripleDESEncryptCBC(KEY, plainText.getBytes(StandardCharsets.UTF_8));
        return ByteUtil.toHexString(cipher);
    }

    public static String decode(String encryptText) {
        if (encryptText == null || encryptText.isEmpty()) {
            return encryptText;
        }
        byte[] plain = DESUtil.tripleDESDecryptCBC(KEY, ByteUtil.hex2Bin(encryptText));
        int length = plain.length;
        while (length > 0 && plain[length - 1] == 0) {
            length--;
        }
        return new String(plain, 0, length, StandardCharsets.UTF_8);
    }
}
