/*
 * Supplies application-level singletons. NetworkMonitor, LocationManager and DownloadManager are
 * built from the App passed to the constructor, while AccountManager and DownloadGlobalReceiver
 * receive storage objects that RepositoryModule supplies through the graph.
 */
package com.belroren.dagger.app;

import android.app.DownloadManager;
import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;
import com.belroren.App;
import com.belroren.managers.AccountManager;
import com.belroren.managers.LocationManager;
import com.belroren.managers.NetworkMonitor;
import com.belroren.modules.download.DownloadGlobalReceiver;
import com.belroren.repository.storage.ApiDataStorage;
import com.belroren.repository.storage.OfflineVideoStorage;
import com.google.gson.Gson;

import dagger.Provides;

import java.io.File;

import javax.inject.Singleton;

@dagger.Module
public class AppModule {

    private final App app;

    public AppModule(App app) {
        this.app = app;
    }

    @Singleton
    @Provides
    Context provideAppContext() {
        // Every Context injection therefore receives the application, not an activity.
        return app;
    }

    @Singleton
    @Provides
    NetworkMonitor provideNetworkMonitor() {
        return new NetworkMonitor(app);
    }

    @Singleton
    @Provides
    LocationManager provideLocationManager() {
        return new LocationManager(app);
    }

    @Singleton
    @Provides
    AccountManager provideAccountManager(ApiDataStorage storage) {
        return new AccountManager(storage);
    }

    @Singleton
    @Provides
    DownloadGlobalReceiver provideDownloadGlobalReceiver(OfflineVideoStorage storage) {
        return new DownloadGlobalReceiver(storage);
    }

    @Singleton
    @Provides
    DownloadManager provideDownloadManager() {
        // If the system returns no DownloadManager, the factory's null check throws when it is
        // first requested.
        return (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    @Singleton
    @Provides
    Gson provideGson() {
        return new Gson();
    }

    @Singleton
    @Provides
    HttpProxyCacheServer provideHttpProxyCacheServer(Context app) {
        // Uses the injected Context, which is the same App, and keeps cached video files in a
        // videos folder under its cache directory.
        File cacheDir = new File(app.getCacheDir(), "videos");
        // Caps the cache at 20 files and 1024 * 1024 * 500 = 524,288,000 bytes (500 MiB), which
        // fits in an int.
        return new HttpProxyCacheServer.Builder(app)
                .cacheDirectory(cacheDir)
                .maxCacheFilesCount(20)
                .maxCacheSize(1024 * 1024 * 500)
                .build();
    }

}
