/*
 * Fails requests early when the supplied NetworkDetector reports no connection. It posts a
 * HttpRequestNoNetworkEvent on the default EventBus and throws an IOException without contacting
 * the server.
 */
package com.belroren.repository.http.interceptors;

import com.belroren.bus.events.HttpRequestNoNetworkEvent;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class NetworkInterceptor implements Interceptor {
    private final NetworkDetector detector;

    public interface NetworkDetector {
        /**
         * DEFAULT always reports a network, so every request proceeds when it is used.
         */
        NetworkDetector DEFAULT = new NetworkDetector() {
            @Override
            public boolean networkAvailable() {
                return true;
            }
        };

        boolean networkAvailable();
    }

    public NetworkInterceptor(NetworkDetector detector) {
        this.detector = detector;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (detector.networkAvailable()) {
            return  chain.proceed(chain.request());
        } else {
            // The event is posted before the throw, so EventBus subscribers are notified even
            // though the caller only sees the IOException.
            EventBus.getDefault().post(new HttpRequestNoNetworkEvent());
            throw new IOException("No Network");
        }
    }
}
