/*
 * Dagger members injector for the teacher VideoPresenter. It holds one provider per injected field
 * and sets the view and the API from them on injectMembers. The static helpers set a single field
 * each, for callers that inject one member at a time.
 */
package com.belroren.modules.teacher.video;

import com.belroren.repository.apis.TeacherApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoPresenter_MembersInjector implements MembersInjector<VideoPresenter> {
  private final Provider<VideoContract.View> mViewProvider;
  private final Provider<TeacherApi> apiProvider;

  public VideoPresenter_MembersInjector(
      Provider<VideoContract.View> mViewProvider, Provider<TeacherApi> apiProvider) {  
    // These asserts only run when assertions are enabled; otherwise a null provider is stored and
    // fails only at get().
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<VideoPresenter> create(
      Provider<VideoContract.View> mViewProvider, Provider<TeacherApi> apiProvider) {  
    return new VideoPresenter_MembersInjector(mViewProvider, apiProvider);
  }

  @Override
  public void injectMembers(VideoPresenter instance) {  
    // A null target fails here with a clear message before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so whether two presenters share a view or API depends on
    // the providers' scope.
    instance.mView = mViewProvider.get();
    instance.api = apiProvider.get();
  }

  public static void injectMView(
      VideoPresenter instance, Provider<VideoContract.View> mViewProvider) {  
    instance.mView = mViewProvider.get();
  }

  public static void injectApi(
      VideoPresenter instance, Provider<TeacherApi> apiProvider) {  
    instance.api = apiProvider.get();
  }
}
