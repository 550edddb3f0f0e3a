/*
 * Base adapter that keeps its rows in a list of T and declares no footer, leaving headers and
 * content to subclasses.
 */
package com.belroren.library.recycleview;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public  abstract class SimpleHFRecyclerViewAdapter<T> extends HFRecyclerViewAdapter {

    protected List<T> data;
    protected Activity activity;

    public SimpleHFRecyclerViewAdapter(List<T> data) {
        this.data = data;
    }

    /**
     * Starts with an empty ArrayList, so add works immediately.
     */
    public SimpleHFRecyclerViewAdapter(Activity activity) {
        this(new ArrayList<T>());
        this.activity = activity;
    }

    /**
     * Only changes the list; the RecyclerView shows it after the caller notifies the adapter.
     */
    public void add(T data) {
        this.data.add(data);
    }

    public void add(Collection<T> data) {
        this.data.addAll(data);
    }

    public void set(List<T> data){
        // A null list is ignored and the current one kept, so set never makes data null.
        if(data!=null)
            this.data = data;
    }

    @Override public RecyclerView.ViewHolder onCreateRecyclerFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindRecyclerFooterViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public boolean hasRecyclerFooter() {
        return false;
    }
}
