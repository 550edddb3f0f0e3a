/*
 * Shows one teacher's videos in a swipe list that grows page by page. The teacher id travels in
 * the fragment's arguments from newInstance. Each load-more gesture passes it to the injected
 * presenter, whose results come back through loadMoreSuccess and enableLoadMore.
 */
package com.belroren.modules.teacher.video;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.belroren.modules.BaseSwipeRecyclerFragment;
import com.belroren.modules.adapter.VideoAdapter;
import com.belroren.modules.teacher.TeacherActivity;
import com.belroren.repository.models.response.Video;

import java.util.List;

import javax.inject.Inject;

public class VideoFragment extends BaseSwipeRecyclerFragment implements VideoContract.View {

    @Inject
    VideoContract.Presenter presenter;
    @Inject
    VideoAdapter adapter;

    /**
     * The same constant writes and reads the id, so its text only needs to be unique within these
     * arguments.
     */
    public static final String KEY_TEACHER_ID = "KEY_CATEGORY_ID";


    public VideoFragment() {
    }

    public static VideoFragment newInstance(long teacherId) {
        VideoFragment fragment = new VideoFragment();
        Bundle args = new Bundle();
        args.putLong(KEY_TEACHER_ID, teacherId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TeacherActivity) getActivity()).component().inject(this);
    }

    @Override
    public void showLoading(boolean show) {
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    @Override
    public void onLoadMore() {
        presenter.loadMore(parseTeacherId());
    }

    @Override
    public void loadMoreSuccess(List<Video> videos) {
        // Each page is appended to what the adapter already holds. The swipe layout's loading-more
        // state is then switched off.
        adapter.add(videos);
        adapter.notifyDataSetChanged();
        binding.swipeLayout.setLoadingMore(false);
    }

    @Override
    public void enableLoadMore(boolean enable) {
        binding.swipeLayout.setLoadMoreEnabled(enable);
    }

    private long parseTeacherId() {
        // A missing key gives 0. A fragment built without arguments, not through newInstance, has
        // null arguments and this throws.
        return getArguments().getLong(KEY_TEACHER_ID);
    }
}
