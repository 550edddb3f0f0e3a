/*
 * Supplies the step-one View by taking the Activity from the wrapped provider and casting it
 * through SignUp1Module.provideView, rejecting a null result.
 */
package com.belroren.dagger.user;

import android.app.Activity;

import com.belroren.modules.account.signup.SignUp1Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignUp1Module_ProvideViewFactory implements Factory<SignUp1Contract.View> {

    private final Provider<Activity> viewProvider;

    public SignUp1Module_ProvideViewFactory(final Provider<Activity> viewProvider) {
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public SignUp1Contract.View get() {
        // Any Activity that is not a SignUp1Activity fails with ClassCastException inside
        // provideView; a null Activity passes the cast and is then rejected here with
        // NullPointerException.
        return Preconditions.checkNotNull(
                SignUp1Module.provideView(viewProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    public static Factory<SignUp1Contract.View> create(final Provider<Activity> viewProvider) {
        return new SignUp1Module_ProvideViewFactory(viewProvider);
    }
}
