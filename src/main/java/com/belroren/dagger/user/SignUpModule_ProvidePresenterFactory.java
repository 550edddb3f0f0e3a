/*
 * Supplies the main sign-up Presenter on demand. Each get() pulls a SignUpPresenter from the
 * wrapped provider, passes it through SignUpModule.providePresenter, and rejects a null result.
 */
package com.belroren.dagger.user;

import com.belroren.modules.account.signup.SignUpContract;
import com.belroren.modules.account.signup.SignUpPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignUpModule_ProvidePresenterFactory implements Factory<SignUpContract.Presenter> {

    private final Provider<SignUpPresenter> presenterProvider;

    public SignUpModule_ProvidePresenterFactory(final Provider<SignUpPresenter> presenterProvider) {
        // This check runs only with assertions enabled; otherwise a null provider fails later, on
        // the first get().
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public SignUpContract.Presenter get() {
        // The module method returns its argument unchanged, so null here means the provider
        // yielded null, and checkNotNull throws NullPointerException.
        return Preconditions.checkNotNull(
                SignUpModule.providePresenter(presenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    public static Factory<SignUpContract.Presenter> create(final Provider<SignUpPresenter> presenterProvider) {
        return new SignUpModule_ProvidePresenterFactory(presenterProvider);
    }
}
