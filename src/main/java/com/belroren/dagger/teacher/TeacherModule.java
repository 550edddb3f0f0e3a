/*
 * Binds the teacher screen's contract: the hosting Activity is cast to the view, and
 * TeacherPresenter is exposed as the presenter.
 */
package com.belroren.dagger.teacher;

import android.app.Activity;

import com.belroren.dagger.PerActivity;
import com.belroren.modules.teacher.TeacherContract;
import com.belroren.modules.teacher.TeacherPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class TeacherModule {

    @PerActivity @Provides
    public static TeacherContract.View provideView(Activity activity) {
        // Throws ClassCastException if the activity does not implement TeacherContract.View.
        return (TeacherContract.View) activity;
    }

    @PerActivity @Provides
    public static TeacherContract.Presenter providePresenter(TeacherPresenter presenter) {
        return presenter;
    }
}
