/*
 * Fills the four field dependencies of an already constructed VideoPresenter: the video API,
 * offline storage, Android's DownloadManager and the account manager. injectMembers() sets all
 * four from their providers in one pass, and it is the step VideoPresenter_Factory runs after
 * construction. The static inject methods each set a single field from a supplied provider.
 * Because it writes the fields directly, those fields must stay visible to this package and must
 * not be final.
 */
package com.belroren.modules.video;

import android.app.DownloadManager;

import com.belroren.managers.AccountManager;
import com.belroren.repository.apis.VideoApi;
import com.belroren.repository.storage.OfflineVideoStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoPresenter_MembersInjector implements MembersInjector<VideoPresenter> {
  private final Provider<VideoApi> videoApiProvider;

  private final Provider<OfflineVideoStorage> storageProvider;

  private final Provider<DownloadManager> downloaderProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public VideoPresenter_MembersInjector(
      Provider<VideoApi> videoApiProvider,
      Provider<OfflineVideoStorage> storageProvider,
      Provider<DownloadManager> downloaderProvider,
      Provider<AccountManager> accountManagerProvider) {
    // Each provider is checked with assert only, which has no effect unless assertions are
    // enabled.
    assert videoApiProvider != null;
    this.videoApiProvider = videoApiProvider;
    assert storageProvider != null;
    this.storageProvider = storageProvider;
    assert downloaderProvider != null;
    this.downloaderProvider = downloaderProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  /**
   * Only wraps the providers; no provider is asked for a value until injectMembers() runs.
   */
  public static MembersInjector<VideoPresenter> create(
      Provider<VideoApi> videoApiProvider,
      Provider<OfflineVideoStorage> storageProvider,
      Provider<DownloadManager> downloaderProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new VideoPresenter_MembersInjector(videoApiProvider, storageProvider, downloaderProvider, accountManagerProvider);
  }

  @Override
  public void injectMembers(VideoPresenter instance) {
    // A null presenter is rejected up front, so the failure names its cause instead of a later
    // field write throwing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per call, so injecting the same presenter twice replaces all
    // four fields with whatever the providers return the second time.
    instance.videoApi = videoApiProvider.get();
    instance.storage = storageProvider.get();
    instance.downloader = downloaderProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }

  /**
   * Unlike injectMembers(), these single-field setters do no null check on the instance, so a null
   * presenter throws on the field write.
   */
  public static void injectVideoApi(VideoPresenter instance, Provider<VideoApi> videoApiProvider) {
    instance.videoApi = videoApiProvider.get();
  }

  public static void injectStorage(VideoPresenter instance, Provider<OfflineVideoStorage> storageProvider) {
    instance.storage = storageProvider.get();
  }

  public static void injectDownloader(VideoPresenter instance, Provider<DownloadManager> downloaderProvider) {
    instance.downloader = downloaderProvider.get();
  }

  public static void injectAccountManager(VideoPresenter instance, Provider<AccountManager> accountManagerProvider) {
    instance.accountManager = accountManagerProvider.get();
  }
}
