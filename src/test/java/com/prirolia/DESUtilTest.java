/*
 * Checks DESUtil's triple DES under a 16-byte key. One 8-byte block must encrypt to a fixed
 * expected ciphertext and decrypt back. CBC mode must pad with zeros and decrypt to the padded
 * bytes.
 */
package com.prirolia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DESUtilTest {

    /**
     * Thirty-two hex digits give the 16-byte key.
     */
    private static final DESKey KEY = new DESKey("0123456789ABCDEFFEDCBA9876543210");

    @Test
    public void twoKeyTripleDesGivesTheKnownBlockAndDecryptsBack() {
        byte[] plain = ByteUtil.hex2Bin("4E6F772069732074");
        byte[] encrypted = DESUtil.tripleDESEncrypt(KEY, plain);
        assertEquals("D80A0D8B2BAE5E4E", ByteUtil.toHexString(encrypted));
        assertArrayEquals(plain, DESUtil.tripleDESDecrypt(KEY, encrypted));
    }

    @Test
    public void cbcPadsWithZerosAndDecryptsBack() {
        byte[] message = "requestData".getBytes();
        byte[] encrypted = DESUtil.tripleDESEncryptCBC(KEY, message);
        // "requestData" is 11 bytes, padded with zeros to the next multiple of 8, which is 16.
        // Decryption returns all 16 padded bytes, not the original 11.
        assertEquals(16, encrypted.length);
        byte[] padded = new byte[16];
        System.arraycopy(message, 0, padded, 0, message.length);
        assertArrayEquals(padded, DESUtil.tripleDESDecryptCBC(KEY, encrypted));
    }
}
