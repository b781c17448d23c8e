/*
 * Provides text and byte encryption helpers: triple-DES with an MD5-derived key and Base64 plus
 * URL transport, single DES with hex transport, an MD5 hex digest, a reversible character shuffle
 * with a checksum, and a Base64 alphabet swap. The DES3 methods chain MessageDigest,
 * convert16To24, Cipher, Base64 and URL coding, so encryption and decryption must use the same key
 * and charset. DESEncrypt and DESDecrypt pair encrypt and decrypt with byte2hex and hex2byte. The
 * String-returning DES methods catch exceptions and return the input (DES3) or null (DES) instead
 * of throwing.
 */
package com.ji.jishiben.util;

import android.text.TextUtils;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.DESedeKeySpec;

import net.iharder.Base64;

public class Cryptography {

    /**
     * Uses a fixed built-in key string and UTF-8, the same as the one-argument DES3Encrypt, so the
     * two overloads round-trip.
     */
    public static String DES3Decrypt(String value) {
        return DES3Decrypt(value, "YOUR_DES3_KEY");
    }

    public static String DES3Decrypt(String value, String key) {
        return DES3Decrypt(value, key, "UTF-8");
    }

    /**
     * The key's 16-byte MD5 digest is widened to a 24-byte DESede key, then the text is
     * URL-decoded if needed, Base64-decoded, decrypted with ECB and PKCS5 padding, and decoded in
     * enc. On any exception the input comes back unchanged, so a failed decrypt looks like a
     * pass-through.
     */
    public static String DES3Decrypt(String value, String key, String enc) {
        String strRet = value;
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(key.getBytes(enc));
            byte[] secretBytes = md5.digest();
            DESedeKeySpec keySpec = new DESedeKeySpec(convert16To24(secretBytes));

            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DESede");
            SecretKey secretKey = keyFactory.generateSecret(keySpec);

            Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, secretKey, new SecureRandom());

