/*
 * Binds the video purchase contract types for one activity scope: the view is the activity itself,
 * and the presenter is the concrete VideoBuyPresenter.
 */
package com.belroren.dagger.buy;

import android.app.Activity;

import com.belroren.dagger.PerActivity;
import com.belroren.modules.buy.VideoBuyContract;
import com.belroren.modules.buy.VideoBuyPresenter;

import dagger.Provides;

@dagger.Module
public class VideoBuyModule {

  @PerActivity
  @Provides
  public static VideoBuyContract.View provideView(Activity view) {
    // Throws ClassCastException if the activity does not implement VideoBuyContract.View.
    return (VideoBuyContract.View) view;
  }

  @PerActivity
  @Provides
  public static VideoBuyContract.Presenter providePresenter(VideoBuyPresenter presenter) {
    return presenter;
  }
}
