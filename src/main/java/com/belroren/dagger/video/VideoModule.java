/*
 * Static providers for the video screen: offline storage over the application's DaoMaster, the
 * activity reused as the video view, and the injected VideoPresenter exposed as its contract.
 */
package com.belroren.dagger.video;

import android.app.Activity;

import com.belroren.dagger.PerActivity;
import com.belroren.modules.video.VideoContract;
import com.belroren.modules.video.VideoPresenter;
import com.belroren.repository.storage.OfflineVideoStorage;
import com.belroren.repository.storage.database.DaoMaster;

import dagger.Provides;

@dagger.Module
public class VideoModule {

  @PerActivity
  @Provides
  public static OfflineVideoStorage provideOfflineVideoStorage(DaoMaster daoMaster) {
    return new OfflineVideoStorage(daoMaster);
  }

  @PerActivity
  @Provides
  public static VideoContract.View provideView(Activity activity) {
    // Throws ClassCastException if the activity does not implement the video view contract.
    return (VideoContract.View) activity;
  }

  @PerActivity
  @Provides
  public static VideoContract.Presenter providePresenter(VideoPresenter presenter) {
    return presenter;
  }
}
