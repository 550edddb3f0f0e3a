/*
 * Shows video search results in a swipe layout and asks for more results when the base fragment
 * reports a load-more. The host activity's component supplies the adapter and presenter. The query
 * stored by setQuery is what load-more sends. Results either replace the list or are appended to
 * it.
 */
package com.belroren.modules.search.result;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.belroren.modules.BaseSwipeRecyclerFragment;
import com.belroren.modules.adapter.VideoAdapter;
import com.belroren.modules.search.SearchActivity;
import com.belroren.repository.models.response.Video;

import java.util.List;

import javax.inject.Inject;

public class ResultFragment extends BaseSwipeRecyclerFragment implements ResultContract.View {

    @Inject
    VideoAdapter adapter;
    @Inject
    ResultContract.Presenter presenter;

    private String query;

    public static ResultFragment newInstance() {
        return new ResultFragment();
    }

    /**
     * Injection casts the host to SearchActivity, so this fragment works only inside that
     * activity. The adapter and presenter stay null until that injection has run.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((SearchActivity) getActivity()).component().inject(this);
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return adapter;
    }


    /**
     * Only ends the load-more: setLoadingMore(true) would call onLoadMore and fetch the next page
     * too.
     */
    @Override
    public void showLoading(boolean isShow) {
        if (!isShow) {
            binding.swipeLayout.setLoadingMore(false);
        }
    }

    @Override
    public void onLoadMore() {
        // Sends the query from setQuery again. The presenter treats a repeat of its current query
        // as a request for the next page.
        presenter.search(query);
    }

    @Override
    public void onSearchResult(List<Video> searchResult, boolean newQuery) {
        // A new query replaces the adapter's contents and any other result is appended. The whole
        // list is then redrawn.
        if (newQuery) {
            adapter.set(searchResult);
        }else {
            adapter.add(searchResult);
        }
        adapter.notifyDataSetChanged();
    }

    public void setQuery(String query) {
        this.query = query;
    }
}
