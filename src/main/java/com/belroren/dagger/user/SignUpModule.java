/*
 * Tells the activity-scoped graph how to satisfy the main sign-up contract: the View comes from
 * the graph's Activity, and the Presenter from an injectable SignUpPresenter.
 */
package com.belroren.dagger.user;

import android.app.Activity;

import com.belroren.dagger.PerActivity;
import com.belroren.modules.account.signup.SignUpActivity;
import com.belroren.modules.account.signup.SignUpContract;
import com.belroren.modules.account.signup.SignUpPresenter;

import dagger.Provides;

@dagger.Module
public class SignUpModule {

    @PerActivity
    @Provides
    public static SignUpContract.View provideView(final Activity view) {
        // The cast fails with ClassCastException for any other Activity.
        return (SignUpActivity) view;
    }

    @PerActivity
    @Provides
    public static SignUpContract.Presenter providePresenter(final SignUpPresenter presenter) {
        return presenter;
    }
}
