/*
 * Checks that tapping the fourth home banner opens a web page that loads the backend's
 * web/vip.html address. The test waits for the banner flipper to hold 4 banners, then clicks the
 * last one. It then reads the WebView's last loaded URL from its Robolectric shadow.
 */
package com.belroren.modules.web;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.belroren.BackendTestRunner;
import com.belroren.TestHost;
import com.belroren.modules.home.MainActivity;
import com.belroren.widgets.FlipperView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import static com.belroren.TestHost.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The web page a banner of type 4 opens (the stand-in's fourth banner, its page "vip.html").
 */
@RunWith(BackendTestRunner.class)
public class WebActivityTest {

    @Rule
    public TestHost host = new TestHost();

    @Test
    public void aWebBannerShowsItsAddressInAWebView() {
        MainActivity main = host.start(MainActivity.class);
        FlipperView[] banners = new FlipperView[1];
        // The array is a one-slot holder the lambda can assign, and waiting for 4 children makes
        // sure index 3 exists before the click.
        waitUntil("the banners", () -> (banners[0] = find(main.getWindow().getDecorView(), FlipperView.class)) != null
                && banners[0].getChildCount() == 4);
        banners[0].getChildAt(3).performClick();

        WebActivity page = host.next(main, WebActivity.class);
        WebView web = find(page.getWindow().getDecorView(), WebView.class);
        assertEquals(TestHost.backend().baseUrl() + "web/vip.html", shadowOf(web).getLastLoadedUrl());
    }

    /**
     * Depth-first search returning the first view of the type, or null; unlike the video test's
     * find, it does not require the view to be shown.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
