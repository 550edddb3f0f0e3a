/*
 * Adds an optional header row and footer row around a content list in a RecyclerView adapter.
 * Subclasses report whether each exists and how many content rows there are. This class maps
 * adapter positions to header, footer or content, and shifts content positions down by one when a
 * header is present, so content callbacks always receive content-relative indexes.
 */
package com.belroren.library.recycleview;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

public  abstract class HFRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Negative ids keep these apart from the content view types a subclass returns; content types
     * must not reuse -11 to -13.
     */
    public static final int TYPE_RECYCLER_HEADER = -11;
    public static final int TYPE_RECYCLER_ITEM = -12;
    public static final int TYPE_RECYCLER_FOOTER = -13;

    public abstract boolean hasRecyclerHeader();
    public abstract boolean hasRecyclerFooter();

    public boolean isHeaderView(int position){
        return hasRecyclerHeader()&&position == 0;
    }

    public boolean isFooterView(int position) {
        // The footer is the first position after header and content; e.g. a header and 3 content
        // rows make 5 items: 0 header, 1 to 3 content, 4 footer.
        return hasRecyclerFooter()&&position >= (hasRecyclerHeader()?1:0)+getContentEmptySupportItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        if(isHeaderView(position)){
            return TYPE_RECYCLER_HEADER;
        }
        if(isFooterView(position)){
            return TYPE_RECYCLER_FOOTER;
        }
        // With a header, position 2 becomes content index 1.
        return hasRecyclerHeader()?getContentEmptySupportItemViewType(position-1):getContentEmptySupportItemViewType(position);
    }

    protected abstract int getContentEmptySupportItemViewType(int position);

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == TYPE_RECYCLER_HEADER){
            return onCreateRecyclerHeaderViewHolder(parent, viewType);
        }
        if(viewType == TYPE_RECYCLER_FOOTER){
            return onCreateRecyclerFooterViewHolder(parent, viewType);
        }
        // Any type other than the two reserved ones goes to the content factory.
        return onCreateRecyclerContentEmptySupportViewHolder(parent,viewType);
    }

    public abstract RecyclerView.ViewHolder onCreateRecyclerHeaderViewHolder(ViewGroup parent, int viewType);
    public abstract RecyclerView.ViewHolder onCreateRecyclerContentEmptySupportViewHolder(ViewGroup parent, int viewType);
    public abstract RecyclerView.ViewHolder onCreateRecyclerFooterViewHolder(ViewGroup parent, int viewType);

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(isHeaderView(position)){
            onBindRecyclerHeaderViewHolder(holder, position);
        } else if(isFooterView(position)){
            onBindRecyclerFooterViewHolder(holder, position);
        } else {
            if(hasRecyclerHeader())
                onBindRecyclerContentEmptySupportViewHolder(holder, position - 1);
            else
                onBindRecyclerContentEmptySupportViewHolder(holder, position);
        }
    }

    public abstract void onBindRecyclerHeaderViewHolder(RecyclerView.ViewHolder holder, int position);
    public abstract void onBindRecyclerContentEmptySupportViewHolder(RecyclerView.ViewHolder holder, int position);
    public abstract void onBindRecyclerFooterViewHolder(RecyclerView.ViewHolder holder, int position);

    @Override public int getItemCount() {
        // Header and footer rows are counted whenever enabled, even with no content.
        return (hasRecyclerHeader()?1:0)+getContentEmptySupportItemCount()+(hasRecyclerFooter()?1:0);
    }

    public abstract int getContentEmptySupportItemCount();

}
