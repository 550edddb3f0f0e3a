/*
 * Shows favorite videos in a swipe-refresh list and fetches further pages on demand. Its adapter
 * and presenter are injected in onCreate through the parent ProfileFragment's component, so
 * setParent must run first. onLoadMore hands control to the presenter, which calls back
 * enableLoadMore and onLoadMoreSuccess.
 */
package com.belroren.modules.home.profile.favorites;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.belroren.modules.BaseSwipeRecyclerFragment;
import com.belroren.modules.adapter.VideoAdapter;
import com.belroren.modules.home.profile.ProfileFragment;
import com.belroren.repository.models.response.Video;

import java.util.List;

import javax.inject.Inject;

public class MyFavoritesFragment extends BaseSwipeRecyclerFragment implements MyFavoritesContract.View {

    @Inject
    VideoAdapter adapter;
    @Inject
    MyFavoritesPresenter presenter;

    private ProfileFragment parent;

    public static MyFavoritesFragment newInstance() {
        MyFavoritesFragment fragment = new MyFavoritesFragment();

        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // parent is read here, so setParent must have been called before this fragment is created,
        // or this dereferences null.
        parent.component().inject(this);
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    @Override
    public void showLoading(boolean pullToRefresh) {

    }

    @Override
    public void onLoadMore() {
        presenter.loadMore();
    }

    public void setParent(ProfileFragment parent) {
        this.parent = parent;
    }


    @Override
    public void enableLoadMore(boolean enable) {
        binding.swipeLayout.setLoadMoreEnabled(enable);
    }

    @Override
    public void onLoadMoreSuccess(List<Video> videos) {
        // Appends rather than replaces, so pages pile up in arrival order. Clearing the loading
        // flag ends the swipe layout's load-more state.
        adapter.add(videos);
        adapter.notifyDataSetChanged();
        binding.swipeLayout.setLoadingMore(false);
    }
}
