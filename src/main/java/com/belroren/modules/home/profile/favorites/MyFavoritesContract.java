/*
 * Defines the two sides of the favorites list: the presenter's loadMore fetches a page, and the
 * view receives the videos or has load-more turned off.
 */
package com.belroren.modules.home.profile.favorites;

import com.belroren.modules.BasePresenter;
import com.belroren.modules.BaseView;
import com.belroren.repository.models.response.Video;

import java.util.List;

public interface MyFavoritesContract {

    interface View extends BaseView {
        void enableLoadMore(boolean enable);

        void onLoadMoreSuccess(List<Video> videos);
    }

    interface Presenter extends BasePresenter {
        void loadMore();
    }
}
