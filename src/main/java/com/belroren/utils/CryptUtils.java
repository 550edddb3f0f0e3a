package com.belroren.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Digests used to sign requests.
 */
public class CryptUtils {

    private CryptUtils() {
    }

    /**
     * MD5 of the UTF-8 bytes of text, as 32 lower-case hex characters. For example "abc" gives
     * "900150983cd24fb0d6963f7d28e17f72".
     */
    public static String MD5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(Charset.forName("UTF-8")));
            StringBuilder sb = new StringBuilder(32);
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform has MD5.
            throw new IllegalStateException(e);
        }
    }
}
