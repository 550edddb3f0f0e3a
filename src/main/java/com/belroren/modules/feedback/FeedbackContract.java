/*
 * Defines the feedback screen's view callbacks and the single presenter action that triggers them.
 */
package com.belroren.modules.feedback;

import com.belroren.modules.BasePresenter;
import com.belroren.modules.BaseView;

public interface FeedbackContract {
    interface View extends BaseView {
        void onFeedbackFinished();

        void showEmptyFeedbackToast();
    }

    interface Presenter extends BasePresenter {
        void feedback(String content, String contact);
    }
}
