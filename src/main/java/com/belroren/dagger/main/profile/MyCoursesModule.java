/*
 * Supplies the courses section's bindings. The contract presenter resolves to the concrete
 * presenter, the view is the fragment given to the constructor, and each call builds a new
 * CourseAdapter for the Activity.
 */
package com.belroren.dagger.main.profile;

import android.app.Activity;

import com.belroren.dagger.PerActivity;
import com.belroren.modules.adapter.CourseAdapter;
import com.belroren.modules.home.profile.courses.MyCourseContract;
import com.belroren.modules.home.profile.courses.MyCourseFragment;
import com.belroren.modules.home.profile.courses.MyCoursePresenter;

import dagger.Provides;

@dagger.Module
public class MyCoursesModule {
    private MyCourseFragment fragment;

    public MyCoursesModule(MyCourseFragment fragment) {
        this.fragment = fragment;
    }

    @PerActivity
    @Provides
    public MyCourseContract.Presenter providePresenter(MyCoursePresenter presenter){
        return presenter;
    }
    @PerActivity
    @Provides
    public MyCourseContract.View provideView(){
        // Returns the fragment stored at construction, and null if null was passed in.
        return this.fragment;
    }
    @PerActivity
    @Provides
    public CourseAdapter provideAdapter(Activity activity) {
        // Creates a new adapter on every call. DaggerProfileComponent wraps this method's factory
        // in ScopedProvider, so only the first call runs.
        return new CourseAdapter(activity);
    }

}
