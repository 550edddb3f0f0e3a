/*
 * Drives the feedback page opened from the main drawer. It checks that an empty message is refused
 * with a toast and the page stays open, and that a real message reaches the backend with its
 * contact before the page closes. What the backend received is read by reflection, and only
 * records added after the page opened are compared, because the backend keeps feedback from
 * earlier tests in the same run.
 */
package com.belroren.modules.feedback;

import android.widget.EditText;

import com.belroren.BackendTestRunner;
import com.belroren.R;
import com.belroren.TestHost;
import com.belroren.modules.home.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import standin.BackendStandIn;

import static com.belroren.TestHost.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * Feedback from the drawer: sent with its contact, or refused when empty.
 */
@RunWith(BackendTestRunner.class)
public class FeedbackTest {

    @Rule
    public TestHost host = new TestHost();

    @Test
    public void feedbackFromTheDrawerIsSentWithItsContactAndClosesThePage() throws Exception {
        MainActivity main = host.start(MainActivity.class);
        main.findViewById(R.id.drawer_feedback).performClick();
        FeedbackActivity page = host.next(main, FeedbackActivity.class);
        // Records before this point may come from other tests, so only the ones added after this
        // count are checked.
        int before = received().size();

        ((EditText) page.findViewById(R.id.contact)).setText("qq 10001");
        shadowOf(page).clickMenuItem(R.id.action_finish);
        assertEquals(page.getString(R.string.empty_feedback), ShadowToast.getTextOfLatestToast());
        // With only a contact filled in, the message is refused: an empty_feedback toast is shown
        // and the page keeps running.
        assertFalse(page.isFinishing());

        ((EditText) page.findViewById(R.id.feedback)).setText("播放页希望能倍速");
        shadowOf(page).clickMenuItem(R.id.action_finish);
        // The page closes only after the send completes, so the wait covers the network round
        // trip.
        waitUntil("the page to close", page::isFinishing);
        assertEquals(page.getString(R.string.feedback_finished), ShadowToast.getTextOfLatestToast());
        List<String[]> received = received();
        assertEquals(before + 1, received.size());
        assertArrayEquals(new String[]{"播放页希望能倍速", "qq 10001"},
                new String[]{received.get(before)[1], received.get(before)[2]});
    }

    /**
     * The feedback the backend stand-in has received (user id, content, contact), which it keeps
     * to itself.
     */
    @SuppressWarnings("unchecked")
    private static List<String[]> received() throws Exception {
        Field field = BackendStandIn.class.getDeclaredField("feedback");
        // The field is private, so it is opened by reflection.
        field.setAccessible(true);
        // The list is copied while holding the backend object's lock, so the caller gets a
        // snapshot that later requests cannot change.
        synchronized (TestHost.backend()) {
            return new java.util.ArrayList<>((List<String[]>) field.get(TestHost.backend()));
        }
    }
}
