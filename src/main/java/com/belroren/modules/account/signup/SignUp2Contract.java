/*
 * Links the code-entry screen's presenter, which sends the SMS and ends the step, with a view that
 * shows the countdown and moves on.
 */
package com.belroren.modules.account.signup;

import com.belroren.modules.BasePresenter;
import com.belroren.modules.BaseView;

public interface SignUp2Contract {
    interface Presenter extends BasePresenter {
        void sendMessage(String phone);
        void nextStep();
    }
    interface View extends BaseView {
        /**
         * leftTime arrives in whole seconds, and 0 means the countdown is over.
         */
        void tickChecksum(long leftTime);
        void nextStep();
    }
}
