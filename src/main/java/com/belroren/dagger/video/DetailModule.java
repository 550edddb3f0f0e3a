/*
 * Binds the detail fragment given at construction as the detail view and exposes the injected
 * DetailPresenter as the detail presenter contract, both cached once per component by the scoped
 * providers that wrap them.
 */
package com.belroren.dagger.video;

import com.belroren.dagger.PerActivity;
import com.belroren.modules.video.detail.DetailContract;
import com.belroren.modules.video.detail.DetailFragment;
import com.belroren.modules.video.detail.DetailPresenter;

import dagger.Provides;

@dagger.Module
public class DetailModule {

  private DetailFragment fragment;

  public DetailModule(DetailFragment fragment) {
    this.fragment = fragment;
  }

  @PerActivity
  @Provides
  public DetailContract.View provideView() {
    return fragment;
  }

  @PerActivity
  @Provides
  public DetailContract.Presenter providePresenter(DetailPresenter presenter) {
    return presenter;
  }
}
