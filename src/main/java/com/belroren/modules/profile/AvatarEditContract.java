package com.belroren.modules.profile;

import android.net.Uri;

import com.belroren.modules.BasePresenter;
import com.belroren.modules.BaseView;

/**
 * Pairs the avatar screen with its presenter: the presenter uploads the chosen image and the view
 * hears the new avatar's address.
 */
public interface AvatarEditContract {

    interface View extends BaseView {
        void onAvatarUploaded(String url);
    }

    interface Presenter extends BasePresenter {
        void upload(Uri image);
    }
}
