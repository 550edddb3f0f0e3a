/*
 * Drives the app's own components, from App.app().component(), against the test backend, and
 * checks what they end up storing. The first test logs in with tokens that expire at once and
 * expects a later profile call to succeed while the stored token changes. The second clears the
 * login and overwrites the static key and secret in HttpConfig, then expects signed calls to
 * succeed and fresh values to be persisted. The third turns the shadowed connectivity off and on
 * with broadcasts and checks, through the two @Subscribe handlers, the events posted to the
 * default EventBus.
 */
package com.belroren.repository.http.interceptors;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.belroren.App;
import com.belroren.BackendTestRunner;
import com.belroren.R;
import com.belroren.TestHost;
import com.belroren.bus.events.HttpRequestNoNetworkEvent;
import com.belroren.bus.events.NetworkStateChangedEvent;
import com.belroren.config.HttpConfig;
import com.belroren.dagger.app.AppComponent;
import com.belroren.modules.home.MainActivity;
import com.belroren.repository.models.response.Account;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The 401 paths (an expired token swapped, a bad key fetched anew) and a request with no network.
 */
@RunWith(BackendTestRunner.class)
public class ApiAuthenticatorTest {

    @Rule
    public TestHost host = new TestHost();

    /**
     * Filled by the NetworkStateChangedEvent handler, which may run off the test thread, hence a
     * thread-safe list; the no-network test expects it to end as [false, true].
     */
    private final List<Boolean> states = new CopyOnWriteArrayList<>();
    /**
     * Counts HttpRequestNoNetworkEvent posts; it is only checked to be non-zero, so the exact
     * number of refused requests does not matter.
     */
    private final AtomicInteger refused = new AtomicInteger();

    @Test
    public void anExpiredTokenIsSwappedAndTheRequestRetried() {
        // With a lifetime of 0, the token issued at login is already expired when the next request
        // goes out.
        TestHost.backend().setTokenLifetimeMillis(0);
        Account user;
        try {
            user = TestHost.logInNewUser();
        } finally {
            // Restored in finally so that a failing login does not leave later tests with
            // instantly expiring tokens; 7 * 24 * 3600 * 1000 is 604,800,000 ms, one week.
            TestHost.backend().setTokenLifetimeMillis(7 * 24 * 3600 * 1000L);
        }
        AppComponent app = App.app().component();
        // Kept so that it can be compared after the call.
        String expired = app.accountManager().TOKEN;

        // Getting the same nickname back proves the request succeeded even though it started with
        // the expired token.
        assertEquals(user.getUser().getNickname(), app.userApi().me().toBlocking().single().getNickname());
        // The in-memory token was replaced, and the next line checks that the persisted account
        // holds the same one.
        assertNotEquals(expired, app.accountManager().TOKEN);
        assertEquals(app.accountManager().TOKEN, app.apiDataStorage().getAccount().getToken());
    }

    /**
     * Also after a logout (no token to send), and for signed requests (a sign-in, a third-party
     * login), which are signed anew with the new key's secret.
     */
    @Test
    public void aBadKeyIsFetchedAnew() {
        final AppComponent app = App.app().component();
        Account user = TestHost.logInNewUser();
        // After the logout no token is sent, so the request depends on the API key alone.
        app.accountManager().logout();
        // Overwriting both statics makes the key unknown to the backend and signs with a wrong
        // secret.
        HttpConfig.X_AUTH_KEY_VALUE = "unknown";
        HttpConfig.SECRET_KEY_VALUE = "stale";

        Account again = app.accountApi().signIn(user.getPhone(), "password1").toBlocking().single();
        assertEquals(user.getUser().getId(), again.getUser().getId());
        // The key was replaced, and the next two lines check that the new key and secret pair was
        // also written to apiDataStorage.
        assertNotEquals("unknown", HttpConfig.X_AUTH_KEY_VALUE);
        assertEquals(HttpConfig.X_AUTH_KEY_VALUE, app.apiDataStorage().getApiKey().getKey());
        assertEquals(HttpConfig.SECRET_KEY_VALUE, app.apiDataStorage().getApiKey().getSecret());

        // Broken again so that a second signed request, the third-party login, exercises the same
        // path.
        HttpConfig.X_AUTH_KEY_VALUE = "unknown";
        HttpConfig.SECRET_KEY_VALUE = "stale";
        // nanoTime gives an id unlikely to have been used before, so the backend is expected to
        // report a first login.
        assertTrue(app.accountApi().oauthLogin("weixin", String.valueOf(System.nanoTime()), "access", "").toBlocking().single().isFirstlogin());
    }

    @Test
    public void withNoNetworkRequestsAreRefusedAndChangesPosted() {
        // Registering this instance makes the two @Subscribe methods receive events; it is
        // unregistered in finally so that a failure does not leave it on the default bus.
        EventBus.getDefault().register(this);
        try {
            ConnectivityManager cm = (ConnectivityManager) App.app().getSystemService(Context.CONNECTIVITY_SERVICE);
            // Saved so that connectivity can be restored once the offline case has been checked.
            NetworkInfo online = cm.getActiveNetworkInfo();
            shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                    ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
            // The broadcast lets receivers of CONNECTIVITY_ACTION see the change; the shadow alone
            // posts nothing.
            App.app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));

            // The home tab asks for its data, and the screen says there is no network.
            final MainActivity main = host.start(MainActivity.class);
            TestHost.waitUntil("the screen says there is no network",
                    () -> main.getString(R.string.no_network_message).equals(ShadowToast.getTextOfLatestToast()));

            shadowOf(cm).setActiveNetworkInfo(online);
            App.app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            // The first broadcast should add false and the second true, so two entries mean that
            // both have arrived.
            TestHost.waitUntil("back online", () -> states.size() == 2);
            assertEquals(Arrays.asList(false, true), states);
            // At least one request made while offline must have been refused.
            assertNotEquals(0, refused.get());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void on(NetworkStateChangedEvent event) {
        states.add(event.isConnected());
    }

    @Subscribe
    public void on(HttpRequestNoNetworkEvent event) {
        refused.incrementAndGet();
    }
}
