/*
 * List adapter with no header or footer that shows one placeholder row carrying a hint text when
 * its data list is empty. While data is empty the content count becomes 1 and that row gets type
 * TYPE_RECYCLER_EMPTY, whose holder is built from item_empty_view. Otherwise creation and binding
 * go to the subclass's content methods.
 */
package com.belroren.library.recycleview;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belroren.R;
import com.belroren.databinding.ItemEmptyViewBinding;

public abstract class SimpleHFEmptySupportRecyclerViewAdapter<T>  extends SimpleHFRecyclerViewAdapter<T> {

    public static final int TYPE_RECYCLER_EMPTY = -20;
    /**
     * Default hint shown in the empty row; setEmptyHint replaces it for the next bind.
     */
    private CharSequence emptyHint = "暂无数据";

    public SimpleHFEmptySupportRecyclerViewAdapter(Activity activity) {
        super(activity);
    }

    public void setEmptyHint(CharSequence emptyHint) {
        this.emptyHint = emptyHint;
    }

    protected int getContentItemViewType(int position) {
        // Default single content type 0; override to use several, avoiding the reserved negative
        // values.
        return 0;
    }

    @Override protected int getContentEmptySupportItemViewType(int position) {
        return data.isEmpty() ? TYPE_RECYCLER_EMPTY : getContentItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateRecyclerHeaderViewHolder(ViewGroup parent, int viewType) {
        // Not reached through onCreateViewHolder, since hasRecyclerHeader returns false here.
        return null;
    }

    @Override public RecyclerView.ViewHolder onCreateRecyclerContentEmptySupportViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == TYPE_RECYCLER_EMPTY) {
            holder = new EmptyViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_empty_view, parent, false));
        } else {
            holder = onCreateRecyclerContentViewHolder(parent, viewType);
        }
        return holder;
    }

    @Override public void onBindRecyclerHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override public void onBindRecyclerContentEmptySupportViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The empty branch casts to EmptyViewHolder, matching the holder created for
        // TYPE_RECYCLER_EMPTY while data is empty.
        if (data.isEmpty()) {
            ((EmptyViewHolder) holder).bind(emptyHint);
        } else {
            onBindRecyclerContentViewHolder(holder, position);
        }
    }

    public abstract RecyclerView.ViewHolder onCreateRecyclerContentViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindRecyclerContentViewHolder(RecyclerView.ViewHolder holder, int position);

    @Override
    public boolean hasRecyclerHeader() {
        return false;
    }

    @Override
    public int getContentEmptySupportItemCount() {
        // An empty list yields one row for the hint; 4 items yield 4 rows.
        return data.isEmpty() ? 1 : data.size();
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {

        private ItemEmptyViewBinding binding;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            binding = ItemEmptyViewBinding.bind(itemView);
        }

        public void bind(CharSequence emptyHint) {
            binding.setEmptyHint(emptyHint);
        }
    }
}
