/*
 * Shared account-screen contract: field error flags, a view that exposes its typed text and field
 * errors, and a presenter with one action entry point.
 */
package com.belroren.modules.account;

import com.belroren.modules.BasePresenter;
import com.belroren.modules.BaseView;

public interface AccountContract {
    /**
     * These flags go to setUserNameError and setPasswordError; CLEAR removes the error, and the
     * other two show a message.
     */
    int FLAG_FIELD_CLEAR = 0;
    int FLAG_FIELD_REQUIRED = 1;
    int FLAG_FIELD_INVALID = 2;

    interface View extends BaseView {
        void setUserNameError(int flag);

        void setPasswordError(int flag);

        String getUserNameText();

        String getPasswordText();

        void goToMainActivity();
    }

    interface Presenter extends BasePresenter {
        void doAction();
    }
}
