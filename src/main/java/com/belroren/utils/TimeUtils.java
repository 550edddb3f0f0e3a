package com.belroren.utils;

import java.util.Locale;

/**
 * Formats play times.
 */
public class TimeUtils {

    private TimeUtils() {
    }

    /**
     * Milliseconds as mm:ss, or h:mm:ss from one hour on. For example 65000 gives "01:05" and
     * 3725000 gives "1:02:05"; a negative time counts as 0.
     */
    public static String format(int ms) {
        int seconds = Math.max(ms, 0) / 1000;
        int hours = seconds / 3600;
        int minutes = seconds / 60 % 60;
        seconds = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
