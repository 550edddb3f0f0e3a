/*
 * Drives the settings screen from the home screen's drawer. A file is first planted in the app
 * cache. The clear-cache entry must then delete it and show a confirmation toast, and the about
 * entry must open a screen showing the version label.
 */
package com.belroren.modules.setting;

import com.belroren.BackendTestRunner;
import com.belroren.R;
import com.belroren.TestHost;
import com.belroren.modules.home.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(BackendTestRunner.class)
public class SettingsActivityTest {

    @Rule
    public TestHost host = new TestHost();

    @Test
    public void settingsClearTheCacheAndOpenAboutWithTheVersion() throws Exception {
        MainActivity main = host.start(MainActivity.class);
        File cachedVideo = new File(main.getCacheDir(), "videos/1.mp4");
        // mkdirs returns false when the folder already exists, so this also requires the cache to
        // start without a videos folder.
        assertTrue(cachedVideo.getParentFile().mkdirs());
        new FileOutputStream(cachedVideo).close();

        main.findViewById(R.id.drawer_settings).performClick();
        // Each screen is reached by tapping, as a user would, rather than being started directly.
        SettingsActivity settings = host.next(main, SettingsActivity.class);
        settings.findViewById(R.id.clear_cache).performClick();
        assertFalse(cachedVideo.exists());
        assertEquals(settings.getString(R.string.settings_cache_cleared), ShadowToast.getTextOfLatestToast());

        settings.findViewById(R.id.about).performClick();
        AboutActivity about = host.next(settings, AboutActivity.class);
        assertTrue(TestHost.shows(about.getWindow().getDecorView(), "1.0 版"));
    }

}
