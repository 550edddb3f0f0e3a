/*
 * Pairs the category screen's view, which takes one list of teacher categories and one of course
 * categories, with a presenter that adds nothing to BasePresenter.
 */
package com.belroren.modules.home.category;

import com.belroren.modules.BasePresenter;
import com.belroren.modules.BaseView;
import com.belroren.repository.models.response.Category;

import java.util.List;

public interface CategoryContract {
    interface View extends BaseView{
        void onTeacherCategory(List<Category> categories);
        void onCourseCategory(List<Category> categories);
    }

    interface Presenter extends BasePresenter{

    }
}
