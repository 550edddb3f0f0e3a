/*
 * Dagger members injector for VideoActivity. It fills the presenter field held by the base
 * activity, this class's own presenter field and the account manager, all from the providers it
 * was created with. The static helpers set one field each.
 */
package com.belroren.modules.video;

import com.belroren.managers.AccountManager;
import com.belroren.modules.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoActivity_MembersInjector implements MembersInjector<VideoActivity> {
  private final Provider<VideoContract.Presenter> presenterProvider;
  private final Provider<AccountManager> accountManagerProvider;

  public VideoActivity_MembersInjector(
      Provider<VideoContract.Presenter> presenterProvider,
      Provider<AccountManager> accountManagerProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<VideoActivity> create(
      Provider<VideoContract.Presenter> presenterProvider,
      Provider<AccountManager> accountManagerProvider) {  
    return new VideoActivity_MembersInjector(presenterProvider, accountManagerProvider);
  }

  @Override
  public void injectMembers(VideoActivity instance) {  
    // A null activity fails here with a clear message before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter provider is asked twice, once for the base activity's field and once for this
    // class's field. Both fields hold one object only if the provider returns the same instance
    // each time.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
    instance.presenter = presenterProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }

  public static void injectPresenter(
      VideoActivity instance, Provider<VideoContract.Presenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }

  public static void injectAccountManager(
      VideoActivity instance, Provider<AccountManager> accountManagerProvider) {  
    instance.accountManager = accountManagerProvider.get();
  }
}
