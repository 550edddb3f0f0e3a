package com.belroren.managers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.belroren.App;
import com.belroren.bus.events.NetworkStateChangedEvent;
import com.belroren.utils.NetworkUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Watches connectivity between start and stop and posts a NetworkStateChangedEvent each time the
 * app goes online or offline. A change from one connected network to another posts nothing.
 */
public class NetworkMonitor extends BroadcastReceiver {

    private final App app;
    private boolean connected;
    private boolean started;

    public NetworkMonitor(App app) {
        this.app = app;
    }

    public void start() {
        if (!started) {
            connected = NetworkUtils.isNetworkAvailable(app);
            app.registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            started = true;
        }
    }

    public void stop() {
        if (started) {
            app.unregisterReceiver(this);
            started = false;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean now = NetworkUtils.isNetworkAvailable(app);
        if (now != connected) {
            connected = now;
            EventBus.getDefault().post(new NetworkStateChangedEvent(now));
        }
    }
}
