/*
 * Pairs a view callback that reports the new favorite state with a presenter call that changes it.
 */
package com.belroren.modules.video.detail;

import com.belroren.modules.BasePresenter;
import com.belroren.modules.BaseView;

public interface DetailContract {
    interface View extends BaseView {
        void onFavoriteVideo(boolean favorite);
    }

    interface Presenter extends BasePresenter {
        void favorite(boolean favorite, long videoId);
    }
}
