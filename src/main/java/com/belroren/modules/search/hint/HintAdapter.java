/*
 * Shows search history as rows below a single header that holds hot keywords as tappable labels.
 * Taps on either a label or a row go to one OnHintSearchListener. The base adapter supplies the
 * history data list and the empty-state handling; this class only creates and binds the header and
 * row views. Hot labels are kept apart from the data list and are set through setLabels.
 */
package com.belroren.modules.search.hint;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belroren.R;
import com.belroren.databinding.HeaderSearchHintBinding;
import com.belroren.databinding.ItemSearchHistoryBinding;
import com.belroren.library.recycleview.SimpleHFEmptySupportRecyclerViewAdapter;

import java.util.List;

public class HintAdapter extends SimpleHFEmptySupportRecyclerViewAdapter<String> {
    private List<String> labels;
    private OnHintSearchListener onHintSearchListener;

    public HintAdapter(Activity context) {
        super(context);
    }

    /**
     * Only stores the list. The caller must notify the adapter before the header rebinds with the
     * new labels.
     */
    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public void setOnHintSearchListener(OnHintSearchListener onHintSearchListener) {
        this.onHintSearchListener = onHintSearchListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateRecyclerHeaderViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_search_hint, parent, false);
        return new HeaderViewHolder(itemView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateRecyclerContentViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_history, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindRecyclerHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Until setLabels is given a list, binding the header adds no labels.
        if (labels != null) {
            ((HeaderViewHolder) holder).bind(labels);
        }
    }

    @Override
    public void onBindRecyclerContentViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ItemViewHolder) holder).bind(data.get(position));
    }

    @Override
    public boolean hasRecyclerHeader() {
        // Always reports a header, so the hot-keyword labels have a slot whatever the history
        // holds.
        return true;
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        private HeaderSearchHintBinding binding;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            binding = HeaderSearchHintBinding.bind(itemView);
        }

        /**
         * Inflates one label per keyword into the flow layout, in place of the labels of an earlier
         * bind.
         */
        public void bind(List<String> hotSearches) {
            binding.flow.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(itemView.getContext());
            for (final String hot : hotSearches) {
                // Inflated with no parent because the label is attached to the flow layout by the
                // addView call below.
                TextView label = (TextView) inflater.inflate(R.layout.item_search_hot, null);
                label.setText(hot);
                label.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is read at click time, so a listener set after binding
                        // still takes effect.
                        if (onHintSearchListener != null) {
                            onHintSearchListener.onHintSearch(hot);
                        }
                    }
                });
                binding.flow.addView(label);
            }
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        private ItemSearchHistoryBinding binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
            binding = ItemSearchHistoryBinding.bind(itemView);
        }

        /**
         * Puts the keyword into the row binding. The click listener captures the same final
         * keyword, so tapping the row searches for exactly that text.
         */
        public void bind(final String item) {
            binding.setKeyword(item);
            binding.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onHintSearchListener != null) {
                        onHintSearchListener.onHintSearch(item);
                    }
                }
            });
            // The clear icon removes the keyword from the stored history and its row from the list.
            binding.historyClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onHintSearchListener != null) {
                        onHintSearchListener.onHintRemove(item);
                    }
                    data.remove(item);
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Implemented by HintFragment, which forwards a tapped keyword as a submitted query and a
     * removed one to its presenter.
     */
    public interface OnHintSearchListener {
        void onHintSearch(String keyword);

        void onHintRemove(String keyword);
    }
}
