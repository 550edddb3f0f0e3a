/*
 * Tells the activity-scoped graph how to satisfy the step-one sign-up contract: the View comes
 * from the graph's Activity, and the Presenter from an injectable SignUp1Presenter.
 */
package com.belroren.dagger.user;

import android.app.Activity;

import com.belroren.dagger.PerActivity;
import com.belroren.modules.account.signup.SignUp1Activity;
import com.belroren.modules.account.signup.SignUp1Contract;
import com.belroren.modules.account.signup.SignUp1Presenter;

import dagger.Provides;

@dagger.Module
public class SignUp1Module {

    @PerActivity
    @Provides
    public static SignUp1Contract.View provideView(final Activity view) {
        // The cast fails with ClassCastException for any other Activity.
        return (SignUp1Activity) view;
    }

    @PerActivity
    @Provides
    public static SignUp1Contract.Presenter providePresenter(final SignUp1Presenter presenter) {
        return presenter;
    }
}
