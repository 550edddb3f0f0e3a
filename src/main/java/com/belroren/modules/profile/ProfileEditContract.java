package com.belroren.modules.profile;

import com.belroren.modules.BasePresenter;
import com.belroren.modules.BaseView;
import com.belroren.repository.models.response.User;

/**
 * Pairs the profile form with its presenter: the presenter loads the user into the form and saves
 * the edited fields.
 */
public interface ProfileEditContract {

    interface View extends BaseView {
        void setUser(User user);

        void onProfileSaved();
    }

    interface Presenter extends BasePresenter {
        void save(String nickname, String gender, String introduction);
    }
}
