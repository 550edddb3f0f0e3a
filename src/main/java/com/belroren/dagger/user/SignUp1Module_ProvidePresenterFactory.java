/*
 * Supplies the step-one Presenter on demand. Each get() pulls a SignUp1Presenter from the wrapped
 * provider, passes it through SignUp1Module.providePresenter, and rejects a null result.
 */
package com.belroren.dagger.user;

import com.belroren.modules.account.signup.SignUp1Contract;
import com.belroren.modules.account.signup.SignUp1Presenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignUp1Module_ProvidePresenterFactory implements Factory<SignUp1Contract.Presenter> {

    private final Provider<SignUp1Presenter> presenterProvider;

    public SignUp1Module_ProvidePresenterFactory(final Provider<SignUp1Presenter> presenterProvider) {
        // This check runs only with assertions enabled; otherwise a null provider fails later, on
        // the first get().
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public SignUp1Contract.Presenter get() {
        // The module method returns its argument unchanged, so null here means the provider
        // yielded null, and checkNotNull throws NullPointerException.
        return Preconditions.checkNotNull(
                SignUp1Module.providePresenter(presenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    public static Factory<SignUp1Contract.Presenter> create(final Provider<SignUp1Presenter> presenterProvider) {
        return new SignUp1Module_ProvidePresenterFactory(presenterProvider);
    }
}
