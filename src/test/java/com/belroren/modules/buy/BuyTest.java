/*
 * Buys a video and a VIP upgrade through the real screens, with Cashier.current swapped for a
 * recording cashier so that each test decides whether an order gets paid. In these tests the
 * Alipay way is answered within the page, while the WeChat way opens WXPayEntryActivity, which is
 * followed with host.next before the result is checked. The unpaid tests check that both payment
 * ways reached the cashier and that nothing unlocked. The paid tests check that the video plays or
 * that the user turns VIP. The cashier captured at construction is put back after each test.
 */
package com.belroren.modules.buy;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.VideoView;

import com.belroren.App;
import com.belroren.BackendTestRunner;
import com.belroren.R;
import com.belroren.TestHost;
import com.belroren.modules.home.MainActivity;
import com.belroren.modules.video.VideoActivity;
import com.belroren.wxapi.WXPayEntryActivity;
import com.hiwedo.social.Cashier;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Buying a video and the VIP upgrade, from the app's start, against the billing stand-in: unpaid
 * by default; paid only where a test's cashier marks the order paid at the backend stand-in.
 */
@RunWith(BackendTestRunner.class)
public class BuyTest {

    @Rule
    public TestHost host = new TestHost();

    /**
     * Read when the test instance is built, before any test replaces it, so it can be restored and
     * also answer for unpaid orders.
     */
    private final Cashier unpaid = Cashier.current;
    /**
     * The order numbers the cashier was asked to pay. It is a copy-on-write list so that the size
     * read inside waitUntil stays consistent even if the cashier is called from another thread.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @After
    public void putCashierBack() {
        // Cashier.current is static, so a cashier left in place by one test would change the tests
        // that follow.
        Cashier.current = unpaid;
    }

    @Test
    public void unpaidVideoStaysLocked() {
        VideoActivity video = videoPage();
        VideoBuyActivity buy = host.next(video, VideoBuyActivity.class);
        String texts = texts(buy.getWindow().getDecorView(), new StringBuilder()).toString();
        // Passing texts as the message prints every text on the page when the lesson title or the
        // ￥5.0 price is missing.
        assertTrue(texts, texts.contains("Java 入门 第2课：变量与类型") && texts.contains("￥5.0"));
        // Both payment tries below go through this cashier, which pays nothing.
        cashier(false);

        pay(buy.findViewById(R.id.buy), R.id.pay_alipay);
        TestHost.waitUntil("Alipay is asked", () -> asked.size() == 1);
        pay(buy.findViewById(R.id.buy), R.id.pay_wechat);
        // The WeChat try is over once the buy page has started the WeChat result activity.
        TestHost.waitUntil("WeChat answers", () -> shadowOf(buy).peekNextStartedActivity() != null);
        // The result activity finishes itself as soon as it has handled the answer.
        assertTrue(host.next(buy, WXPayEntryActivity.class).isFinishing());

        // One order from each payment way reached the cashier.
        assertEquals(2, asked.size());
        assertFalse(buy.isFinishing());
        VideoView player = video.findViewById(R.id.videoView);
        assertFalse(player.isPlaying());
        // No video URI was set, so the player never received the lesson's media.
        assertNull(shadowOf(player).getVideoURIString());
    }

    @Test
    public void paidVideoPlays() {
        VideoActivity video = videoPage();
        VideoBuyActivity buy = host.next(video, VideoBuyActivity.class);
        cashier(true);

        pay(buy.findViewById(R.id.buy), R.id.pay_alipay);
        TestHost.waitUntil("the buy page closes", buy::isFinishing);
        // Robolectric does not deliver activity results on its own, so the buy page's RESULT_OK
        // and its data are handed back to the video screen by hand.
        assertEquals(Activity.RESULT_OK, shadowOf(buy).getResultCode());
        shadowOf(video).receiveResult(buy.getIntent(), shadowOf(buy).getResultCode(), shadowOf(buy).getResultIntent());

        VideoView player = video.findViewById(R.id.videoView);
        TestHost.waitUntil("the bought video plays", player::isPlaying);
        // The URI ends with video 2's media path, the video that the first banner opens.
        assertTrue(shadowOf(player).getVideoURIString().endsWith("media/2.mp4"));
    }

    @Test
    public void unpaidVipKeepsThePage() {
        VipUpgradeActivity vip = vipPage();
        cashier(false);

        pay(payButton(vip), R.id.pay_alipay);
        TestHost.waitUntil("Alipay is asked", () -> asked.size() == 1);
        pay(payButton(vip), R.id.pay_wechat);
        TestHost.waitUntil("WeChat answers", () -> shadowOf(vip).peekNextStartedActivity() != null);
        host.next(vip, WXPayEntryActivity.class);

        assertEquals(2, asked.size());
        assertFalse(vip.isFinishing());
        // Asks the backend directly, blocking on the observable, and the user must still not be
        // VIP.
        assertFalse(App.app().component().userApi().me().toBlocking().single().isVip());
    }

    @Test
    public void paidVipMakesTheUserVip() {
        VipUpgradeActivity vip = vipPage();
        cashier(true);

        pay(payButton(vip), R.id.pay_wechat);
        TestHost.waitUntil("WeChat answers", () -> shadowOf(vip).peekNextStartedActivity() != null);
        host.next(vip, WXPayEntryActivity.class);

        // On the WeChat way the upgrade page closes once the result activity has run.
        assertTrue(vip.isFinishing());
        // The backend may report the VIP flag only after the page has closed, so the flag is
        // polled.
        TestHost.waitUntil("the backend reports the user as VIP",
                () -> App.app().component().userApi().me().toBlocking().single().isVip());
    }

    /**
     * A logged-in user on the home tab taps the first banner (video 2, 500 fen) and, once the video
     * has loaded, its buy tab.
     */
    private VideoActivity videoPage() {
        TestHost.logInNewUser();
        MainActivity main = host.start(MainActivity.class);
        // The banners load after the screen starts, so this waits until the flipper exists and has
        // children.
        TestHost.waitUntil("the banners", () -> main.findViewById(R.id.flipper) != null
                && ((ViewGroup) main.findViewById(R.id.flipper)).getChildCount() > 0);
        ((ViewGroup) main.findViewById(R.id.flipper)).getChildAt(0).performClick();
        VideoActivity video = host.next(main, VideoActivity.class);
        TestHost.waitUntil("the video", () -> video.findViewById(R.id.teacher_name) != null
                && ((TextView) video.findViewById(R.id.teacher_name)).getText().length() > 0);
        // The buy tab is tapped only once the teacher name has filled in, which marks the video as
        // loaded.
        video.findViewById(R.id.tab_buy).performClick();
        return video;
    }

