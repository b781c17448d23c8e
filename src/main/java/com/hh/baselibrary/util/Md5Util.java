/*
 * Hashes a byte array with MD5 and renders the digest as hex text.
 */
package com.hh.baselibrary.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {
    /**
     * MD5 of the bytes as 32 lower-case hex digits.
     */
    public static String getMD5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                // Masking widens the signed byte to 0..255, so -1 prints as "ff", and the zero pad
                // prints 10 as "0a".
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Rethrown unchecked so that callers need no catch block.
            throw new IllegalStateException(e);
        }
    }
}
