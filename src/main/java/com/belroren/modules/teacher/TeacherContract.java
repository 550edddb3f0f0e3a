/*
 * Pairs a teacher view that shows a loaded teacher or opens sign-in with a presenter that takes a
 * teacher id, loads that teacher and toggles following.
 */
package com.belroren.modules.teacher;

import com.belroren.modules.BasePresenter;
import com.belroren.modules.BaseView;
import com.belroren.modules.vo.TeacherVO;

public interface TeacherContract {

    interface View extends BaseView {

        void populate(TeacherVO teacher);

        void goToSignInPage();
    }

    interface Presenter extends BasePresenter {

        void setTeacherId(long teacherId);

        void getTeacher();

        void handleFollow();
    }
}
