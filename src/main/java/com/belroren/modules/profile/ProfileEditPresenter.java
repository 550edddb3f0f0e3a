/*
 * Presenter behind the profile form. start fetches the current user and caches it, and save sends
 * the edited fields together with the cached user's hobby ids. Both requests run on the io
 * scheduler and deliver on the Android main thread, so the user field and the view are only
 * touched there. Each response goes to an HttpSubscriber built with the view.
 */
package com.belroren.modules.profile;

import com.belroren.App;
import com.belroren.bus.events.ProfileModifiedEvent;
import com.belroren.repository.apis.UserApi;
import com.belroren.repository.http.HttpSubscriber;
import com.belroren.repository.models.request.ProfileUpdateReqBody;
import com.belroren.repository.models.response.Hobby;
import com.belroren.repository.models.response.User;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads the user (GET me) once and saves the form (POST me/update); the user's hobbies go back
 * unchanged. A saved nickname is stored locally and announced with ProfileModifiedEvent.
 */
public class ProfileEditPresenter implements ProfileEditContract.Presenter {

    @Inject
    ProfileEditContract.View mView;

    @Inject
    UserApi userApi;

    /**
     * Null until the first load succeeds; a save before then sends an empty hobby list.
     */
    private User user;

    @Inject
    public ProfileEditPresenter() {
    }

    @Override
    public void start() {
        // While the first request is still pending, user is null, so another start sends a second
        // request.
        if (user != null) {
            return;
        }
        userApi.me()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpSubscriber<User>(mView) {
                    @Override
                    protected void onSuccess(User u) {
                        super.onSuccess(u);
                        user = u;
                        mView.setUser(u);
                    }
                });
    }

    @Override
    public void save(final String nickname, String gender, String introduction) {
        // Hobbies with ids 3 and 7 give [3, 7]; a null user or hobby list gives [].
        List<Integer> hobbies = new ArrayList<>();
        if (user != null && user.getHobbies() != null) {
            for (Hobby hobby : user.getHobbies()) {
                hobbies.add(hobby.getId());
            }
        }
        mView.showLoading(true);
        userApi.update(new ProfileUpdateReqBody(nickname, introduction, gender, hobbies))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpSubscriber<Object>(mView) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Runs only when the update completes, so a failed request changes nothing
                        // locally; nickname is final so this callback can capture it.
                        App.app().component().accountManager().updateNickName(nickname);
                        EventBus.getDefault().post(new ProfileModifiedEvent());
                        mView.onProfileSaved();
                    }
                });
    }
}
