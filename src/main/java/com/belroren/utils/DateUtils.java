package com.belroren.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting for display.
 */
public class DateUtils {

    private DateUtils() {
    }

    /**
     * Formats date with a SimpleDateFormat pattern in the default locale; a null date gives "".
     */
    public static String getDateString(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
