/*
 * Supplies the download screen's objects, each marked @PerActivity so a component keeps one
 * instance of each. Every method is static, so no module object is needed.
 */
package com.belroren.dagger.download;

import android.app.Activity;

import com.belroren.dagger.PerActivity;
import com.belroren.modules.download.DownloadAdapter;
import com.belroren.modules.download.DownloadContract;
import com.belroren.modules.download.DownloadPresenter;
import com.belroren.repository.storage.OfflineVideoStorage;
import com.belroren.repository.storage.database.DaoMaster;

import dagger.Module;
import dagger.Provides;

@Module
public class DownloadModule {

  @PerActivity
  @Provides
  public static OfflineVideoStorage provideOfflineVideoStorage(DaoMaster daoMaster) {
      // Makes a new storage for each call, wrapping the DaoMaster that AppComponent supplies.
      return new OfflineVideoStorage(daoMaster);
  }

  @PerActivity
  @Provides
  public static DownloadAdapter provideAdapter() {
    return new DownloadAdapter();
  }

  @PerActivity
  @Provides
  public static DownloadContract.View provideView(Activity activity) {
    // Throws ClassCastException if the activity does not implement DownloadContract.View.
    return (DownloadContract.View) activity;
  }

  @PerActivity
  @Provides
  public static DownloadContract.Presenter providePresenter(DownloadPresenter presenter) {
    // Exposes the concrete presenter under its contract type, so consumers depend on the
    // interface.
    return presenter;
  }
}