            // DES3Encrypt URL-encodes its Base64, turning any '=' padding into %3D; text that
            // still ends in '=' is taken as raw Base64.
            if (!value.endsWith("=")) {
                value = URLDecoder.decode(value, enc);
            }
            byte[] byteEnc = BASE64Decrypt(value);
            byte[] byteTam = cipher.doFinal(byteEnc);
            strRet = new String(byteTam, enc);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return strRet;
    }

    public static String DES3Encrypt(String value) {
        // Null or empty input is returned as-is without touching the cipher.
        if (TextUtils.isEmpty(value)) {
            return value;
        }
        return DES3Encrypt(value, "YOUR_DES3_KEY");
    }

    public static String DES3Encrypt(String value, String key) {
        return DES3Encrypt(value, key, "UTF-8");
    }

    /**
     * Output is URL-encoded Base64 of the ciphertext, with the key derived exactly as in
     * DES3Decrypt; ECB with a fixed key gives equal output for equal input. If anything throws,
     * the plaintext itself is returned.
     */
    public static String DES3Encrypt(String value, String key, String enc) {
        String strRet = value;
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(key.getBytes(enc));
            byte[] secretBytes = md5.digest();
            DESedeKeySpec keySpec = new DESedeKeySpec(convert16To24(secretBytes));

            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DESede");
            SecretKey secretKey = keyFactory.generateSecret(keySpec);

            Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, new SecureRandom());

            System.out.println(cipher.doFinal(value.getBytes(enc)).length);

            byte[] byteEnc = cipher.doFinal(value.getBytes(enc));
            strRet = URLEncoder.encode(BASE64Encrypt(byteEnc), enc);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return strRet;
    }

    /**
     * BASE64解密
     */
    public static byte[] BASE64Decrypt(String value) {
        // Returns null instead of throwing when decoding fails.
        byte[] result = null;
        try {
            result = Base64.decode(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * BASE64加密
     */
    public static String BASE64Encrypt(byte[] keys) {
        String result = null;
        try {
            result = Base64.encodeBytes(keys).trim();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Wraps around the 16-byte digest so output bytes 16 to 23 repeat input bytes 0 to 7, giving
     * the three 8-byte DES keys K1, K2, K1. Input shorter than 16 bytes makes the indexing throw.
     */
    private static byte[] convert16To24(byte[] bKey) {
        byte[] bNewKey = new byte[24];
        for (int i = 0; i < 24; i++) {
            bNewKey[i] = bKey[i % 16];
        }
        return bNewKey;
    }

    // 用来数据加密
    public static byte[] encrypt(byte[] src, byte[] key) throws Exception {
        // DES算法要求有一个可信任的随机数源
        SecureRandom sr = new SecureRandom();
        // 从原始密匙数据创建DESKeySpec对象
        DESKeySpec dks = new DESKeySpec(key);
        // 创建一个密匙工厂，然后用它把DESKeySpec转换成
        // 一个SecretKey对象
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
        // DESKeySpec uses only the first 8 bytes of key and throws InvalidKeyException if fewer
        // are given.
        SecretKey securekey = keyFactory.generateSecret(dks);

        // Cipher对象实际完成加密操作
        Cipher cipher = Cipher.getInstance("DES");
        // 用密匙初始化Cipher对象
        cipher.init(Cipher.ENCRYPT_MODE, securekey, sr);
        // 现在，获取数据并加密
        // 正式执行加密操作
        return cipher.doFinal(src);
    }

    // 用来数据解密
    public static byte[] decrypt(byte[] src, byte[] key) throws Exception {
        // DES算法要求有一个可信任的随机数源
        SecureRandom sr = new SecureRandom();
        // 从原始密匙数据创建DESKeySpec对象
        DESKeySpec dks = new DESKeySpec(key);
        // 创建一个密匙工厂，然后用它把DESKeySpec转换成
        // 一个SecretKey对象
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
        // Works only with the same leading 8 key bytes as encrypt, and both rely on the provider's
        // default mode and padding for plain "DES".
        SecretKey securekey = keyFactory.generateSecret(dks);

        // Cipher对象实际完成解密操作
        Cipher cipher = Cipher.getInstance("DES");
        // 用密匙初始化Cipher对象
        cipher.init(Cipher.DECRYPT_MODE, securekey, sr);
        // 现在，获取数据并解密
        // 正式执行解密操作
        return cipher.doFinal(src);
    }

    /**
     * Masking with 0xFF keeps negative bytes from sign-extending, and one-digit values get a
     * leading zero, so {0x0A, (byte)0xFF} gives "0AFF", always two characters per byte.
     */
    public static String byte2hex(byte[] b) { // 二进制转字符串
        String hs = "";
        String stmp = "";
        for (int n = 0; n < b.length; n++) {
            stmp = Integer.toHexString(b[n] & 0XFF);
            if (stmp.length() == 1)
                hs = hs + "0" + stmp;
            else
                hs = hs + stmp;
        }
        return hs.toUpperCase(); // 转成大写
    }

    /**
     * Inverse of byte2hex on ASCII hex bytes: odd length throws, otherwise each pair is parsed
     * base 16 and narrowed, so "0AFF" gives {10, -1}; a non-hex pair throws NumberFormatException.
     */
    public static byte[] hex2byte(byte[] b) {
        if ((b.length % 2) != 0)
            throw new IllegalArgumentException("长度不是偶数");
        byte[] b2 = new byte[b.length / 2];
        for (int n = 0; n < b.length; n += 2) {
            String item = new String(b, n, 2);
            // 两位一组，表示一个字节,把这样表示的16进制字符串，还原成一个进制字节
            b2[n / 2] = (byte) Integer.parseInt(item, 16);
        }
        return b2;
    }

    /**
     * Expects the hex made by DESEncrypt; data and key use the platform default charset, and any
     * failure returns null.
     */
    public final static String DESDecrypt(String data, String key) {
        try {
            return new String(decrypt(hex2byte(data.getBytes()), key.getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public final static String DESEncrypt(String data, String key) {
        try {
            return byte2hex(encrypt(data.getBytes(), key.getBytes())); //如果返回里有特殊符号，则将其base64编码
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static MessageDigest messageDigest = null;

    /**
     * Synchronized because the lazily created digest is shared; digest() resets it, so each call
     * starts fresh and yields 32 uppercase hex characters.
     */
    public final static synchronized String MD5Encrypt(String source) {
        if (messageDigest == null) {
            try {
                messageDigest = MessageDigest.getInstance("MD5");
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
        }
        messageDigest.update(source.getBytes());
        byte[] result = messageDigest.digest();
        return byte2hex(result);
    }

    /**
     * Takes the middle character, then alternates right and left outward, and appends '.' plus the
     * sum of all char codes; for even lengths the middle is taken one to the left and the last
     * character goes at the end, so "abcd" becomes "bcad". Example: "abc" gives "bca.294"
     * (98+99+97). Empty input makes midPos -1 and the first access throws.
     */
    public final static String encodeString(String args) {
        int len = args.length();
        boolean useRandomBit = len % 2 == 0;
        int midPos = useRandomBit ? (len / 2) - 1 : (len / 2);
        char[] chars = args.toCharArray();
        char[] target = new char[len];
        int index = 0, checksum = 0;

        target[index++] = chars[midPos];
        checksum += target[index - 1];
        for (int i = 1; i <= midPos; i++) {
            target[index++] = chars[midPos + i];
            target[index++] = chars[midPos - i];
            checksum = checksum + target[index - 2] + target[index - 1];
        }
        if (useRandomBit) {
            target[index++] = chars[len - 1];
            checksum += target[index - 1];
        }
        return new String(target).concat(".").concat(String.valueOf(checksum));
    }

    /**
     * Rebuilds the text by reading every second character backward from the last interleaved one,
     * then the rest forward from index 1, so "cdbea" gives "abcde". The result is returned only if
     * its char-code sum equals the number after the last '.'; otherwise null.
     */
    public final static String decodeString(String args) {
        int index = args.lastIndexOf(".");
        if (index < 0) {
            return null;
        }

        boolean useRandomBit = false;
        int checksum = 0;
        int tempVal = 0;

        // An unparsable number leaves tempVal at 0, which only an empty payload can match.
        try {
            tempVal = Integer.parseInt(args.substring(index + 1));
        } catch (Exception e) {
        }
        if (tempVal == -1)
            return null;

        args = args.substring(0, index);
        int len = args.length();
        useRandomBit = len % 2 == 0;
        // 偶数长度时最后一个字符单独存放，不参与交错排列
        int dataLen = useRandomBit ? len - 1 : len;
        char[] chars = args.toCharArray();
        char[] target = new char[len];
        int seek = dataLen - 1;
        index = 0;
        while (seek >= 0) {
            target[index++] = chars[seek];
            seek -= 2;
            checksum += target[index - 1];
        }
        seek = 1;
        while (seek < dataLen) {
            target[index++] = chars[seek];
            seek += 2;
            checksum += target[index - 1];
        }
        if (useRandomBit) {
            target[index++] = chars[len - 1];
            checksum += target[index - 1];
        }

        if (tempVal == checksum) {
            return new String(target);
        } else {
            return null;
        }
    }

    /**
     * Maps '+', '/' and '=' to '-', '.' and '*', so "a+b/c=" becomes "a-b.c*"; unboxBase64
     * reverses it, and the round trip holds for Base64 text, which never contains '-', '.' or '*'.
     */
    public static String boxBase64(String source) {
        return source.replace('+', '-').replace('/', '.').replace('=', '*');
    }

    public static String unboxBase64(String source) {
        return source.replace('-', '+').replace('.', '/').replace('*', '=');
    }

}
