/*
 * Extends the shared account contract with view methods that return the phone and SMS code from
 * the earlier sign-up steps.
 */
package com.belroren.modules.account.signup;

import com.belroren.modules.account.AccountContract;

public interface SignUpContract extends AccountContract {

    interface Presenter extends AccountContract.Presenter {

    }

    interface View extends AccountContract.View {

        String parsePhone();

        String parseCheck();
    }
}
