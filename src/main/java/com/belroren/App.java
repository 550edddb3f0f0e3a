package com.belroren;

import android.app.Application;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.belroren.config.WandConfig;
import com.belroren.dagger.app.AppComponent;
import com.belroren.managers.AccountManager;
import com.belroren.managers.NetworkMonitor;
import com.belroren.modules.download.DownloadGlobalReceiver;

import javax.inject.Inject;

/**
 * The application: holds the app-wide Dagger component and starts the app's parts in onCreate.
 */
public class App extends Application {

    /**
     * The action the download service broadcasts its progress with (DownloadActivity listens for
     * the same).
     */
    private static final String ACTION_DOWNLOAD = "com.aspsine.multithreaddownload:action_download_broad_cast";

    private static App app;

    @Inject
    NetworkMonitor monitor;
    @Inject
    AccountManager accountManager;
    @Inject
    DownloadGlobalReceiver receiver;

    /**
     * Screen width in pixels, set in onCreate.
     */
    public int screenWidth;

    private AppComponent component;

    public static App app() {
        return app;
    }

    public AppComponent component() {
        return component;
    }

    /**
     * The instance and the component come first, because WandConfig, the interceptors and the
     * storages reach them through App.app().component().
     */
    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        component = AppComponent.Initializer.init(this);
        component.inject(this);
        accountManager.init();
        WandConfig.init(this);
        WandConfig.initApiKey();
        // Marks videos downloaded when the download service finishes them, whichever screen shows.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter(ACTION_DOWNLOAD));
        monitor.start();
    }
}
