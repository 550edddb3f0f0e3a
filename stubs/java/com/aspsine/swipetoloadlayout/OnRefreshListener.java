/*
 * Stand-in for com.aspsine.swipetoloadlayout.OnRefreshListener (the pull-to-refresh callback of the
 * swipe-to-load library, which no registry serves), written from the app's callers.
 */
package com.aspsine.swipetoloadlayout;

public interface OnRefreshListener {
    void onRefresh();
}
