/*
 * Supplies the teachers section's bindings. The contract presenter resolves to the concrete
 * presenter, the view is the fragment given to the constructor, and each call builds a new
 * TeacherAdapter for the Activity.
 */
package com.belroren.dagger.main.profile;

import android.app.Activity;

import com.belroren.dagger.PerActivity;
import com.belroren.modules.adapter.TeacherAdapter;
import com.belroren.modules.home.profile.teachers.MyTeachersContract;
import com.belroren.modules.home.profile.teachers.MyTeachersFragment;
import com.belroren.modules.home.profile.teachers.MyTeachersPresenter;

import dagger.Provides;

@dagger.Module
public class MyTeachersModule {

    private MyTeachersFragment fragment;
    @PerActivity
    @Provides
    public TeacherAdapter provideAdapter(Activity activity) {
        // Builds a new adapter per call. The component's ScopedProvider keeps only the first one.
        return new TeacherAdapter(activity);
    }

    public MyTeachersModule(MyTeachersFragment fragment) {
        this.fragment = fragment;
    }
    @PerActivity
    @Provides
    public MyTeachersContract.Presenter providePresenter(MyTeachersPresenter presenter){
        return presenter;
    }
    @PerActivity
    @Provides
    public MyTeachersContract.View provideView(){
        // Returns the fragment passed to the constructor, so the presenter talks to that specific
        // fragment.
        return this.fragment;
    }
}
