/*
 * Exercises the video page end to end against the test backend. It covers the detail, comments and
 * related tabs, playback controls, storing as favourite, and the download and share tabs. It also
 * checks the rules for when a video plays and from which address. Pages are opened either by
 * tapping a home row through openFromHome or directly with an intent through open, and tests wait
 * for the presenter's video to load before reading it. The public static helpers at the end,
 * tapHomeRow, scrollToEnd, rows, find and texts, walk view trees and lists and are also imported
 * by the teacher page tests.
 */
package com.belroren.modules.video;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.belroren.App;
import com.belroren.BackendTestRunner;
import com.belroren.R;
import com.belroren.TestHost;
import com.belroren.config.WandConfig;
import com.belroren.modules.account.signin.SignInActivity;
import com.belroren.modules.download.DownloadActivity;
import com.belroren.modules.home.MainActivity;
import com.belroren.modules.home.main.HomeSectionAdapter;
import com.belroren.modules.video.related.RelatedVideoFragment;
import com.belroren.repository.apis.OrderApi;
import com.belroren.repository.apis.VideoApi;
import com.belroren.repository.models.response.Video;
import com.belroren.repository.storage.database.LocalVideo;
import com.hiwedo.social.widgets.ShareDialogFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.Predicate;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The video page and the rules it rests on: when a video must be bought, and which address plays.
 */
@RunWith(BackendTestRunner.class)
public class VideoActivityTest {

    @Rule
    public TestHost host = new TestHost();

    /**
     * Address prefix the backend serves video files under, so a played URI can be matched as MEDIA
     * plus a file name, e.g. MEDIA + "2.mp4".
     */
    private static final String MEDIA = TestHost.backend().baseUrl() + "media/";

    @Test
    public void videoPageFromTheHomeTabShowsDetailCommentsAndRelated() {
        VideoActivity page = openFromHome();
        Video video = page.presenter.video();
        String texts = texts(page.findViewById(R.id.container));
        assertTrue(texts, texts.contains(video.getCourse().getName()));
        assertTrue(texts, texts.contains(video.getCourse().getTeacher().getRealname()));
        assertTrue("the comment tab's editor row", page.findViewById(R.id.editor).isShown());
        // The expected count comes from the API's first page of related videos, page 0, fetched
        // blocking before switching to page 2, the related tab.
        int related = videoApi().related(video.getId(), 0).toBlocking().single().size();
        ((ViewPager) page.findViewById(R.id.container)).setCurrentItem(2);
        TestHost.waitUntil("related videos", () -> rows(related(page)) == related);
    }

    @Test
    public void aFreeVideoPlaysWithItsControls() {
        VideoActivity page = openFromHome();
        ShadowVideoView player = shadowOf((VideoView) page.findViewById(R.id.videoView));
        assertEquals(page.presenter.video().getUrl(), player.getVideoURIString());
        // With the URL set and no purchase needed, playback starts at once and the thumbnail
        // hides.
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
        assertEquals(View.GONE, page.findViewById(R.id.thumbImage).getVisibility());

        // Preparing is simulated by hand: a 65000 ms duration is set and the prepared listener is
        // called directly.
        player.setDuration(65000);
        player.getOnPreparedListener().onPrepared(null);
        // 65000 ms is 65 s, shown as minutes and seconds, 01:05.
        assertEquals("01:05", ((TextView) page.findViewById(R.id.duration)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.controller).getVisibility());
        page.findViewById(R.id.play).performClick();
        assertEquals(ShadowVideoView.PAUSE, player.getCurrentVideoState());
        page.findViewById(R.id.play).performClick();
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
        SeekBar seekBar = page.findViewById(R.id.seek_bar);
        // Progress 40, applied when tracking stops, seeks to 40% of 65000 ms, which is 26000 ms as
        // asserted below; this relies on a bar maximum of 100.
        seekBar.setProgress(40);
        ((SeekBar.OnSeekBarChangeListener) page.findViewById(R.id.video_view)).onStopTrackingTouch(seekBar);
        assertEquals(26000, ((VideoView) page.findViewById(R.id.videoView)).getCurrentPosition());
        // The secondary progress follows the cache's percent downloaded, reaching 100 once the
        // whole file is cached.
        TestHost.waitUntil("the cache's percent as the buffer", () -> seekBar.getSecondaryProgress() == 100);

        page.findViewById(R.id.fullscreen).performClick();
        // Fullscreen turns the screen to landscape and hides the bottom tabs; back then restores
        // portrait and the tabs instead of finishing the activity.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, page.getRequestedOrientation());
        assertEquals(View.GONE, page.findViewById(R.id.bottom_tabs).getVisibility());
        page.onBackPressed();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, page.getRequestedOrientation());
        assertEquals(View.VISIBLE, page.findViewById(R.id.bottom_tabs).getVisibility());
        assertFalse(page.isFinishing());

