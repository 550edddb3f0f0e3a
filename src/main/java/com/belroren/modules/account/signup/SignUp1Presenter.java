/*
 * Checks a phone number for the first sign-up step, drives the view's error display, and returns
 * whether the number passed.
 */
package com.belroren.modules.account.signup;

import android.text.TextUtils;

import com.belroren.modules.account.AccountHelper;

import javax.inject.Inject;

public class SignUp1Presenter implements SignUp1Contract.Presenter {

    @Inject
    SignUp1Contract.View mView;

    @Inject
    public SignUp1Presenter(){}


    @Override
    public boolean validate(String phone) {
        boolean isValid = false;
        // Clearing first leaves only this call's error visible. For example, empty input sets the
        // required error and never the invalid one.
        mView.clearError();
        if (TextUtils.isEmpty(phone)){
            mView.setPhoneRequiredError();
        } else if (!AccountHelper.isPhoneValid(phone)){
            mView.setPhoneInvalidError();
        } else {
            isValid = true;
        }
        return isValid;
    }

    @Override
    public void start() {

    }
}
