/*
 * Defines what the main presenter may ask of the main screen, such as redrawing the drawer for
 * login or logout, and its one action, updateProfile.
 */
package com.belroren.modules.home;

import com.belroren.modules.BasePresenter;
import com.belroren.modules.BaseView;

public interface MainContract {
    interface View extends BaseView {
        void closeDrawer();

        void gotoLoginPage();

        void loginState();

        void logoutState();
    }

    interface Presenter extends BasePresenter {
        void updateProfile();
    }
}
