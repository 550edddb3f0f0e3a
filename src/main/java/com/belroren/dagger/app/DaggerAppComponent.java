/*
 * Implements AppComponent by wiring one provider per binding and keeping them in fields.
 * initialize() builds the providers in dependency order and wraps each module factory in
 * ScopedProvider, so the first get() creates the object and later calls return it; the accessor
 * methods just call get() on the matching field. Context feeds DaoMaster, which feeds both storage
 * objects, and those feed AccountManager and DownloadGlobalReceiver. Logger and NetworkDetector
 * feed OkHttpClient, then Retrofit, then all eleven API interfaces. Builder collects the module
 * instances and must have an AppModule before build().
 */
package com.belroren.dagger.app;

import android.app.DownloadManager;
import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;
import com.belroren.App;
import com.belroren.App_MembersInjector;
import com.belroren.log.Logger;
import com.belroren.managers.AccountManager;
import com.belroren.managers.LocationManager;
import com.belroren.managers.NetworkMonitor;
import com.belroren.modules.download.DownloadGlobalReceiver;
import com.belroren.repository.apis.AccountApi;
import com.belroren.repository.apis.CourseApi;
import com.belroren.repository.apis.HomeApi;
import com.belroren.repository.apis.MessageApi;
import com.belroren.repository.apis.OrderApi;
import com.belroren.repository.apis.PrepareApi;
import com.belroren.repository.apis.SearchApi;
import com.belroren.repository.apis.SettingsApi;
import com.belroren.repository.apis.TeacherApi;
import com.belroren.repository.apis.UserApi;
import com.belroren.repository.apis.VideoApi;
import com.belroren.repository.http.interceptors.NetworkInterceptor;
import com.belroren.repository.storage.ApiDataStorage;
import com.belroren.repository.storage.OfflineVideoStorage;
import com.belroren.repository.storage.database.DaoMaster;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  /**
   * The logger and network detector providers feed only the OkHttpClient provider; no accessor
   * exposes them.
   */
  private Provider<Logger> provideLoggerProvider;

  private Provider<NetworkInterceptor.NetworkDetector> provideNetworkDetectorProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * One Retrofit provider is shared by all eleven API providers below, so every API interface is
   * created from the same client.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<PrepareApi> providePrepareApiProvider;

  private Provider<AccountApi> provideAccountApiProvider;

  private Provider<VideoApi> provideVideoApiProvider;

  /**
   * NetworkMonitor has no accessor on the component; it reaches the app only through
   * appMembersInjector.
   */
  private Provider<NetworkMonitor> provideNetworkMonitorProvider;

  private Provider<Context> provideAppContextProvider;

  private Provider<DaoMaster> provideDaoMasterProvider;

  private Provider<ApiDataStorage> provideApiDataStorageProvider;

  private Provider<AccountManager> provideAccountManagerProvider;

  /**
   * OfflineVideoStorage is not exposed either; it is used only to build the download receiver.
   */
  private Provider<OfflineVideoStorage> provideOfflineVideoStorageProvider;

  private Provider<DownloadGlobalReceiver> provideDownloadGlobalReceiverProvider;

  /**
   * Not scoped; it is built from the three providers passed in initialize().
   */
  private MembersInjector<App> appMembersInjector;

  private Provider<Gson> provideGsonProvider;

  private Provider<DownloadManager> provideDownloadManagerProvider;

  private Provider<LocationManager> provideLocationManagerProvider;

  private Provider<HttpProxyCacheServer> provideHttpProxyCacheServerProvider;

  private Provider<CourseApi> provideCourseApiProvider;

  private Provider<TeacherApi> provideTeacherApiProvider;

  private Provider<HomeApi> provideHomeApiProvider;

  private Provider<UserApi> provideUserApiProvider;

  private Provider<SearchApi> provideSearchApiProvider;

  private Provider<MessageApi> provideMessageApiProvider;

  private Provider<SettingsApi> provideSettingsApiProvider;

  private Provider<OrderApi> provideOrderApiProvider;

  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideNetworkMonitorProvider =
        ScopedProvider.create(AppModule_ProvideNetworkMonitorFactory.create(builder.appModule));

    // Context is needed early because DaoMaster and the video cache server both read it.
    this.provideAppContextProvider =
        ScopedProvider.create(AppModule_ProvideAppContextFactory.create(builder.appModule));

    // DaoMaster's provide method is static, so no module instance is passed.
    this.provideDaoMasterProvider =
        ScopedProvider.create(
            RepositoryModule_ProvideDaoMasterFactory.create(provideAppContextProvider));

    // ApiDataStorage and OfflineVideoStorage share one DaoMaster provider, so both use the same
    // database once it is opened.
    this.provideApiDataStorageProvider =
        ScopedProvider.create(
            RepositoryModule_ProvideApiDataStorageFactory.create(
                builder.repositoryModule, provideDaoMasterProvider));

    // AccountManager depends on ApiDataStorage, so requesting it also opens the database on first
    // use.
    this.provideAccountManagerProvider =
        ScopedProvider.create(
            AppModule_ProvideAccountManagerFactory.create(
                builder.appModule, provideApiDataStorageProvider));

    this.provideOfflineVideoStorageProvider =
        ScopedProvider.create(
            RepositoryModule_ProvideOfflineVideoStorageFactory.create(
                builder.repositoryModule, provideDaoMasterProvider));

    this.provideDownloadGlobalReceiverProvider =
        ScopedProvider.create(
            AppModule_ProvideDownloadGlobalReceiverFactory.create(
                builder.appModule, provideOfflineVideoStorageProvider));

    // Receives providers, not instances, so nothing behind them is created at this point.
    this.appMembersInjector =
        App_MembersInjector.create(
            provideNetworkMonitorProvider,
            provideAccountManagerProvider,
            provideDownloadGlobalReceiverProvider);

    // Gson, DownloadManager and LocationManager need no other provider, only the appModule
    // instance.
    this.provideGsonProvider = ScopedProvider.create(AppModule_ProvideGsonFactory.create(builder.appModule));

    this.provideDownloadManagerProvider =
        ScopedProvider.create(AppModule_ProvideDownloadManagerFactory.create(builder.appModule));

    this.provideLocationManagerProvider =
        ScopedProvider.create(AppModule_ProvideLocationManagerFactory.create(builder.appModule));

    // The cache server takes the Context provider, which returns the same App held by appModule.
    this.provideHttpProxyCacheServerProvider =
        ScopedProvider.create(
            AppModule_ProvideHttpProxyCacheServerFactory.create(
                builder.appModule, provideAppContextProvider));

    // The ApiModule factories take no module instance, which is why Builder.apiModule stores
    // nothing.
    this.provideLoggerProvider = ScopedProvider.create(ApiModule_ProvideLoggerFactory.create());

    this.provideNetworkDetectorProvider =
        ScopedProvider.create(ApiModule_ProvideNetworkDetectorFactory.create());

    // OkHttpClient is built from the logger and the network detector; Retrofit wraps it, and every
    // API below derives from that single Retrofit.
    this.provideOkHttpClientProvider =
        ScopedProvider.create(
            ApiModule_ProvideOkHttpClientFactory.create(
                provideLoggerProvider, provideNetworkDetectorProvider));

    this.provideRetrofitProvider =
        ScopedProvider.create(ApiModule_ProvideRetrofitFactory.create(provideOkHttpClientProvider));

    // Each API provider is scoped separately, so each interface is created once but all of them
    // share the same Retrofit.
    this.providePrepareApiProvider =
        ScopedProvider.create(ApiModule_ProvidePrepareApiFactory.create(provideRetrofitProvider));

    this.provideAccountApiProvider =
        ScopedProvider.create(ApiModule_ProvideAccountApiFactory.create(provideRetrofitProvider));

    this.provideVideoApiProvider =
        ScopedProvider.create(ApiModule_ProvideVideoApiFactory.create(provideRetrofitProvider));

    this.provideCourseApiProvider =
        ScopedProvider.create(ApiModule_ProvideCourseApiFactory.create(provideRetrofitProvider));

    this.provideTeacherApiProvider =
        ScopedProvider.create(ApiModule_ProvideTeacherApiFactory.create(provideRetrofitProvider));

    this.provideHomeApiProvider =
        ScopedProvider.create(ApiModule_ProvideHomeApiFactory.create(provideRetrofitProvider));

    this.provideUserApiProvider =
        ScopedProvider.create(ApiModule_ProvideUserApiFactory.create(provideRetrofitProvider));

    this.provideSearchApiProvider =
        ScopedProvider.create(ApiModule_ProvideSearchApiFactory.create(provideRetrofitProvider));

    this.provideMessageApiProvider =
        ScopedProvider.create(ApiModule_ProvideMessageApiFactory.create(provideRetrofitProvider));

    this.provideSettingsApiProvider =
        ScopedProvider.create(ApiModule_ProvideSettingsApiFactory.create(provideRetrofitProvider));

    this.provideOrderApiProvider =
        ScopedProvider.create(ApiModule_ProvideOrderApiFactory.create(provideRetrofitProvider));
  }

  @Override
  public void inject(App app) {
    // Delegates to the injector built in initialize(); App_MembersInjector decides how the three
    // providers are applied.
    appMembersInjector.injectMembers(app);
  }

  @Override
  public Context context() {
    return provideAppContextProvider.get();
  }

  @Override
  public Gson gson() {
    return provideGsonProvider.get();
  }

  @Override
  public DownloadManager downloadManager() {
    return provideDownloadManagerProvider.get();
  }

  @Override
  public AccountManager accountManager() {
    return provideAccountManagerProvider.get();
  }

  @Override
  public LocationManager locationManager() {
    return provideLocationManagerProvider.get();
  }

  @Override
  public HttpProxyCacheServer httpProxyCacheServer() {
    return provideHttpProxyCacheServerProvider.get();
  }

  @Override
  public DownloadGlobalReceiver receiver() {
    // Backed by the same scoped provider that appMembersInjector was given, so both see one
    // receiver instance.
    return provideDownloadGlobalReceiverProvider.get();
  }

  @Override
  public DaoMaster daoMaster() {
    // The first call to this, or to any binding built on DaoMaster, opens the writable database;
    // later calls return the cached DaoMaster.
    return provideDaoMasterProvider.get();
  }

  @Override
  public ApiDataStorage apiDataStorage() {
    return provideApiDataStorageProvider.get();
  }

  @Override
  public PrepareApi prepareApi() {
    // API accessors return cached instances, and the first one requested also builds OkHttpClient
    // and Retrofit.
    return providePrepareApiProvider.get();
  }

  @Override
  public AccountApi accountApi() {
    return provideAccountApiProvider.get();
  }

  @Override
  public VideoApi videoApi() {
    return provideVideoApiProvider.get();
  }

  @Override
  public CourseApi courseApi() {
    return provideCourseApiProvider.get();
  }

  @Override
  public TeacherApi teacherApi() {
    return provideTeacherApiProvider.get();
  }

  @Override
  public HomeApi homeApi() {
    return provideHomeApiProvider.get();
  }

  @Override
  public UserApi userApi() {
    return provideUserApiProvider.get();
  }

  @Override
  public SearchApi searchApi() {
    return provideSearchApiProvider.get();
  }

  @Override
  public MessageApi messageApi() {
    return provideMessageApiProvider.get();
  }

  @Override
  public SettingsApi settingsApi() {
    return provideSettingsApiProvider.get();
  }

  @Override
  public OrderApi orderApi() {
    return provideOrderApiProvider.get();
  }

  /**
   * AppModule has no default because it needs the App, while RepositoryModule is created on
   * demand.
   */
  public static final class Builder {
    private AppModule appModule;

    private RepositoryModule repositoryModule;

    private Builder() {
    }

    public AppComponent build() {
      // For example, DaggerAppComponent.builder().build() without appModule throws
      // IllegalStateException naming com.belroren.dagger.app.AppModule.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // The default is possible because RepositoryModule has a no-argument constructor and no
      // fields.
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // Rejects null at once with NullPointerException instead of deferring the failure to
      // build().
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * @deprecated The component does not use an instance of this module; this method is a no-op.
     */
    @Deprecated
    public Builder apiModule(ApiModule apiModule) {
      // Still throws NullPointerException on null, although the module is then discarded.
      Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      // A supplied RepositoryModule replaces the default that build() would otherwise create.
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }
  }
}
