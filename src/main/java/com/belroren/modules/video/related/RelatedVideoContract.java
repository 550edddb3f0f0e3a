/*
 * Lets the view receive each loaded page of related videos and turn paging off, while the
 * presenter fetches the next page for a video id.
 */
package com.belroren.modules.video.related;

import com.belroren.modules.BasePresenter;
import com.belroren.modules.BaseView;
import com.belroren.repository.models.response.Video;

import java.util.List;

public interface RelatedVideoContract {
    interface View extends BaseView {
        public void loadMoreSuccess(List<Video> videos);
        public void enableLoadMore(boolean enable);
    }

    interface Presenter extends BasePresenter {
        public void loadMore(long videoId);
    }
}
