package com.belroren.utils;

/**
 * Text checks; every method accepts null.
 */
public class StringUtils {

    private StringUtils() {
    }

    /**
     * True for null and for text of length 0; whitespace counts as text.
     */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
