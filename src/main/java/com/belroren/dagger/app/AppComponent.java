/*
 * Declares the application-wide singleton graph assembled from AppModule, ApiModule and
 * RepositoryModule. inject(App) fills the application's fields, and the accessor methods expose
 * shared objects such as storage, managers and the REST API interfaces to other code.
 * Initializer.init builds the graph from the App, which AppModule needs as its context.
 */
package com.belroren.dagger.app;

import android.app.DownloadManager;
import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;
import com.belroren.App;
import com.belroren.managers.AccountManager;
import com.belroren.managers.LocationManager;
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
import com.belroren.repository.storage.ApiDataStorage;
import com.belroren.repository.storage.database.DaoMaster;
import com.google.gson.Gson;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
        AppModule.class,
        ApiModule.class,
        RepositoryModule.class
})
public interface AppComponent {

    void inject(App app);

    // Returns the App itself, because AppModule binds the application as the Context.
    Context context();

    Gson gson();

    DownloadManager downloadManager();

    AccountManager accountManager();

    LocationManager locationManager();

    HttpProxyCacheServer httpProxyCacheServer();

    DownloadGlobalReceiver receiver();

    final class Initializer {
        private Initializer() {
        }

        /**
         * Only appModule is supplied here, since the builder creates a default RepositoryModule
         * and needs no ApiModule instance, while a missing AppModule would make build() throw
         * IllegalStateException.
         */
        public static AppComponent init(App app) {
            return DaggerAppComponent.builder()
                    .appModule(new AppModule(app))
                    .build();
        }
    }

    /**
     * repository api.
     */
    DaoMaster daoMaster();

    ApiDataStorage apiDataStorage();

    PrepareApi prepareApi();

    AccountApi accountApi();

    VideoApi videoApi();

    CourseApi courseApi();

    TeacherApi teacherApi();

    HomeApi homeApi();

    UserApi userApi();

    SearchApi searchApi();

    MessageApi messageApi();

    SettingsApi settingsApi();

    OrderApi orderApi();

}
