/*
 * Declares the presenter and view roles for the teacher intro screen; neither adds anything to
 * BasePresenter or BaseView.
 */
package com.belroren.modules.teacher.intro;

import com.belroren.modules.BasePresenter;
import com.belroren.modules.BaseView;

public interface IntroContract {
    interface Presenter extends BasePresenter {

    }

    interface View extends BaseView {

    }
}
