/*
 * Binds the intro contract: the IntroFragment passed in is the view and IntroPresenter is the
 * presenter; unlike the book and course modules, this one provides no adapter.
 */
package com.belroren.dagger.teacher;

import com.belroren.dagger.PerActivity;
import com.belroren.modules.teacher.intro.IntroContract;
import com.belroren.modules.teacher.intro.IntroFragment;
import com.belroren.modules.teacher.intro.IntroPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class IntroModule {

    private IntroFragment fragment;

    public IntroModule(IntroFragment fragment) {
        this.fragment = fragment;
    }

    @PerActivity @Provides
    public IntroContract.View provideView() {
        return fragment;
    }

    @PerActivity @Provides
    public IntroContract.Presenter providePresenter(IntroPresenter presenter) {
        return presenter;
    }

}
