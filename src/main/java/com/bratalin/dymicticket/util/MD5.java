/*
 * Turns a byte array into its MD5 digest written as lowercase hexadecimal text, two characters per
 * digest byte.
 */
package com.bratalin.dymicticket.util;

import java.security.MessageDigest;

/**
 * MD5 digest as a lowercase hex string (WeChat-pay signing and nonce strings).
 */
public class MD5 {

    private MD5() {
    }

    /**
     * @return 32 lowercase hex digits, or null if MD5 is unavailable
     */
    public static String getMessageDigest(byte[] buffer) {
        char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        try {
            MessageDigest mdTemp = MessageDigest.getInstance("MD5");
            mdTemp.update(buffer);
            byte[] md = mdTemp.digest();
            char[] str = new char[md.length * 2];
            int k = 0;
            for (byte b : md) {
                // The byte is widened to an int with its sign, so the mask keeps only the high
                // four bits. Byte 0xAB becomes 0xFFFFFFAB, shifts to 0x0FFFFFFA and masks to 0xA;
                // with the next line it prints "ab".
                str[k++] = hexDigits[b >>> 4 & 0xf];
                str[k++] = hexDigits[b & 0xf];
            }
            return new String(str);
        } catch (Exception e) {
            // Any exception ends in null instead of reaching the caller.
            return null;
        }
    }
}
