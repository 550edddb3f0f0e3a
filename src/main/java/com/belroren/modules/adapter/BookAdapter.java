/*
 * Shows Book items in a RecyclerView using data binding: each content row inflates item_book and
 * wraps it in a holder that binds the layout once, and every bind pushes the book at that position
 * into the binding. The data list, header, footer and empty-state handling come from the parent
 * adapter; this class supplies only the content rows. Nothing here reacts to clicks.
 */
package com.belroren.modules.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belroren.R;
import com.belroren.databinding.ItemBookBinding;
import com.belroren.library.recycleview.SimpleHFEmptySupportRecyclerViewAdapter;
import com.belroren.repository.models.response.Book;

public class BookAdapter extends SimpleHFEmptySupportRecyclerViewAdapter<Book> {

    public BookAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateRecyclerContentViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_book, parent, false);
        return new BookViewHolder(v);
    }

    @Override
    public void onBindRecyclerContentViewHolder(RecyclerView.ViewHolder holder, int position) {
        BookViewHolder vh = (BookViewHolder) holder;
        vh.bind(data.get(position));
    }

    class BookViewHolder extends RecyclerView.ViewHolder {

        ItemBookBinding binding;

        public BookViewHolder(View itemView) {
            super(itemView);
            binding = ItemBookBinding.bind(itemView);
        }

        public void bind(Book book) {
            binding.setBook(book);
        }

    }
}
