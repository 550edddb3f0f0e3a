/*
 * Shows a pageable list of related videos for one video id. The id arrives through the arguments
 * set in newInstance. Injection from the hosting VideoActivity supplies the adapter and presenter
 * in onCreate. onViewCreated then wires the list and the load-more listener before asking for the
 * first page. Each page the presenter returns is appended to the adapter, and the presenter can
 * switch further loading off.
 */
package com.belroren.modules.video.related;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.belroren.R;
import com.belroren.databinding.FragmentSwipeRecyclerBinding;
import com.belroren.library.recycleview.itemdecoration.DividerItemDecoration;
import com.belroren.library.swipetoload.LoadMoreOnScrollListener;
import com.belroren.modules.BaseFragment;
import com.belroren.modules.video.VideoActivity;
import com.belroren.repository.models.response.Video;

import java.util.List;

import javax.inject.Inject;

public class RelatedVideoFragment extends BaseFragment
        implements RelatedVideoContract.View, OnLoadMoreListener {

    public static final String KEY_VIDEO_ID = "VIDEO_ID";

    @Inject
    RelatedVideoAdapter adapter;
    @Inject
    RelatedVideoContract.Presenter presenter;

    private FragmentSwipeRecyclerBinding binding;
    private long videoId;

    /**
     * Storing the id in the arguments rather than in a field lets it survive the system recreating
     * the fragment.
     */
    public static RelatedVideoFragment newInstance(long videoId) {
        RelatedVideoFragment fragment = new RelatedVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(KEY_VIDEO_ID, videoId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((VideoActivity) getActivity()).component().inject(this);
        videoId = getArguments().getLong(KEY_VIDEO_ID);
    }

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
        binding.swipeTarget.setAdapter(adapter);
        binding.swipeTarget.addOnScrollListener(new LoadMoreOnScrollListener(binding.swipeLayout));

        binding.swipeLayout.setOnLoadMoreListener(this);

        // The first page is requested here, so the list fills without a user gesture. Later pages
        // come from the swipe layout calling onLoadMore.
        onLoadMore();
    }

    @Override
    public void onLoadMore() {
        presenter.loadMore(videoId);
    }

    @Override
    public void showLoading(boolean loading) {

    }

    @Override
    public void loadMoreSuccess(List<Video> videos) {
        adapter.add(videos);
        adapter.notifyDataSetChanged();
        // Clearing the loading state after the data is added ends the load-more indicator for this
        // page.
        binding.swipeLayout.setLoadingMore(false);
    }

    @Override
    public void enableLoadMore(boolean enable) {
        binding.swipeLayout.setLoadMoreEnabled(enable);
    }
}
