/*
 * Defines the two sides of the followed-teachers list: the presenter's loadMyTeachers requests a
 * page, and the view receives the teachers or has load-more turned off.
 */
package com.belroren.modules.home.profile.teachers;

import com.belroren.modules.BasePresenter;
import com.belroren.modules.BaseView;
import com.belroren.repository.models.response.Teacher;

import java.util.List;

public interface MyTeachersContract {

    interface View extends BaseView {
        void enableLoadMore(boolean enable);

        void onTeachers(List<Teacher> data);
    }

    interface Presenter extends BasePresenter {
        void loadMyTeachers();
    }
}
