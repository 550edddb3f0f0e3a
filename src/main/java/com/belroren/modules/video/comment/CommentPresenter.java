/*
 * Loads a video's comments page by page and posts new ones. Each VideoApi call runs on the io
 * scheduler, and its result is delivered on Android's main thread through HttpSubscriber. Paging
 * is cursor-based: current holds the id of the last comment received and is sent with the next
 * request. Posting checks login and blank text first, and only after the request completes does it
 * clear the editor and add the comment locally.
 */
package com.belroren.modules.video.comment;

import com.belroren.config.HttpConfig;
import com.belroren.managers.AccountManager;
import com.belroren.modules.vo.CommentVO;
import com.belroren.repository.apis.VideoApi;
import com.belroren.repository.http.HttpSubscriber;
import com.belroren.repository.models.response.Comment;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommentPresenter implements CommentContract.Presenter {
    @Inject
    VideoApi videoApi;

    @Inject
    AccountManager accountManager;

    private CommentContract.View mView;

    /**
     * Cursor for the next page: 0 before any load, then the id of the last comment in the most
     * recent non-empty page. It is not tied to a video id, so it carries over if loadMore is
     * called with a different video.
     */
    private long current = 0;

    @Inject
    public CommentPresenter(CommentContract.View view) {
        mView = view;
    }

    @Override
    public void start() {
    }

    @Override
    public void loadMore(long videoId) {
        videoApi.comments(videoId, current)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpSubscriber<List<Comment>>(mView) {
                    @Override
                    protected void onSuccess(List<Comment> comments) {
                        int size = comments.size();
                        // a page shorter than 20 means there is nothing more to load
                        if(size < HttpConfig.NUM_PER_PAGE) {
                            mView.enableLoadMore(false);
                        }

                        // Example: a short page of 3 comments with ids 12, 15, 17 first turns
                        // load-more off, then shows the three and sets current to 17. An empty
                        // page turns load-more off and leaves current unchanged.
                        if(size > 0) {
                            mView.loadMoreSuccess(CommentVO.transform(comments));
                            current = comments.get(size - 1).getId();
                        }
                    }
                });
    }

    @Override
    public void sendComment(long videoId, String comment) {
        // The login check comes before the blank check, so a signed-out user is sent to sign-in
        // even with an empty editor.
        if(!accountManager.isLogin()) {
            mView.goToSignInPage();
            return;
        }
        // An empty or blank comment is not sent.
        if (comment.trim().isEmpty()) {
            return;
        }

        mView.showLoading(true);
        videoApi.addComment(videoId, comment, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpSubscriber<Object>(mView) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        mView.clearEditor();
                        mView.addComment(comment);
                    }
                });
    }
}
