/*
 * Loads the current user for the profile screen. start() delegates to load(), which shows the
 * loading state, fetches the user off the main thread and hands it to the view on the main thread.
 */
package com.belroren.modules.home.profile;

import com.belroren.repository.apis.UserApi;
import com.belroren.repository.http.HttpSubscriber;
import com.belroren.repository.models.response.User;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProfilePresenter implements ProfileContract.Presenter {
    @Inject
    ProfileContract.View mView;

    @Inject
    UserApi api;

    @Inject
    public ProfilePresenter() {
    }

    @Override
    public void start() {
        load();
    }

    @Override
    public void load() {
        // Nothing here calls showLoading(false); the view is passed to HttpSubscriber, whose
        // onSuccess runs before onLoad.
        mView.showLoading(true);
        // subscribeOn puts the request on the io scheduler, and observeOn delivers the reply on
        // the main thread, where the view may touch its binding.
        api.me()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpSubscriber<User>(mView) {
                    @Override
                    protected void onSuccess(User user) {
                        super.onSuccess(user);
                        ProfilePresenter.this.mView.onLoad(user);
                    }
                });
    }
}
