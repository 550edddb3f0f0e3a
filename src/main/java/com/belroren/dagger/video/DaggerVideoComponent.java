/*
 * Builds and holds the object graph for the video screen. A Builder collects an activity module,
 * three fragment modules and the application component, and build() refuses to go on until all
 * five are set. The constructor then wires every provider and members injector once, in dependency
 * order. The four inject methods each hand an activity or fragment to the matching members
 * injector, which pulls its dependencies from those providers. Providers wrapped in ScopedProvider
 * hand out one instance per component, while objects taken from the application component are
 * requested from it again on every get().
 */
package com.belroren.dagger.video;

import android.app.Activity;
import android.app.DownloadManager;

import com.danikula.videocache.HttpProxyCacheServer;
import com.belroren.dagger.app.ActivityModule;
import com.belroren.dagger.app.ActivityModule_ActivityFactory;
import com.belroren.dagger.app.AppComponent;
import com.belroren.managers.AccountManager;
import com.belroren.modules.video.VideoActivity;
import com.belroren.modules.video.VideoActivity_MembersInjector;
import com.belroren.modules.video.VideoContract;
import com.belroren.modules.video.VideoPresenter;
import com.belroren.modules.video.VideoPresenter_Factory;
import com.belroren.modules.video.VideoPresenter_MembersInjector;
import com.belroren.modules.video.comment.CommentContract;
import com.belroren.modules.video.comment.CommentFragment;
import com.belroren.modules.video.comment.CommentFragment_MembersInjector;
import com.belroren.modules.video.comment.CommentPresenter;
import com.belroren.modules.video.comment.CommentPresenter_Factory;
import com.belroren.modules.video.comment.CommentPresenter_MembersInjector;
import com.belroren.modules.video.detail.DetailContract;
import com.belroren.modules.video.detail.DetailFragment;
import com.belroren.modules.video.detail.DetailFragment_MembersInjector;
import com.belroren.modules.video.detail.DetailPresenter;
import com.belroren.modules.video.detail.DetailPresenter_Factory;
import com.belroren.modules.video.detail.DetailPresenter_MembersInjector;
import com.belroren.modules.video.related.RelatedVideoAdapter;
import com.belroren.modules.video.related.RelatedVideoContract;
import com.belroren.modules.video.related.RelatedVideoFragment;
import com.belroren.modules.video.related.RelatedVideoFragment_MembersInjector;
import com.belroren.modules.video.related.RelatedVideoPresenter;
import com.belroren.modules.video.related.RelatedVideoPresenter_Factory;
import com.belroren.modules.video.related.RelatedVideoPresenter_MembersInjector;
import com.belroren.repository.apis.VideoApi;
import com.belroren.repository.storage.OfflineVideoStorage;
import com.belroren.repository.storage.database.DaoMaster;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerVideoComponent implements VideoComponent {
  private Provider<Activity> activityProvider;
  private Provider<VideoApi> videoApiProvider;
  private Provider<DaoMaster> daoMasterProvider;
  private Provider<OfflineVideoStorage> provideOfflineVideoStorageProvider;
  private Provider<DownloadManager> downloadManagerProvider;
  private Provider<AccountManager> accountManagerProvider;
  private MembersInjector<VideoPresenter> videoPresenterMembersInjector;
  private Provider<HttpProxyCacheServer> httpProxyCacheServerProvider;
  private Provider<VideoContract.View> provideVideoViewProvider;
  private Provider<VideoPresenter> videoPresenterProvider;
  private Provider<VideoContract.Presenter> provideVideoPresenterProvider;
  private MembersInjector<VideoActivity> videoActivityMembersInjector;
  private MembersInjector<CommentPresenter> commentPresenterMembersInjector;
  private Provider<CommentContract.View> provideCommentViewProvider;
  private Provider<CommentPresenter> commentPresenterProvider;
  private Provider<CommentContract.Presenter> provideCommentPresenterProvider;
  private MembersInjector<CommentFragment> commentFragmentMembersInjector;
  private Provider<DetailContract.View> provideDetailViewProvider;
  private MembersInjector<DetailPresenter> detailPresenterMembersInjector;
  private Provider<DetailPresenter> detailPresenterProvider;
  private Provider<DetailContract.Presenter> provideDetailPresenterProvider;
  private MembersInjector<DetailFragment> detailFragmentMembersInjector;
  private Provider<RelatedVideoAdapter> provideAdapterProvider;
  private Provider<RelatedVideoContract.View> provideRelatedVideoViewProvider;
  private MembersInjector<RelatedVideoPresenter> relatedVideoPresenterMembersInjector;
  private Provider<RelatedVideoPresenter> relatedVideoPresenterProvider;
  private Provider<RelatedVideoContract.Presenter> provideRelatedVideoPresenterProvider;
  private MembersInjector<RelatedVideoFragment> relatedVideoFragmentMembersInjector;

  private DaggerVideoComponent(Builder builder) {
    // The assert only runs when assertions are enabled; build() is the only caller, and it always
    // passes the builder itself.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point for constructing the component; the returned builder starts with every module
   * unset.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns the fields in dependency order, because each create call captures the provider objects
   * as they stand at that moment. A provider must therefore be assigned before any line that
   * passes it on: moving the video view assignment below the video presenter factory, for example,
   * would hand that factory a null provider.
   */
  private void initialize(final Builder builder) {

    // ScopedProvider caches the first activity it obtains, so activity(), the video view and the
    // related-video adapter all see the same instance.
    this.activityProvider =
        ScopedProvider.create(ActivityModule_ActivityFactory.create(builder.activityModule));

    // Unscoped bridge to the application component: every get() calls videoApi() again, and a null
    // result becomes a NullPointerException with the message below instead of a null reaching a
    // presenter.
    this.videoApiProvider =
        new Factory<VideoApi>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public VideoApi get() {
            return Preconditions.checkNotNull(
                appComponent.videoApi(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Same bridge pattern as the video API provider, here for the DaoMaster that the offline
    // storage factory consumes.
    this.daoMasterProvider =
        new Factory<DaoMaster>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public DaoMaster get() {
            return Preconditions.checkNotNull(
                appComponent.daoMaster(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The storage factory builds a new OfflineVideoStorage on each call; wrapping it here gives
    // one storage per component, created on first use.
    this.provideOfflineVideoStorageProvider =
        ScopedProvider.create(
            VideoModule_ProvideOfflineVideoStorageFactory.create(daoMasterProvider));

    // Bridge for the download manager, which only the video presenter's members injector uses.
    this.downloadManagerProvider =
        new Factory<DownloadManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public DownloadManager get() {
            return Preconditions.checkNotNull(
                appComponent.downloadManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Bridge for the account manager, shared by the video presenter, the video activity and the
    // comment presenter.
    this.accountManagerProvider =
        new Factory<AccountManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AccountManager get() {
            return Preconditions.checkNotNull(
                appComponent.accountManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The video presenter's API, storage, download manager and account manager are supplied by
    // member injection, and this injector is handed to VideoPresenter_Factory below.
    this.videoPresenterMembersInjector =
        VideoPresenter_MembersInjector.create(
            videoApiProvider,
            provideOfflineVideoStorageProvider,
            downloadManagerProvider,
            accountManagerProvider);

    // Bridge for the HTTP proxy cache server, passed straight to the video presenter factory.
    this.httpProxyCacheServerProvider =
        new Factory<HttpProxyCacheServer>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public HttpProxyCacheServer get() {
            return Preconditions.checkNotNull(
                appComponent.httpProxyCacheServer(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The view is the activity itself, cast in VideoModule.provideView, so a ClassCastException
    // can only surface when this provider is first asked, not here.
    this.provideVideoViewProvider =
        ScopedProvider.create(VideoModule_ProvideViewFactory.create(activityProvider));

    // Unscoped; sharing comes from the ScopedProvider wrapped around it in the next assignment,
    // and that wrapper is what VideoActivity receives.
    this.videoPresenterProvider =
        VideoPresenter_Factory.create(
            videoPresenterMembersInjector, httpProxyCacheServerProvider, provideVideoViewProvider);

    this.provideVideoPresenterProvider =
        ScopedProvider.create(VideoModule_ProvidePresenterFactory.create(videoPresenterProvider));

    // VideoActivity receives the scoped contract presenter and the account manager bridge.
    this.videoActivityMembersInjector =
        VideoActivity_MembersInjector.create(provideVideoPresenterProvider, accountManagerProvider);

    // The comment presenter draws on the same API and account bridges as the video presenter.
    this.commentPresenterMembersInjector =
        CommentPresenter_MembersInjector.create(videoApiProvider, accountManagerProvider);

    // The comment view comes from the CommentModule instance set on the builder and is cached
    // after the first call.
    this.provideCommentViewProvider =
        ScopedProvider.create(CommentModule_ProvideCommentViewFactory.create(builder.commentModule));

    this.commentPresenterProvider =
        CommentPresenter_Factory.create(
            commentPresenterMembersInjector, provideCommentViewProvider);

    // Only this scoped wrapper reaches CommentFragment, so repeated injections within one
    // component share a single comment presenter.
    this.provideCommentPresenterProvider =
        ScopedProvider.create(
            CommentModule_ProvideCommentPresenterFactory.create(
                builder.commentModule, commentPresenterProvider));

    this.commentFragmentMembersInjector =
        CommentFragment_MembersInjector.create(provideCommentPresenterProvider);

    this.provideDetailViewProvider =
        ScopedProvider.create(DetailModule_ProvideViewFactory.create(builder.detailModule));

    // Unlike the comment presenter, the detail presenter takes its view through member injection,
    // and its factory receives only this injector.
    this.detailPresenterMembersInjector =
        DetailPresenter_MembersInjector.create(videoApiProvider, provideDetailViewProvider);

    this.detailPresenterProvider = DetailPresenter_Factory.create(detailPresenterMembersInjector);

    this.provideDetailPresenterProvider =
        ScopedProvider.create(
            DetailModule_ProvidePresenterFactory.create(
                builder.detailModule, detailPresenterProvider));

    this.detailFragmentMembersInjector =
        DetailFragment_MembersInjector.create(provideDetailPresenterProvider);

    // Each adapter is built around the scoped activity, and the cache keeps the related-video
    // fragment on one adapter for the life of this component.
    this.provideAdapterProvider =
        ScopedProvider.create(
            RelatedVideoModule_ProvideAdapterFactory.create(
                builder.relatedVideoModule, activityProvider));

    this.provideRelatedVideoViewProvider =
        ScopedProvider.create(
            RelatedVideoModule_ProvideViewFactory.create(builder.relatedVideoModule));

    // The related-video presenter is given its view and the video API by member injection.
    this.relatedVideoPresenterMembersInjector =
        RelatedVideoPresenter_MembersInjector.create(
            provideRelatedVideoViewProvider, videoApiProvider);

    this.relatedVideoPresenterProvider =
        RelatedVideoPresenter_Factory.create(relatedVideoPresenterMembersInjector);

    this.provideRelatedVideoPresenterProvider =
        ScopedProvider.create(
            RelatedVideoModule_ProvidePresenterFactory.create(
                builder.relatedVideoModule, relatedVideoPresenterProvider));

    // The related-video fragment is the only target that receives something besides a presenter:
    // the shared adapter.
    this.relatedVideoFragmentMembersInjector =
        RelatedVideoFragment_MembersInjector.create(
            provideAdapterProvider, provideRelatedVideoPresenterProvider);
  }

  /**
   * Exposes the scoped activity to callers of the component, the same instance that the video view
   * and the adapter use.
   */
  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  /**
   * Each inject call delegates to a members injector built in initialize. Here the activity gets
   * the scoped video presenter and the account manager.
   */
  @Override
  public void inject(VideoActivity activity) {
    videoActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CommentFragment fragment) {
    commentFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(DetailFragment fragment) {
    detailFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(RelatedVideoFragment fragment) {
    relatedVideoFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Collects the five inputs that build() requires; each setter rejects null at once, while a
   * setter that is never called is only caught by build().
   */
  public static final class Builder {
    private ActivityModule activityModule;
    private CommentModule commentModule;
    private DetailModule detailModule;
    private RelatedVideoModule relatedVideoModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the inputs in a fixed order and throws on the first missing one, naming its canonical
     * class; a builder with neither the comment nor the detail module set fails with the
     * CommentModule message.
     */
    public VideoComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (commentModule == null) {
        throw new IllegalStateException(CommentModule.class.getCanonicalName() + " must be set");
      }
      if (detailModule == null) {
        throw new IllegalStateException(DetailModule.class.getCanonicalName() + " must be set");
      }
      if (relatedVideoModule == null) {
        throw new IllegalStateException(
            RelatedVideoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Only after every check passes is the component created and all providers wired.
      return new DaggerVideoComponent(this);
    }

    /**
     * Calling a setter twice keeps the latest value; a null argument throws NullPointerException
     * from checkNotNull instead of waiting for build().
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * @deprecated VideoModule has only static providers, so the instance is not used.
     */
    @Deprecated
    public Builder videoModule(VideoModule videoModule) {
      // The null check still rejects a null module, but nothing is stored and build() never checks
      // for one.
      Preconditions.checkNotNull(videoModule);
      return this;
    }

    public Builder commentModule(CommentModule commentModule) {
      this.commentModule = Preconditions.checkNotNull(commentModule);
      return this;
    }

    public Builder detailModule(DetailModule detailModule) {
      this.detailModule = Preconditions.checkNotNull(detailModule);
      return this;
    }

    public Builder relatedVideoModule(RelatedVideoModule relatedVideoModule) {
      this.relatedVideoModule = Preconditions.checkNotNull(relatedVideoModule);
      return this;
    }

    /**
     * The application component supplies the video API, DaoMaster, download manager, account
     * manager and HTTP proxy cache server through the bridge factories in initialize.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
