/*
 * Supplies the main sign-up View by taking the Activity from the wrapped provider and casting it
 * through SignUpModule.provideView, rejecting a null result.
 */
package com.belroren.dagger.user;

import android.app.Activity;

import com.belroren.modules.account.signup.SignUpContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignUpModule_ProvideViewFactory implements Factory<SignUpContract.View> {

    private final Provider<Activity> viewProvider;

    public SignUpModule_ProvideViewFactory(final Provider<Activity> viewProvider) {
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public SignUpContract.View get() {
        // Any Activity that is not a SignUpActivity fails with ClassCastException inside
        // provideView; a null Activity passes the cast and is then rejected here with
        // NullPointerException.
        return Preconditions.checkNotNull(
                SignUpModule.provideView(viewProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    public static Factory<SignUpContract.View> create(final Provider<Activity> viewProvider) {
        return new SignUpModule_ProvideViewFactory(viewProvider);
    }
}