        // Paused, then the screen is left: the video stops as a playing one does.
        page.findViewById(R.id.play).performClick();
        page.stopVideo();
        assertEquals(ShadowVideoView.STOP, player.getCurrentVideoState());
    }

    @Test
    public void theFavouriteBoxStoresAndUnstores() {
        VideoActivity guest = openFromHome();
        // The first shown CheckBox under the pager is the favourite box.
        CheckBox refused = find(guest.findViewById(R.id.container), CheckBox.class, v -> true);
        refused.performClick();
        TestHost.waitUntil("a guest's store refused", () -> ShadowToast.getLatestToast() != null);
        assertFalse(refused.isChecked());

        TestHost.logInNewUser();
        VideoActivity page = openFromHome();
        long id = page.presenter.video().getId();
        CheckBox box = find(page.findViewById(R.id.container), CheckBox.class, v -> true);
        box.performClick();
        TestHost.waitUntil("stored", () -> box.isChecked());
        // The stored flag is read back from the backend to confirm the tap reached it.
        assertTrue(videoApi().video(id).toBlocking().single().isStore());
        ((ViewPager) page.findViewById(R.id.container)).setCurrentItem(2);
        ((ViewPager) page.findViewById(R.id.container)).setCurrentItem(0);
        // Page 2 lies two pages from page 0, beyond a ViewPager's default offscreen limit of one,
        // so returning rebuilds page 0's view and the box must be found again.
        CheckBox again = find(page.findViewById(R.id.container), CheckBox.class, v -> true);
        assertTrue("still shown after the tab's view is made again", again.isChecked());
        again.performClick();
        TestHost.waitUntil("unstored", () -> !again.isChecked());
        assertFalse(videoApi().video(id).toBlocking().single().isStore());
    }

    @Test
    public void commentsPageByTheLastIdAndAUserAddsOne() {
        TestHost.logInNewUser();
        // 21 comments on video 31 make one page of 20 plus one row on the next, which the scroll
        // to the end must fetch.
        for (int i = 1; i <= 21; i++) {
            videoApi().addComment(31, "c" + i, 0).toBlocking().single();
        }
        VideoActivity page = open(31, null);
        RecyclerView list = find(page.findViewById(R.id.container), RecyclerView.class, v -> true);
        TestHost.waitUntil("first page", () -> rows(list) == 20);
        scrollToEnd(list);
        TestHost.waitUntil("second page", () -> rows(list) == 21);

        list.scrollToPosition(0);
        // The editor row sits with the comment list, so after scrolling back it may need to be
        // laid out again before it can be found.
        TestHost.waitUntil("editor row", () -> page.findViewById(R.id.editor) != null);
        EditText editor = page.findViewById(R.id.editor);
        editor.setText("mine");
        // The keyboard's send action posts the comment.
        editor.onEditorAction(EditorInfo.IME_ACTION_SEND);
        TestHost.waitUntil("my comment", () -> rows(list) == 22);
        list.scrollToPosition(22);
        // texts ends every shown text with a newline, so the list's last shown text being mine
        // means the new comment is at the end.
        TestHost.waitUntil("shown", () -> texts(list).endsWith("mine\n"));
        assertEquals("", editor.getText().toString());
    }

    @Test
    public void aGuestWhoCommentsIsSentToSignIn() {
        VideoActivity page = open(31, null);
        TestHost.waitUntil("loaded", () -> page.presenter.video() != null);
        EditText editor = page.findViewById(R.id.editor);
        editor.setText("hello");
        editor.onEditorAction(EditorInfo.IME_ACTION_SEND);
        host.next(page, SignInActivity.class);
    }

    @Test
    public void relatedVideosPageIntoTheRelatedTab() {
        VideoActivity page = open(1, null);
        ((ViewPager) page.findViewById(R.id.container)).setCurrentItem(2);
        // After the first 20, 27 - 20 = 7 rows should arrive with the second page the scroll asks
        // for.
        TestHost.waitUntil("first page", () -> rows(related(page)) == 20);
        scrollToEnd(related(page));
        // Videos 2 to 24 and 45 to 48 share video 1's teacher: 27 in two pages.
        TestHost.waitUntil("second page", () -> rows(related(page)) == 27);
    }

    @Test
    public void theDownloadTabRecordsTheVideoOrCopiesACompleteCache() {
        // A guest tapping download is sent to sign-in rather than having anything recorded.
        VideoActivity guest = open(59, null);
        TestHost.waitUntil("loaded", () -> guest.presenter.video() != null);
        guest.findViewById(R.id.tab_download).performClick();
        host.next(guest, SignInActivity.class);

        TestHost.logInNewUser();
        VideoActivity page = openFromHome();
        Video video = page.presenter.video();
        // Expected copy target: the download folder plus the video's name with an .mp4 ending.
        File destination = new File(WandConfig.VIDEO_DOWNLOAD_DIR, video.getName() + ".mp4");
        // The tap waits for the cache to report 100, so it takes the copy path rather than the
        // record-only one.
        TestHost.waitUntil("whole file cached",
                () -> ((SeekBar) page.findViewById(R.id.seek_bar)).getSecondaryProgress() == 100);
        page.findViewById(R.id.tab_download).performClick();
        assertEquals(page.getString(R.string.video_has_downloaded), ShadowToast.getTextOfLatestToast());
        assertTrue(storage().isVideoDownloaded(video.getId()));
        // The copy finishes after the tap, so the stored path is polled until it names the
        // download file; get(0) expects this record to be the first one stored.
        TestHost.waitUntil("copied to the download folder",
                () -> storage().loadAll().get(0).getPath().equals(destination.getPath()));
        // A size over 40 KiB shows that real content was copied, not an empty file.
        assertTrue(destination.length() > 40 * 1024);

        // The record is removed so the second tap starts fresh.
        storage().deleteLocalVideo(video.getId());
        // The cache's last report: part of the file.
        ((VideoPresenter) page.presenter).onCacheAvailable(new File("partial"), video.getUrl(), 40);
        // With the cache reported at 40 percent, the tap opens the download list and records the
        // video as not yet downloaded, with the same target path and URL.
        page.findViewById(R.id.tab_download).performClick();
        host.next(page, DownloadActivity.class);
        LocalVideo record = storage().loadAll().get(0);
        assertFalse(record.getDownloaded());
        assertEquals(destination.getPath(), record.getPath());
        assertEquals(video.getUrl(), record.getUrl());
    }

    @Test
    public void theShareTabSharesTheLoadedVideo() throws Exception {
        VideoActivity missing = open(999, null);
        // Video 999 fails to load, shown by a toast; the share tab must then do nothing.
        TestHost.waitUntil("load failed", () -> ShadowToast.getLatestToast() != null);
        missing.findViewById(R.id.tab_share).performClick();
        assertNull("nothing to share before the video has loaded", ShadowDialog.getLatestDialog());

        VideoActivity page = openFromHome();
        Video video = page.presenter.video();
        page.findViewById(R.id.tab_share).performClick();
        TestHost.waitUntil("share dialog", () -> ShadowDialog.getLatestDialog() != null);
        // The dialog fragment is found among the activity's fragments, and its fields are read by
        // name through reflection.
        ShareDialogFragment share = (ShareDialogFragment) find(page, ShareDialogFragment.class);
        assertArrayEquals(new Object[]{video.getName(), video.getDescription(),
                        "http://www.share-host.example:1234/share/" + video.getId(), video.getPreview_url(), video.getUrl()},
                fields(share, "title", "content", "targetUrl", "imageUrl", "videoUrl"));
    }

    @Test
    public void onlyFreeOrBoughtVideosPlay() throws Exception {
        VideoActivity guest = open(2, null);
        // Video 2 needs buying, so a guest gets the need-to-buy toast, no video address is set,
        // and the thumbnail stays visible.
        TestHost.waitUntil("need-to-buy message",
                () -> guest.getString(R.string.video_need_buy).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf((VideoView) guest.findViewById(R.id.videoView)).getVideoURIString());
        assertEquals(View.VISIBLE, guest.findViewById(R.id.thumbImage).getVisibility());

        TestHost.logInNewUser();
        OrderApi orders = App.app().component().orderApi();
        // The purchase runs the order flow: prepare an order for video 2, have the backend mark
        // its trade number paid, then finish the payment.
        String order = orders.alipayPrepare("video", "2").toBlocking().single().getOut_trade_no();
        TestHost.backend().markPaid(order);
        orders.finishPay(order).toBlocking().single();
        VideoActivity bought = open(2, null);
        // Once bought, video 2 plays from the backend's media address.
        TestHost.waitUntil("bought video plays", () -> (MEDIA + "2.mp4").equals(
                shadowOf((VideoView) bought.findViewById(R.id.videoView)).getVideoURIString()));
    }

    @Test
    public void theLocalFileThenTheCachedFileThenTheProxyAddressPlays() throws Exception {
        // An empty file is enough, since only its path is compared with the played URI.
        File local = new File(RuntimeEnvironment.getApplication().getFilesDir(), "58.mp4");
        new FileOutputStream(local).close();
        VideoActivity offline = open(58, local.getPath());
        TestHost.waitUntil("local file", () -> local.getPath().equals(uri(offline)));
        // A local file counts as fully buffered at once, so 100 is asserted without waiting.
        assertEquals(100, ((SeekBar) offline.findViewById(R.id.seek_bar)).getSecondaryProgress());

        VideoActivity first = open(59, null);
        // With no local file and nothing cached yet, video 59 plays from the backend's media
        // address.
        TestHost.waitUntil("through the cache stand-in", () -> (MEDIA + "59.mp4").equals(uri(first)));
        TestHost.waitUntil("cached", () -> ((SeekBar) first.findViewById(R.id.seek_bar)).getSecondaryProgress() == 100);
        VideoActivity again = open(59, null);
        TestHost.waitUntil("the cached file", () -> uri(again) != null);
        // The second open of 59 plays from a file: URI whose file is non-empty, the cached copy
        // left by the first open.
        assertTrue(uri(again), uri(again).startsWith("file:") && new File(android.net.Uri.parse(uri(again)).getPath()).length() > 0);
    }

    // ---- helpers ----

    private VideoActivity openFromHome() {
        MainActivity main = host.start(MainActivity.class);
        tapHomeRow(main, model -> model instanceof Video);
        VideoActivity page = host.next(main, VideoActivity.class);
        // Tests read page.presenter.video() right away, so the page is returned only after the
        // video has loaded.
        TestHost.waitUntil("video loaded", () -> page.presenter.video() != null);
        return page;
    }

    /**
     * Taps the first row of the home tab whose model passes the test, scrolled to as a user does.
     */
    public static void tapHomeRow(MainActivity main, Predicate<Object> model) {
        // One-slot array, because the lambda can only assign through an effectively final
        // reference.
        RecyclerView[] list = new RecyclerView[1];
        // The home list is told apart from other lists by its HomeSectionAdapter.
        TestHost.waitUntil("home tab's list", () -> (list[0] = find(main.getWindow().getDecorView(), RecyclerView.class,
                v -> ((RecyclerView) v).getAdapter() instanceof HomeSectionAdapter)) != null);
        HomeSectionAdapter adapter = (HomeSectionAdapter) list[0].getAdapter();
        int row = 0;
        // Skips headers and other rows whose view type lies outside TYPE_ITEM_VIDEO to
        // TYPE_ITEM_TEACHER; short-circuiting means the model is tested only for item rows.
        while (adapter.getItemViewType(row) < HomeSectionAdapter.TYPE_ITEM_VIDEO
                || adapter.getItemViewType(row) > HomeSectionAdapter.TYPE_ITEM_TEACHER
                || !model.test(adapter.getModel(row - 1))) {
            row++;
        }
        // Copied into an effectively final local for the lambdas below.
        int position = row;
        list[0].scrollToPosition(position);
        // A RecyclerView only has holders for laid-out positions, so the click waits until the
        // scrolled-to row has one.
        TestHost.waitUntil("row shown", () -> list[0].findViewHolderForAdapterPosition(position) != null);
        list[0].findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private VideoActivity open(long id, String localPath) {
        // The id always goes into the intent; the local path only when given, so a null path adds
        // no extra at all.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class)
                .putExtra(VideoActivity.KEY_VIDEO_ID, id);
        if (localPath != null) {
            intent.putExtra(VideoActivity.KEY_LOCAL_PATH, localPath);
        }
        return host.start(VideoActivity.class, intent);
    }

    private static String uri(VideoActivity page) {
        return shadowOf((VideoView) page.findViewById(R.id.videoView)).getVideoURIString();
    }

    private static VideoApi videoApi() {
        return App.app().component().videoApi();
    }

    private static com.belroren.repository.storage.OfflineVideoStorage storage() {
        // A new OfflineVideoStorage is built on each call over the app component's daoMaster.
        return new com.belroren.repository.storage.OfflineVideoStorage(App.app().component().daoMaster());
    }

    private static RecyclerView related(VideoActivity page) {
        // Looks up the related fragment by type, then the first shown RecyclerView in its view.
        View view = ((Fragment) find(page, RelatedVideoFragment.class)).getView();
        return find(view, RecyclerView.class, v -> true);
    }

    /**
     * First fragment of the given type in the activity's fragment manager, or null if there is
     * none.
     */
    private static Object find(VideoActivity page, Class<?> type) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        return null;
    }

    /** Scrolls the list to its end as a user does, which asks for the next page. */
    public static void scrollToEnd(RecyclerView list) {
        // Smooth scrolling needs the main looper to run, so it is idled for 3 seconds of clock
        // time to let the scroll and any load-more request it sets off proceed.
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** Rows of content the list holds (not its header or empty hint). */
    public static int rows(RecyclerView list) {
        int n = 0;
        // A null list or adapter counts as zero rows, so callers can poll before the list exists.
        for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            // Negative view types mark the header or empty hint and are skipped: an adapter with
            // one header of type -1 and 20 items gives 20.
            n += list.getAdapter().getItemViewType(i) < 0 ? 0 : 1;
        }
        return n;
    }

    private static Object[] fields(Object o, String... names) throws Exception {
        Object[] values = new Object[names.length];
        for (int i = 0; i < names.length; i++) {
            // getDeclaredField looks only at the runtime class itself, not its superclasses, and
            // throws NoSuchFieldException for a missing name; setAccessible lets private fields be
            // read.
            java.lang.reflect.Field f = o.getClass().getDeclaredField(names[i]);
            f.setAccessible(true);
            values[i] = f.get(o);
        }
        return values;
    }

    /**
     * Depth-first, pre-order search returning the first view of the type that is shown and passes
     * the test, or null. Children are still searched below a non-matching view, but nothing under
     * a hidden parent counts as shown.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View view, Class<T> type, Predicate<View> test) {
        if (type.isInstance(view) && view.isShown() && test.test(view)) {
            // The unchecked cast is guarded by the type.isInstance check above.
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Collects the text of every shown TextView in tree order, each followed by a newline; buttons
     * and edit fields are TextViews, so their text is included too.
     */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && view.isShown()) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
