/*
 * Pairs the profile screen's presenter, which loads the user, with the view that receives that
 * user.
 */
package com.belroren.modules.home.profile;

import com.belroren.modules.BasePresenter;
import com.belroren.modules.BaseView;
import com.belroren.repository.models.response.User;

public interface ProfileContract {
    interface Presenter extends BasePresenter {
        void load();
    }
    interface View extends BaseView {
        void onLoad(User user);
    }
}
