/*
 * Fragment base that inflates a shared swipe-to-load layout holding a RecyclerView. It sets the
 * list up as a vertical list with dividers and the subclass adapter, and routes load-more requests
 * back to itself. onCreateView must run before onViewCreated, because the latter reads the
 * binding. Every resume calls onLoadMore, so subclasses fetch their data there.
 */
package com.belroren.modules;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.belroren.R;
import com.belroren.databinding.FragmentSwipeRecyclerBinding;
import com.belroren.library.recycleview.itemdecoration.DividerItemDecoration;
import com.belroren.library.swipetoload.LoadMoreOnScrollListener;

public abstract class BaseSwipeRecyclerFragment extends BaseFragment implements OnLoadMoreListener {

    /**
     * Set in onCreateView and null until then, so touching it before the view exists fails.
     */
    protected FragmentSwipeRecyclerBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_swipe_recycler, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.swipeTarget.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.swipeTarget.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        binding.swipeTarget.setAdapter(getAdapter());
        // The scroll listener is given the swipe layout it acts on; the next line makes this
        // fragment that layout's load-more callback.
        binding.swipeTarget.addOnScrollListener(new LoadMoreOnScrollListener(binding.swipeLayout));
        binding.swipeLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after view creation, so returning to the
        // fragment requests data again.
        onLoadMore();
    }

    protected abstract RecyclerView.Adapter getAdapter();
}
