/*
 * Pairs a paged course list's presenter, which fetches the next page, with a view that appends
 * each page and switches its load-more trigger on or off.
 */
package com.belroren.modules.home.profile.courses;

import com.belroren.modules.BasePresenter;
import com.belroren.modules.BaseView;
import com.belroren.repository.models.response.Course;

import java.util.List;

public interface MyCourseContract {
    interface Presenter extends BasePresenter {
        void loadMore();
    }

    interface View extends BaseView {
        void onLoadMore(List<Course> courses);

        void enableLoadMore(boolean enable);
    }
}
