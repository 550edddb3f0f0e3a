/*
 * Stand-in for com.baidu.location.BDLocation (the Baidu location SDK, which no registry serves),
 * written from the app's callers: a location without a fix, so it names no city.
 */
package com.baidu.location;

public class BDLocation {

    public String getCity() {
        return null;
    }
}
