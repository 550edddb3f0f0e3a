/*
 * Declares the per-activity component for the video screen, which depends on the application
 * component, draws on five modules and serves four injection targets. Initializer.init assembles
 * one from an activity and its three fragments, taking the application component from App and
 * setting every module that build() requires.
 */
package com.belroren.dagger.video;

import android.app.Activity;

import com.belroren.App;
import com.belroren.dagger.PerActivity;
import com.belroren.dagger.app.AbstractActivityComponent;
import com.belroren.dagger.app.ActivityModule;
import com.belroren.dagger.app.AppComponent;
import com.belroren.modules.video.VideoActivity;
import com.belroren.modules.video.comment.CommentFragment;
import com.belroren.modules.video.detail.DetailFragment;
import com.belroren.modules.video.related.RelatedVideoFragment;

import dagger.Component;

@PerActivity
@Component(
  dependencies = AppComponent.class,
  modules = {
    ActivityModule.class,
    VideoModule.class,
    CommentModule.class,
    DetailModule.class,
    RelatedVideoModule.class,
  }
)
public interface VideoComponent extends AbstractActivityComponent {

  void inject(VideoActivity activity);

  void inject(CommentFragment fragment);

  void inject(DetailFragment fragment);

  void inject(RelatedVideoFragment fragment);

  final class Initializer {

    private Initializer() {
    }

    public static VideoComponent init(
        Activity activity,
        DetailFragment detailFragment,
        CommentFragment commentFragment,
        RelatedVideoFragment relatedVideoFragment) {
      // VideoModule is not set here because its providers are static; leaving out any other module
      // would make build() throw IllegalStateException.
      return DaggerVideoComponent.builder()
          .appComponent(App.app().component())
          .activityModule(new ActivityModule(activity))
          .detailModule(new DetailModule(detailFragment))
          .commentModule(new CommentModule(commentFragment))
          .relatedVideoModule(new RelatedVideoModule(relatedVideoFragment))
          .build();
    }
  }
}
