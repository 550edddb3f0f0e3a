/*
 * Lets a GridLayoutManager give the adapter's header and footer the full row width while
 * subclasses size content cells.
 */
package com.belroren.library.recycleview;

import android.support.v7.widget.GridLayoutManager;

public abstract class HFSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    protected HFRecyclerViewAdapter hfAdapter;
    protected GridLayoutManager layout;

    public HFSpanSizeLookup(HFRecyclerViewAdapter hfAdapter,
                                   GridLayoutManager layout) {
        this.hfAdapter = hfAdapter;
        this.layout = layout;
    }

    @Override public int getSpanSize(int position) {
        boolean isHeaderOrFooter = hfAdapter.isHeaderView(position) || hfAdapter.isFooterView(position);
        // Content positions are shifted past the header before getContentSpanSize, so subclasses
        // see content indexes as the adapter's bind callbacks do.
        return isHeaderOrFooter ? layout.getSpanCount() : hfAdapter.hasRecyclerHeader()?getContentSpanSize(position-1): getContentSpanSize(position);
    }

    abstract protected int getContentSpanSize(int position);
}
