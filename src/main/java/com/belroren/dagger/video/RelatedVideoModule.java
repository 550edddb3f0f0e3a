/*
 * Supplies the related-video screen's adapter, view and presenter: the view is the fragment given
 * at construction, the adapter is built from the component's activity, and the presenter contract
 * is the injected RelatedVideoPresenter.
 */
package com.belroren.dagger.video;

import android.app.Activity;

import com.belroren.dagger.PerActivity;
import com.belroren.modules.video.related.RelatedVideoAdapter;
import com.belroren.modules.video.related.RelatedVideoContract;
import com.belroren.modules.video.related.RelatedVideoFragment;
import com.belroren.modules.video.related.RelatedVideoPresenter;

import dagger.Provides;

@dagger.Module
public class RelatedVideoModule {

  private RelatedVideoFragment fragment;

  public RelatedVideoModule(RelatedVideoFragment fragment) {
    this.fragment = fragment;
  }

  @PerActivity
  @Provides
  public RelatedVideoAdapter provideAdapter(Activity activity) {
    // Creates a new adapter on each call; the component's scoped wrapper keeps it to one per
    // component.
    return new RelatedVideoAdapter(activity);
  }

  @PerActivity
  @Provides
  public RelatedVideoContract.View provideView() {
    return fragment;
  }

  @PerActivity
  @Provides
  public RelatedVideoContract.Presenter providePresenter(RelatedVideoPresenter presenter) {
    return presenter;
  }
}
