/*
 * Stand-in for com.baidu.location.BDLocationListener (the Baidu location SDK, which no registry
 * serves), written from the app's callers.
 */
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
