/*
 * Intro-screen presenter with no dependencies and a start that does nothing.
 */
package com.belroren.modules.teacher.intro;

public class IntroPresenter implements IntroContract.Presenter {

    public IntroPresenter() {

    }

    @Override
    public void start() {

    }
}
