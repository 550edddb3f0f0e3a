/*
 * Refreshes the logged-in user's profile from UserApi and stores the new avatar in AccountManager
 * before asking the view to redraw.
 */
package com.belroren.modules.home;

import com.belroren.managers.AccountManager;
import com.belroren.repository.apis.UserApi;
import com.belroren.repository.http.HttpSubscriber;
import com.belroren.repository.models.response.User;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainPresenter implements MainContract.Presenter {

    /**
     * Set once through the constructor rather than by field injection, so the view is there as
     * soon as the object exists.
     */
    private MainContract.View mView;

    @Inject
    UserApi userApi;
    @Inject
    AccountManager accountManager;

    @Inject
    public MainPresenter(MainContract.View view) {
        mView = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void updateProfile() {
        // A guest triggers no request.
        if (accountManager.isLogin()) {
            userApi.me()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HttpSubscriber<User>(mView) {
                        @Override
                        protected void onSuccess(User user) {
                            // A null user leaves the stored avatar and the header unchanged.
                            if (user != null) {
                                // The avatar is stored before loginState runs, because loginState
                                // reads the avatar URL back from AccountManager.
                                accountManager.updateAvatar(user.getAvatar_url());
                                mView.loginState();
                            }
                        }
                    });
        }
    }
}
