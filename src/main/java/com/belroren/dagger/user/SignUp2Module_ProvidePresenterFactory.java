/*
 * Supplies the step-two Presenter on demand. Each get() pulls a SignUp2Presenter from the wrapped
 * provider, passes it through SignUp2Module.providePresenter, and rejects a null result.
 */
package com.belroren.dagger.user;

import com.belroren.modules.account.signup.SignUp2Contract;
import com.belroren.modules.account.signup.SignUp2Presenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignUp2Module_ProvidePresenterFactory implements Factory<SignUp2Contract.Presenter> {

    private final Provider<SignUp2Presenter> presenterProvider;

    public SignUp2Module_ProvidePresenterFactory(final Provider<SignUp2Presenter> presenterProvider) {
        // This check runs only with assertions enabled; otherwise a null provider fails later, on
        // the first get().
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public SignUp2Contract.Presenter get() {
        // The module method returns its argument unchanged, so null here means the provider
        // yielded null, and checkNotNull throws NullPointerException.
        return Preconditions.checkNotNull(
                SignUp2Module.providePresenter(presenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    public static Factory<SignUp2Contract.Presenter> create(final Provider<SignUp2Presenter> presenterProvider) {
        return new SignUp2Module_ProvidePresenterFactory(presenterProvider);
    }
}
