/*
 * Stand-in for com.aspsine.swipetoloadlayout.SwipeToLoadLayout (the swipe-to-load library, which no
 * registry serves), written from the app's callers. A vertical LinearLayout holding the children
 * with the ids swipe_refresh_header (optional), swipe_target (fills the space) and
 * swipe_load_more_footer (optional), looked up by name so it does not depend on the app's R.
 * setRefreshing(true) / setLoadingMore(true) show the header or footer and call the listener,
 * posted as after a scroll animation; false hides them. There is no dragging.
 */
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class SwipeToLoadLayout extends LinearLayout {

    private final Handler handler = new Handler(Looper.getMainLooper());

    private View header;
    private View footer;

    private boolean refreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingMore;

    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        header = findChild("swipe_refresh_header");
        View target = findChild("swipe_target");
        footer = findChild("swipe_load_more_footer");
        // Header on top, footer at the bottom, both hidden until they are needed.
        if (header != null) {
            removeView(header);
            addView(header, 0);
            header.setVisibility(GONE);
        }
        if (footer != null) {
            removeView(footer);
            addView(footer);
            footer.setVisibility(GONE);
        }
        if (target != null && target.getLayoutParams() instanceof LayoutParams) {
            LayoutParams params = (LayoutParams) target.getLayoutParams();
            params.height = 0;
            params.weight = 1;
            target.setLayoutParams(params);
        }
    }

    private View findChild(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id != 0 ? findViewById(id) : null;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    public void setRefreshEnabled(boolean enable) {
        refreshEnabled = enable;
    }

    public void setLoadMoreEnabled(boolean enable) {
        loadMoreEnabled = enable;
    }

    public void setRefreshing(boolean refreshing) {
        if (refreshing) {
            if (!refreshEnabled || this.refreshing) {
                return;
            }
            this.refreshing = true;
            show(header, true);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (SwipeToLoadLayout.this.refreshing && onRefreshListener != null) {
                        onRefreshListener.onRefresh();
                    }
                }
            });
        } else {
            this.refreshing = false;
            show(header, false);
        }
    }

    public void setLoadingMore(boolean loadingMore) {
        if (loadingMore) {
            if (!loadMoreEnabled || this.loadingMore) {
                return;
            }
            this.loadingMore = true;
            show(footer, true);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (SwipeToLoadLayout.this.loadingMore && onLoadMoreListener != null) {
                        onLoadMoreListener.onLoadMore();
                    }
                }
            });
        } else {
            this.loadingMore = false;
            show(footer, false);
        }
    }

    private static void show(View view, boolean show) {
        if (view != null) {
            view.setVisibility(show ? VISIBLE : GONE);
        }
    }
}
