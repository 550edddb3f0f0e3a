/*
 * Static logging facade that forwards debug and error messages to one shared AndroidLogger
 * instance.
 */
package com.belroren.log;

public class L {

    private static final Logger logger = new AndroidLogger();

    public static void d(String tag, String msg) {
        logger.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        logger.e(tag, msg);
    }

}
