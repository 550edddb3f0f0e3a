/*
 * Pairs the teacher list view with its presenter: the presenter loads pages by category id, and
 * the view appends each page and can stop further loading.
 */
package com.belroren.modules.category;

import com.belroren.modules.BasePresenter;
import com.belroren.modules.BaseView;
import com.belroren.repository.models.response.Teacher;

import java.util.List;

public interface TeacherListContract {

    interface View extends BaseView {
        void loadMoreSuccess(List<Teacher> teachers);

        void enableLoadMore(boolean enable);
    }

    interface Presenter extends BasePresenter {
        void loadMore(long categoryId);
    }

}
