package com.belroren;

import android.widget.TextView;

import com.belroren.config.HttpConfig;
import com.belroren.config.WandConfig;
import com.belroren.dagger.app.AppComponent;
import com.belroren.modules.home.MainActivity;
import com.belroren.repository.models.response.Account;
import com.belroren.repository.models.response.ApiKey;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(BackendTestRunner.class)
public class AppTest {

    @Rule
    public TestHost host = new TestHost();

    /**
     * Its parts started; a restart takes the stored key and the stored login, and requests carry
     * both.
     */
    @Test
    public void startsItsPartsAndKeepsALoginAcrossARestart() {
        final App app = App.app();
        assertTrue(WandConfig.VIDEO_DOWNLOAD_DIR.isDirectory());
        assertTrue(shadowOf(app).getRegisteredReceivers().stream().anyMatch(w -> w.getBroadcastReceiver() == app.monitor));
        Account user = TestHost.logInNewUser();
        AppComponent before = app.component();
        before.apiDataStorage().storeApiKey(new ApiKey(HttpConfig.X_AUTH_KEY_VALUE, HttpConfig.SECRET_KEY_VALUE));
        String key = HttpConfig.X_AUTH_KEY_VALUE;
        HttpConfig.X_AUTH_KEY_VALUE = null;

        app.onCreate(); // a restart: a new component reads what was stored
        assertNotSame(before, app.component());
        assertEquals(key, HttpConfig.X_AUTH_KEY_VALUE);
        assertEquals(user.getToken().getToken(), app.component().accountManager().TOKEN);
        assertEquals(user.getUser().getNickname(), app.component().userApi().me().toBlocking().single().getNickname());
        MainActivity main = host.start(MainActivity.class);
        assertEquals(user.getUser().getNickname(), ((TextView) main.findViewById(R.id.nickname)).getText().toString());
    }

    /**
     * Each start with no key stored asks the backend for one, stores it and uses it, not only the
     * first start in the process.
     */
    @Test
    public void everyStartWithoutAStoredKeyFetchesOne() {
        final App app = App.app();
        for (int start = 0; start < 2; start++) {
            app.component().apiDataStorage().storeApiKey(new ApiKey("", ""));
            HttpConfig.X_AUTH_KEY_VALUE = null;
            app.onCreate();
            TestHost.waitUntil("a key fetched at start " + start, () -> HttpConfig.X_AUTH_KEY_VALUE != null
                    && app.component().apiDataStorage().getApiKey() != null);
        }
    }
}
