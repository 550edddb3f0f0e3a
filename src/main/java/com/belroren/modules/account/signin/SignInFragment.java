package com.belroren.modules.account.signin;

import android.support.v4.app.Fragment;

import com.belroren.repository.apis.AccountApi;

import javax.inject.Inject;

/**
 * Fragment that SignInComponent can inject with the account API; no screen shows it.
 */
public class SignInFragment extends Fragment {

    @Inject
    AccountApi api;
}
