/*
 * Hosts the comment list for one video inside VideoActivity and uses the base class's swipe layout
 * for load-more. onCreate injects the presenter, reads the video id from the arguments and builds
 * the adapter. Load-more gestures reach the presenter's loadMore, and the presenter's callbacks
 * append pages, toggle load-more, clear the editor, open sign-in or append a newly sent comment.
 */
package com.belroren.modules.video.comment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.belroren.modules.BaseSwipeRecyclerFragment;
import com.belroren.modules.account.signin.SignInActivity;
import com.belroren.modules.video.VideoActivity;
import com.belroren.modules.vo.CommentVO;
import com.belroren.repository.models.response.Comment;

import java.util.List;

import javax.inject.Inject;

public class CommentFragment extends BaseSwipeRecyclerFragment implements CommentContract.View {


    /**
     * Argument key under which newInstance stores the video id and onCreate reads it back.
     */
    public static final String KEY_VIDEO_ID = "VIDEO_ID";
    CommentAdapter adapter;
    @Inject
    CommentContract.Presenter presenter;
    private long videoId;

    public static CommentFragment newInstance(long videoId) {
        CommentFragment fragment = new CommentFragment();
        Bundle args = new Bundle();
        args.putLong(KEY_VIDEO_ID, videoId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((VideoActivity) getActivity()).component().inject(this);
        // The fragment must be created through newInstance and attached to a VideoActivity:
        // injection needs that activity's component, and this line needs the arguments bundle.
        videoId = getArguments().getLong(KEY_VIDEO_ID);
        // Built after injection because the adapter keeps the presenter reference for its send
        // action.
        adapter = new CommentAdapter(getActivity(), presenter, videoId);
    }

    @Override
    public void onResume() {
        super.onResume();
        
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    @Override
    public void onLoadMore() {
        // The presenter keeps its own paging cursor, so only the video id is passed.
        presenter.loadMore(videoId);
    }

    @Override
    public void showLoading(boolean loading) {

    }

    @Override
    public void loadMoreSuccess(List<CommentVO> comments) {
        adapter.add(comments);
        adapter.notifyDataSetChanged();
        // Ends the swipe layout's loading-more state. The presenter calls this method only for a
        // non-empty page.
        binding.swipeLayout.setLoadingMore(false);
    }

    @Override
    public void enableLoadMore(boolean enable) {
        binding.swipeLayout.setLoadMoreEnabled(enable);
    }

    @Override
    public void clearEditor() {
        adapter.clearEditor();
    }

    @Override
    public void goToSignInPage() {
        getActivity().startActivity(new Intent(getActivity(), SignInActivity.class));
    }

    @Override
    public void addComment(String content) {
        // Builds a local Comment holding only the sent text, so any fields the server would fill
        // keep their defaults.
        Comment comment = new Comment();
        comment.setContent(content);
        CommentVO commentVO = new CommentVO(comment);
        adapter.add(commentVO);
        adapter.notifyDataSetChanged();
    }
}
