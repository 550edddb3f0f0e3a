/*
 * Triggers load-more on a SwipeToLoadLayout when a RecyclerView comes to rest at its bottom edge.
 */
package com.belroren.library.swipetoload;

import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

/**
 * 上拉自动加载更多
 */
public class LoadMoreOnScrollListener extends RecyclerView.OnScrollListener {

    private SwipeToLoadLayout swipeLayout;

    public LoadMoreOnScrollListener(SwipeToLoadLayout swipeLayout){
        this.swipeLayout = swipeLayout;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

        // Checking only when the scroll state becomes IDLE means one request per settled scroll,
        // not one per scroll event; direction 1 means downward.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && !ViewCompat.canScrollVertically(recyclerView, 1)) {
            swipeLayout.setLoadingMore(true);
        }
    }

}
