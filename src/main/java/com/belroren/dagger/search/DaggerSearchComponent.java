/*
 * Builds and wires the search screen's objects for one activity with Dagger providers. The Builder
 * collects three module instances and the parent AppComponent, build() refuses to continue until
 * all four are set, and initialize() links each provider to providers created before it. Bindings
 * wrapped in ScopedProvider create their object on the first get() and return that same object
 * afterwards, so the activity, history storage, adapters, views and the module-level presenters
 * are shared within one component. The inject methods and activity() read from this graph, so
 * objects are created lazily the first time one of them asks.
 */
package com.belroren.dagger.search;

import android.app.Activity;

import com.belroren.dagger.app.ActivityModule;
import com.belroren.dagger.app.ActivityModule_ActivityFactory;
import com.belroren.dagger.app.AppComponent;
import com.belroren.modules.adapter.VideoAdapter;
import com.belroren.modules.search.SearchActivity;
import com.belroren.modules.search.SearchActivity_MembersInjector;
import com.belroren.modules.search.SearchContract;
import com.belroren.modules.search.SearchPresenter;
import com.belroren.modules.search.SearchPresenter_Factory;
import com.belroren.modules.search.SearchPresenter_MembersInjector;
import com.belroren.modules.search.hint.HintAdapter;
import com.belroren.modules.search.hint.HintContract;
import com.belroren.modules.search.hint.HintFragment;
import com.belroren.modules.search.hint.HintFragment_MembersInjector;
import com.belroren.modules.search.hint.HintPresenter;
import com.belroren.modules.search.hint.HintPresenter_Factory;
import com.belroren.modules.search.hint.HintPresenter_MembersInjector;
import com.belroren.modules.search.result.ResultContract;
import com.belroren.modules.search.result.ResultFragment;
import com.belroren.modules.search.result.ResultFragment_MembersInjector;
import com.belroren.modules.search.result.ResultPresenter;
import com.belroren.modules.search.result.ResultPresenter_Factory;
import com.belroren.modules.search.result.ResultPresenter_MembersInjector;
import com.belroren.repository.apis.SearchApi;
import com.belroren.repository.apis.VideoApi;
import com.belroren.repository.storage.SearchHistoryStorage;
import com.belroren.repository.storage.database.DaoMaster;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerSearchComponent implements SearchComponent {
  /**
   * Every field is assigned exactly once, in initialize(). A name ending in 2 belongs to
   * ResultModule; the same name without the suffix belongs to HintModule or SearchModule.
   */
  private Provider<Activity> activityProvider;
  private Provider<DaoMaster> daoMasterProvider;
  private Provider<SearchHistoryStorage> provideSearchHistoryStorageProvider;
  private MembersInjector<SearchPresenter> searchPresenterMembersInjector;
  private Provider<SearchPresenter> searchPresenterProvider;
  private Provider<SearchContract.Presenter> providePresenterProvider;
  private MembersInjector<SearchActivity> searchActivityMembersInjector;
  private Provider<HintAdapter> provideAdapterProvider;
  private Provider<SearchApi> searchApiProvider;
  private Provider<HintContract.View> provideViewProvider;
  private MembersInjector<HintPresenter> hintPresenterMembersInjector;
  private Provider<HintPresenter> hintPresenterProvider;
  private MembersInjector<HintFragment> hintFragmentMembersInjector;
  private Provider<ResultContract.View> provideViewProvider2;
  private Provider<VideoApi> videoApiProvider;
  private MembersInjector<ResultPresenter> resultPresenterMembersInjector;
  private Provider<ResultPresenter> resultPresenterProvider;
  private Provider<ResultContract.Presenter> providePresenterProvider2;
  private Provider<VideoAdapter> provideAdapterProvider2;
  private MembersInjector<ResultFragment> resultFragmentMembersInjector;

  private DaggerSearchComponent(Builder builder) {  
    // The assert runs only when assertions are enabled. The only caller is build(), and it always
    // passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * The order matters because each create() call stores the provider reference it receives. Moving
   * a line above the assignment it reads would store null. For example, the storage factory at 86
   * needs daoMasterProvider from 74, and the presenter injector at 87 needs the storage from 86.
   */
  private void initialize(final Builder builder) {  
    // The activity is scoped, so activity() and both adapter factories (91, 124) receive the same
    // instance.
    this.activityProvider = ScopedProvider.create(ActivityModule_ActivityFactory.create(builder.activityModule));
    // This bridge calls appComponent.daoMaster() again on every get() and does not cache the
    // result. It turns a null answer into a NullPointerException.
    this.daoMasterProvider = new Factory<DaoMaster>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public DaoMaster get() {
        DaoMaster provided = appComponent.daoMaster();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // One SearchHistoryStorage is shared by SearchPresenter (87) and HintPresenter (105) for the
    // life of this component.
    this.provideSearchHistoryStorageProvider = ScopedProvider.create(HintModule_ProvideSearchHistoryStorageFactory.create(builder.hintModule, daoMasterProvider));
    this.searchPresenterMembersInjector = SearchPresenter_MembersInjector.create(provideSearchHistoryStorageProvider);
    // This provider is not scoped. Caching happens one layer up at 89, so SearchActivity receives
    // a single SearchContract.Presenter per component.
    this.searchPresenterProvider = SearchPresenter_Factory.create(searchPresenterMembersInjector);
    this.providePresenterProvider = ScopedProvider.create(SearchModule_ProvidePresenterFactory.create(searchPresenterProvider));
    this.searchActivityMembersInjector = SearchActivity_MembersInjector.create(providePresenterProvider);
    this.provideAdapterProvider = ScopedProvider.create(HintModule_ProvideAdapterFactory.create(builder.hintModule, activityProvider));
    this.searchApiProvider = new Factory<SearchApi>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public SearchApi get() {
        SearchApi provided = appComponent.searchApi();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // This view is the HintFragment handed to HintModule's constructor.
    this.provideViewProvider = ScopedProvider.create(HintModule_ProvideViewFactory.create(builder.hintModule));
    this.hintPresenterMembersInjector = HintPresenter_MembersInjector.create(searchApiProvider, provideSearchHistoryStorageProvider, provideViewProvider);
    // Unlike the SearchPresenter path, no ScopedProvider wraps this provider, so the component
    // does not cache HintPresenter.
    this.hintPresenterProvider = HintPresenter_Factory.create(hintPresenterMembersInjector);
    this.hintFragmentMembersInjector = HintFragment_MembersInjector.create(provideAdapterProvider, hintPresenterProvider);
    // This view is the ResultFragment handed to ResultModule's constructor.
    this.provideViewProvider2 = ScopedProvider.create(ResultModule_ProvideViewFactory.create(builder.resultModule));
    this.videoApiProvider = new Factory<VideoApi>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public VideoApi get() {
        VideoApi provided = appComponent.videoApi();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.resultPresenterMembersInjector = ResultPresenter_MembersInjector.create(provideViewProvider2, videoApiProvider);
    this.resultPresenterProvider = ResultPresenter_Factory.create(resultPresenterMembersInjector);
    // ResultPresenter is cached only through the module's interface binding.
    // resultPresenterProvider itself stays unscoped.
    this.providePresenterProvider2 = ScopedProvider.create(ResultModule_ProvidePresenterFactory.create(builder.resultModule, resultPresenterProvider));
    // VideoAdapter has its own cache, separate from HintAdapter, and both are built from the same
    // scoped activity.
    this.provideAdapterProvider2 = ScopedProvider.create(ResultModule_ProvideAdapterFactory.create(builder.resultModule, activityProvider));
    this.resultFragmentMembersInjector = ResultFragment_MembersInjector.create(providePresenterProvider2, provideAdapterProvider2);
  }

  @Override
  public Activity activity() {  
    // The first call creates and caches the activity binding, and later calls return it.
    return activityProvider.get();
  }

  @Override
  public void inject(SearchActivity activity) {  
    // Each inject overload hands the target to the members injector built for its exact type.
    searchActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(HintFragment fragment) {  
    hintFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ResultFragment fragment) {  
    resultFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ActivityModule activityModule;
    private HintModule hintModule;
    private ResultModule resultModule;
    private AppComponent appComponent;

    private Builder() {  
    }

    /**
     * The checks run in a fixed order: activity, hint, result, then app. For example, a builder
     * with only appComponent set fails with a message naming ActivityModule.
     */
    public SearchComponent build() {  
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (hintModule == null) {
        throw new IllegalStateException(HintModule.class.getCanonicalName() + " must be set");
      }
      if (resultModule == null) {
        throw new IllegalStateException(ResultModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchComponent(this);
    }

    /**
     * Preconditions.checkNotNull rejects null at once, so a missing module shows up at the call
     * site. A second call replaces the earlier module.
     */
    public Builder activityModule(ActivityModule activityModule) {  
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * The module is null-checked but not stored. The SearchModule providers are called statically
     * (see SearchModule_ProvidePresenterFactory), so the component never needs an instance.
     */
    @Deprecated public Builder searchModule(SearchModule searchModule) {  
      Preconditions.checkNotNull(searchModule);
      return this;
    }

    public Builder resultModule(ResultModule resultModule) {  
      this.resultModule = Preconditions.checkNotNull(resultModule);
      return this;
    }

    public Builder hintModule(HintModule hintModule) {  
      this.hintModule = Preconditions.checkNotNull(hintModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
