/*
 * Stand-in for com.aspsine.swipetoloadlayout.OnLoadMoreListener (the load-more callback of the
 * swipe-to-load library, which no registry serves), written from the app's callers.
 */
package com.aspsine.swipetoloadlayout;

public interface OnLoadMoreListener {
    void onLoadMore();
}
