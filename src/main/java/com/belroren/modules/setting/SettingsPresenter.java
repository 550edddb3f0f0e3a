/*
 * Holds the injected settings view. start() is empty, so the presenter does no work of its own.
 */
package com.belroren.modules.setting;

import javax.inject.Inject;

public class SettingsPresenter implements SettingsContract.Presenter {

    @Inject
    SettingsContract.View mView;

    @Inject
    public SettingsPresenter() {
    }

    @Override
    public void start() {

    }
}
