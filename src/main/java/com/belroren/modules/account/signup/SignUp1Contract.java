/*
 * Pairs the phone-entry screen's view, which shows or clears phone errors, with a presenter whose
 * validate says whether the number may go on.
 */
package com.belroren.modules.account.signup;

import com.belroren.modules.BasePresenter;
import com.belroren.modules.BaseView;

public interface SignUp1Contract  {
    interface View extends BaseView {
        void setPhoneRequiredError();
        void setPhoneInvalidError();
        void clearError();
    }

    interface Presenter extends BasePresenter{
        boolean validate(String phone);
    }
}
