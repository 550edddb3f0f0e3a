/*
 * Dagger factory that builds a VideoPresenter with its no-argument constructor, then fills its
 * injected fields through the members injector it was created with.
 */
package com.belroren.modules.teacher.video;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VideoPresenter_Factory implements Factory<VideoPresenter> {
  private final MembersInjector<VideoPresenter> videoPresenterMembersInjector;

  public VideoPresenter_Factory(MembersInjector<VideoPresenter> videoPresenterMembersInjector) {  
    assert videoPresenterMembersInjector != null;
    this.videoPresenterMembersInjector = videoPresenterMembersInjector;
  }

  @Override
  public VideoPresenter get() {  
    // Each get() returns a new, fully injected presenter; no instance is kept here.
    return MembersInjectors.injectMembers(
        videoPresenterMembersInjector, new VideoPresenter());
  }

  public static Factory<VideoPresenter> create(
      MembersInjector<VideoPresenter> videoPresenterMembersInjector) {  
    return new VideoPresenter_Factory(videoPresenterMembersInjector);
  }
}