    /**
     * A logged-in user who is not VIP taps the drawer's VIP entry; the page shows the discounted
     * price (98 yuan at 80 %).
     */
    private VipUpgradeActivity vipPage() {
        TestHost.logInNewUser();
        MainActivity main = host.start(MainActivity.class);
        main.findViewById(R.id.drawer_vip).performClick();
        // The drawer tap starts the upgrade page, so this waits for that start before following
        // it.
        TestHost.waitUntil("the upgrade page", () -> shadowOf(main).peekNextStartedActivity() != null);
        VipUpgradeActivity vip = host.next(main, VipUpgradeActivity.class);
        // 78.4 is 98 × 0.8. Matching it together with the newline that texts appends keeps a
        // longer text such as 78.45 from counting.
        TestHost.waitUntil("the price", () -> texts(vip.getWindow().getDecorView(), new StringBuilder())
                .indexOf("78.4\n") >= 0);
        return vip;
    }

    /**
     * The test's cashier: records each order it is asked to take; when told to pay, marks it paid at
     * the backend stand-in, as the payment gateway would, otherwise answers as the default one.
     */
    private void cashier(final boolean pay) {
        Cashier.current = new Cashier() {
            @Override
            public boolean pay(String outTradeNo) {
                asked.add(outTradeNo);
                if (pay) {
                    // The order is marked paid at the backend before true is returned, so any
                    // later check of that order finds it paid.
                    TestHost.backend().markPaid(outTradeNo);
                    return true;
                }
                // An order that is not to be paid is answered by the cashier captured at
                // construction, so the app sees that cashier's usual result.
                return unpaid.pay(outTradeNo);
            }
        };
    }

    /**
     * Taps the pay view, then picks the payment way inside the popup that tap opened, found as the
     * application's latest popup window.
     */
    private static void pay(View payView, int payType) {
        payView.performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(payType).performClick();
    }

    /**
     * Takes the first Button found directly under the page's root view; if there is none, the test
     * fails.
     */
    private static View payButton(VipUpgradeActivity vip) {
        ViewGroup root = vip.findViewById(R.id.root);
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof Button) {
                return root.getChildAt(i);
            }
        }
        throw new AssertionError("no pay button");
    }

    /**
     * Appends the text of each TextView and a newline, walking the children depth first in child
     * order. It returns the same builder, so callers can chain on it.
     */
    private static StringBuilder texts(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
