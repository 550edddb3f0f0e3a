/*
 * Pairs the course list view with its presenter: the presenter loads pages by category id, and the
 * view appends each page and can stop further loading.
 */
package com.belroren.modules.category;

import com.belroren.modules.BasePresenter;
import com.belroren.modules.BaseView;
import com.belroren.repository.models.response.Course;

import java.util.List;

public interface CourseListContract {

    interface View extends BaseView {
        void loadMoreSuccess(List<Course> courses);

        void enableLoadMore(boolean enable);
    }

    interface Presenter extends BasePresenter {
        void loadMore(long categoryId);
    }

}
