/*
 * Shows hot keywords and search history before any query is submitted, and turns a tap on either
 * into a search in the host activity. The fragment injects itself from SearchActivity's shared
 * component, so it only works when attached to a SearchActivity. The presenter starts loading in
 * onViewCreated, after the recycler is set up. Its callbacks then update the adapter.
 */
package com.belroren.modules.search.hint;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belroren.R;
import com.belroren.databinding.FragmentSearchHintBinding;
import com.belroren.library.recycleview.itemdecoration.DividerItemDecoration;
import com.belroren.modules.BaseFragment;
import com.belroren.modules.search.SearchActivity;

import java.util.List;

import javax.inject.Inject;

public class HintFragment extends BaseFragment implements HintContract.View,
        HintAdapter.OnHintSearchListener {
    @Inject
    HintPresenter presenter;
    @Inject
    HintAdapter adapter;

    private FragmentSearchHintBinding binding;

    public static HintFragment newInstance() {
        return new HintFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((SearchActivity) getActivity()).component().inject(this);

        // Injection in the line above fills presenter and adapter, so these calls must come after
        // it. The cast there throws if the host is not a SearchActivity.
        adapter.setOnHintSearchListener(this);
        adapter.setEmptyHint(getString(R.string.no_search_history));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_hint, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycler.setAdapter(adapter);
        binding.recycler.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));

        // Runs after the adapter is attached, so the lists the presenter delivers update a list
        // that is already set up.
        presenter.start();
    }

    @Override
    public void showLoading(boolean loading) {

    }

    @Override
    public void onHotKeywords(List<String> hotKeywords) {
        adapter.setLabels(hotKeywords);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSearchHistory(List<String> history) {
        // Passes the stored history to the base adapter's add, then redraws the whole list, header
        // included.
        adapter.add(history);
        adapter.notifyDataSetChanged();
    }

    /**
     * Sends the tap through the activity's submit path, so a hint search is saved to history and
     * opens results the same way typed input does.
     */
    @Override
    public void onHintSearch(String keyword) {
        ((SearchActivity) getActivity()).onQueryTextSubmit(keyword);
    }

    @Override
    public void onHintRemove(String keyword) {
        presenter.removeKeyword(keyword);
    }
}
