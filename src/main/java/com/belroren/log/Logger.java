/*
 * Logging contract with a debug and an error level, each taking a tag and a message.
 */
package com.belroren.log;

public interface Logger {

    void d(String tag, String msg);

    void e(String tag, String msg);

}
