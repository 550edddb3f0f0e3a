/*
 * Presenter for sign-in. doAction validates the view's fields; if they pass, it calls the sign-in
 * API on an IO thread, stores the returned account through the account manager, and on completion
 * on the main thread tells the view to open the main screen. The constructor builds the OAuth
 * login manager and passes it to the view at once, so the view must be ready for initOAuthLogin
 * when the presenter is created. Request errors go to HttpSubscriber, which is given the view.
 */
package com.belroren.modules.account.signin;

import android.app.Activity;
import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.belroren.managers.AccountManager;
import com.belroren.managers.OAuthLoginManager;
import com.belroren.modules.account.AccountContract;
import com.belroren.modules.account.AccountHelper;
import com.belroren.repository.apis.AccountApi;
import com.belroren.repository.http.HttpSubscriber;
import com.belroren.repository.models.response.Account;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SignInPresenter implements SignInContract.Presenter {

    private Activity mContext;

    private SignInContract.View mView;

    private OAuthLoginManager loginManager;

    private AccountApi api;

    private AccountManager accountManager;


    @Inject
    public SignInPresenter(@NonNull Activity context, @NonNull SignInContract.View view,
                           @NonNull AccountApi api, @NonNull AccountManager accountManager) {
        this.mContext = context;
        this.mView = view;
        this.api = api;
        this.accountManager = accountManager;
        // The OAuth manager gets the same context, view, account manager and API as this
        // presenter.
        this.loginManager = new OAuthLoginManager(context, mView, accountManager, api);
        mView.initOAuthLogin(loginManager);
    }

    @Override
    public void doAction() {
        if (validate()) {
            doSignIn();
        }
    }

    @Override
    public void start() {

    }

    @Override
    public Loader<Cursor> createLoader() {
        return new CursorLoader(mContext);
    }

    @Override
    public List<String> getAccountList(Cursor cursor) {
        return new ArrayList<>();
    }

    @Override
    public OAuthLoginManager oauthLoginManager() {
        return loginManager;
    }

    private boolean validate() {
        boolean valid = false;

        // Both errors are cleared first so that a message from an earlier attempt does not stay on
        // screen.
        mView.setUserNameError(AccountContract.FLAG_FIELD_CLEAR);
        mView.setPasswordError(AccountContract.FLAG_FIELD_CLEAR);

        String username = mView.getUserNameText();
        String password = mView.getPasswordText();

        // Checks stop at the first failure, so at most one field shows an error; an empty user
        // name with an empty password flags only the user name.
        if (TextUtils.isEmpty(username)) {
            mView.setUserNameError(AccountContract.FLAG_FIELD_REQUIRED);
        } else if (!AccountHelper.isPhoneValid(username)) {
            mView.setUserNameError(AccountContract.FLAG_FIELD_INVALID);
        } else if (TextUtils.isEmpty(password)) {
            mView.setPasswordError(AccountContract.FLAG_FIELD_REQUIRED);
        } else if (!AccountHelper.isPasswordValid(password)) {
            mView.setPasswordError(AccountContract.FLAG_FIELD_INVALID);
        } else {
            valid = true;
        }
        return valid;
    }

    private void doSignIn() {
        // Loading is shown before the request starts; the field text is read again here rather
        // than passed on from validate.
        mView.showLoading(true);
        String username = mView.getUserNameText();
        String password = mView.getPasswordText();
        api.signIn(username, password)
                .subscribeOn(Schedulers.io())
                .doOnNext(new Action1<Account>() {
                    @Override
                    public void call(Account data) {
                        accountManager.login(data);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpSubscriber<Account>(mView) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        mView.goToMainActivity();
                    }
                });
    }
}
