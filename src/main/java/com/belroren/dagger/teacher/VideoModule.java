/*
 * Declares the video screen's PerActivity bindings: the fragment given to the constructor is the
 * view, each adapter is a new VideoAdapter around the injected Activity, and VideoPresenter is
 * exposed as the presenter interface.
 */
package com.belroren.dagger.teacher;

import android.app.Activity;

import com.belroren.dagger.PerActivity;
import com.belroren.modules.adapter.VideoAdapter;
import com.belroren.modules.teacher.video.VideoContract;
import com.belroren.modules.teacher.video.VideoFragment;
import com.belroren.modules.teacher.video.VideoPresenter;

import dagger.Provides;

@dagger.Module
public class VideoModule {

  /**
   * Kept so provideView can return this same fragment on every call.
   */
  private VideoFragment fragment;

  public VideoModule(VideoFragment fragment) {
    this.fragment = fragment;
  }

  @PerActivity
  @Provides
  public VideoAdapter provideAdapter(Activity activity) {
    return new VideoAdapter(activity);
  }

  @PerActivity
  @Provides
  public VideoContract.View provideView() {
    return fragment;
  }

  @PerActivity
  @Provides
  public VideoContract.Presenter providePresenter(VideoPresenter presenter) {
    return presenter;
  }

}
