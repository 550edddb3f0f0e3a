/*
 * Tells the activity-scoped graph how to satisfy the step-two sign-up contract: the View comes
 * from the graph's Activity, and the Presenter from an injectable SignUp2Presenter.
 */
package com.belroren.dagger.user;

import android.app.Activity;

import com.belroren.dagger.PerActivity;
import com.belroren.modules.account.signup.SignUp2Activity;
import com.belroren.modules.account.signup.SignUp2Contract;
import com.belroren.modules.account.signup.SignUp2Presenter;

import dagger.Provides;

@dagger.Module
public class SignUp2Module {

    @PerActivity
    @Provides
    public static SignUp2Contract.View provideView(final Activity view) {
        // The cast fails with ClassCastException for any other Activity.
        return (SignUp2Activity) view;
    }

    @PerActivity
    @Provides
    public static SignUp2Contract.Presenter providePresenter(final SignUp2Presenter presenter) {
        return presenter;
    }
}
