/*
 * Calls the static helpers directly without launching a screen, under the Robolectric runner so
 * Android classes resolve. The tests check that DES3 and DES round-trip and depend on the key, and
 * that MD5 gives stable uppercase hex. They also check that decodeString verifies the checksum
 * that encodeString appends, that boxBase64 removes Base64 punctuation reversibly, and that
 * SettingHelper flags default to true and keep changes.
 */
package com.ji.jishiben;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ji.jishiben.test.MyInstances;
import com.ji.jishiben.test.TestJava;
import com.ji.jishiben.util.Cryptography;
import com.ji.jishiben.util.SettingHelper;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 17: the public calls. */
@RunWith(RobolectricTestRunner.class)
public class PublicCallsTest {
    @Test
    public void des3AndDesRoundTrip() {
        String secret = Cryptography.DES3Encrypt("密码 p@ss/word+1=");
        assertNotEquals("密码 p@ss/word+1=", secret);
        assertEquals("密码 p@ss/word+1=", Cryptography.DES3Decrypt(secret));
        // Empty input encrypts to the empty string, and a different key gives a different
        // ciphertext.
        assertEquals("", Cryptography.DES3Encrypt(""));
        assertNotEquals(secret, Cryptography.DES3Encrypt("密码 p@ss/word+1=", "other key"));
        String des = Cryptography.DESEncrypt("hello des", "12345678");
        assertTrue(des.matches("[0-9A-F]+"));
        assertEquals("hello des", Cryptography.DESDecrypt(des, "12345678"));
        // With the wrong DES key, decryption returns null rather than text or an exception.
        assertNull(Cryptography.DESDecrypt(des, "87654321"));
    }

    @Test
    public void md5AndHex() {
        assertEquals("E10ADC3949BA59ABBE56E057F20F883E", Cryptography.MD5Encrypt("123456"));
        // The repeated call checks that the result stays the same across calls.
        assertEquals("E10ADC3949BA59ABBE56E057F20F883E", Cryptography.MD5Encrypt("123456"));
        assertArrayEquals(new byte[]{1, (byte) 0xAB}, Cryptography.hex2byte(Cryptography.byte2hex(new byte[]{1, (byte) 0xAB}).getBytes()));
    }

    @Test
    public void encodedStringDecodesBackAndBadChecksumIsRefused() {
        // Lengths of five, six and one characters, plus one with punctuation, cover different
        // input sizes.
        for (String s : new String[]{"abcde", "abcdef", "a", "PasswordBox!"}) {
            assertEquals(s, Cryptography.decodeString(Cryptography.encodeString(s)));
        }
        String encoded = Cryptography.encodeString("abcdef");
        assertFalse(encoded.startsWith("abcdef"));
        // Replacing everything after the last dot with another digit breaks the checksum, and text
        // with no checksum part is refused as well.
        assertNull(Cryptography.decodeString(encoded.substring(0, encoded.lastIndexOf('.') + 1) + "1"));
        assertNull(Cryptography.decodeString("no checksum"));
    }

    @Test
    public void boxedBase64UnboxesBack() {
        String base64 = "a+b/c==";
        assertFalse(Cryptography.boxBase64(base64).matches(".*[+/=].*"));
        assertEquals(base64, Cryptography.unboxBase64(Cryptography.boxBase64(base64)));
    }

    @Test
    public void settingsDefaultOnAndRememberChanges() {
        // Holds only on fresh preferences, which Robolectric gives each test.
        assertTrue(SettingHelper.getIsFirst() && SettingHelper.isScreenShot() && SettingHelper.isCopyValid() && SettingHelper.isBackValid());
        SettingHelper.setIsFirst(false);
        SettingHelper.setScreenShot(false);
        SettingHelper.setCopyValid(false);
        SettingHelper.setBackValid(false);
        assertFalse(SettingHelper.getIsFirst() || SettingHelper.isScreenShot() || SettingHelper.isCopyValid() || SettingHelper.isBackValid());
    }

    @Test
    public void testJavaPrintsAndInstancesAreSingletons() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // System.out is swapped for a buffer and restored in finally, so a failing main cannot
        // leave it redirected for later tests.
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            TestJava.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        assertEquals("**************测试", printed.toString(StandardCharsets.UTF_8).trim());
        assertSame(MyInstances.getInstance(), MyInstances.getInstance());
        assertSame(MyInstances.getInstance2(), MyInstances.getInstance2());
    }
}
