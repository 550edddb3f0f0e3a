/*
 * Pairs the comment screen's presenter and view. The view sends paging and posting requests with a
 * videoId, and the presenter answers through view callbacks that append pages, stop paging, clear
 * the editor, open sign-in or show a new comment.
 */
package com.belroren.modules.video.comment;

import com.belroren.modules.BasePresenter;
import com.belroren.modules.BaseView;
import com.belroren.modules.vo.CommentVO;

import java.util.List;

public interface CommentContract {
    interface Presenter extends BasePresenter {
        void loadMore(long videoId);

        void sendComment(long videoId, String comment);
    }

    interface View extends BaseView {

        void loadMoreSuccess(List<CommentVO> comments);

        void enableLoadMore(boolean enable);

        void clearEditor();

        void goToSignInPage();

        void addComment(String comment);
    }
}
