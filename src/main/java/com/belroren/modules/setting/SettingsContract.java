/*
 * Pairs a settings view that can clear its cache with a presenter that adds nothing to the base
 * contract.
 */
package com.belroren.modules.setting;

import com.belroren.modules.BasePresenter;
import com.belroren.modules.BaseView;

public interface SettingsContract {

    interface View extends BaseView {

        void clearCache();
    }

    interface Presenter extends BasePresenter {

    }
}
