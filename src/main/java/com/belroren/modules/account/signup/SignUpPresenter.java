/*
 * Validates the name and password from the final sign-up screen, then fetches the device location.
 * It sends the sign-up request with phone, password, city, nickname and SMS code, logs the
 * returned account in, and tells the view to open the main screen. The view comes through the
 * constructor, while the location, account and API services are field-injected and so are set only
 * after construction.
 */
package com.belroren.modules.account.signup;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.belroren.managers.AccountManager;
import com.belroren.managers.LocationManager;
import com.belroren.modules.account.AccountContract;
import com.belroren.modules.account.AccountHelper;
import com.belroren.repository.apis.AccountApi;
import com.belroren.repository.http.HttpSubscriber;
import com.belroren.repository.models.response.Account;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class SignUpPresenter implements SignUpContract.Presenter {

    @Inject
    LocationManager locator;
    @Inject
    AccountManager accountManager;
    @Inject
    AccountApi api;

    private Context mContext;
    private SignUpContract.View mView;

    @Inject
    public SignUpPresenter(@NonNull Activity context, @NonNull SignUpContract.View view) {
        mContext = context;
        mView = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void doAction() {
        // Nothing is sent unless validation passes, and validate has already shown any error.
        if (validate()) {
            doSignUp();
        }
    }

    /**
     * Clears both errors, then reports only the first failure in this order: empty name, empty
     * password, invalid password. For example, an empty name with an empty password shows only the
     * name error.
     */
    private boolean validate() {
        boolean valid = false;
        mView.setUserNameError(AccountContract.FLAG_FIELD_CLEAR);
        mView.setPasswordError(AccountContract.FLAG_FIELD_CLEAR);

        String userName = mView.getUserNameText();
        String password = mView.getPasswordText();
        if (TextUtils.isEmpty(userName)) {
            mView.setUserNameError(AccountContract.FLAG_FIELD_REQUIRED);
        } else if (TextUtils.isEmpty(password)) {
            mView.setPasswordError(AccountContract.FLAG_FIELD_REQUIRED);
        } else if (!AccountHelper.isPasswordValid(password)) {
            mView.setPasswordError(AccountContract.FLAG_FIELD_INVALID);
        } else {
            valid = true;
        }
        return valid;
    }

    private void doSignUp() {
        mView.showLoading(true);
        // The values are read from the view here, before any thread switch, and captured as finals
        // for the callbacks.
        final String phone = mView.parsePhone();
        final String password = mView.getPasswordText();
        final String nickname = mView.getUserNameText();
        final String checksum = mView.parseCheck();
        locator.getLocation().subscribeOn(Schedulers.io()).flatMap(new Func1<BDLocation, Observable<Account>>() {
            @Override
            public Observable<Account> call(BDLocation bdLocation) {
                // A null location gives an empty city, so the request still goes out.
                String city = "";
                if (bdLocation != null) {
                    city = bdLocation.getCity();
                }
                return api.signUp(phone, password, city,nickname, checksum);
            }
        }).doOnNext(new Action1<Account>() {
            @Override
            public void call(Account data) {
                // This runs before observeOn, so login happens on the background thread before the
                // main-thread subscriber sees the account.
                accountManager.login(data);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new HttpSubscriber<Account>(mView) {
            @Override
            public void onCompleted() {
                super.onCompleted();
                // Navigation waits for completion, which comes after the account has been logged
                // in.
                mView.goToMainActivity();
            }
        });
    }
}
