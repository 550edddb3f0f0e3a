/*
 * Contract for paging a teacher's videos: the presenter fetches the next page by teacher id, and
 * the view receives each page and turns paging on or off.
 */
package com.belroren.modules.teacher.video;

import com.belroren.modules.BasePresenter;
import com.belroren.modules.BaseView;
import com.belroren.repository.models.response.Video;

import java.util.List;

public interface VideoContract {

    interface Presenter extends BasePresenter {

        void loadMore(long teacherId);
    }

    interface View extends BaseView {

        void loadMoreSuccess(List<Video> videos);

        void enableLoadMore(boolean enable);
    }
}
