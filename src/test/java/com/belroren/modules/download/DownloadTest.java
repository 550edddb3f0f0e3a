/*
 * Drives the downloads screen through its whole life cycle. Videos are queued in
 * OfflineVideoStorage first, then the screen is opened either from the offline tab's menu or
 * directly. Row and control clicks are checked by the service intents they would start, and
 * runService then executes one of those intents. Progress reaches the screen and the storage
 * through local broadcasts that send() delivers and flushes on the main looper. The field storage
 * is reset by each pending() call, and the later assertions read whichever instance was set last.
 */
package com.belroren.modules.download;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.design.widget.TabLayout;
import android.support.v4.content.LocalBroadcastManager;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.belroren.App;
import com.belroren.BackendTestRunner;
import com.belroren.R;
import com.belroren.TestHost;
import com.belroren.config.WandConfig;
import com.belroren.databinding.ItemDownloadBinding;
import com.belroren.modules.home.MainActivity;
import com.belroren.modules.vo.DownloadVO;
import com.belroren.repository.storage.OfflineVideoStorage;
import com.belroren.repository.storage.database.LocalVideo;
import com.hiwedo.common.download.DownloadObjectInfo;
import com.hiwedo.common.download.DownloadService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import static android.os.Looper.getMainLooper;
import static com.belroren.TestHost.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The downloads screen: pending videos (stored as the video page stores them), the download
 * service stand-in started as Android would start it, and its broadcasts. Each test downloads its
 * own videos, since the stand-ins keep their progress for the whole run.
 */
@RunWith(BackendTestRunner.class)
public class DownloadTest {

    /**
     * These are the actions carried by the service intents that the screen's buttons start, and
     * they are compared with Intent.getAction() below.
     */
    private static final String DOWNLOAD = "com.hiwedo.common.download:action_download";
    private static final String PAUSE = "com.hiwedo.common.download:action_pause";
    private static final String PAUSE_ALL = "com.hiwedo.common.download:action_pause_all";

    @Rule
    public TestHost host = new TestHost();

    private OfflineVideoStorage storage;

    @Test
    public void aPendingDownloadRunsFromTheOfflineTabMenuAndLeavesTheListWhenDone() {
        TestHost.logInNewUser();
        LocalVideo video = pending(31, "进程与线程");
        pending(36, "基本语法");
        MainActivity main = host.start(MainActivity.class);
        ((TabLayout) main.findViewById(R.id.menu_tab_host)).getTabAt(3).select();
        shadowOf(main).clickMenuItem(R.id.action_download);
        DownloadActivity downloads = host.next(main, DownloadActivity.class);
        waitUntil("the pending downloads", () -> rows(downloads) == 2);
        assertEquals("进程与线程", row(downloads, 0).tvName.getText().toString());
        // A queued video that has not started yet shows "未下载".
        assertEquals("未下载", row(downloads, 0).tvStatus.getText().toString());

        row(downloads, 0).btnDownload.performClick();
        // The click only records a started-service intent. runService actually runs the download,
        // and the finished state then arrives by broadcast.
        runService();
        waitUntil("the download to finish", () -> "已完成".equals(row(downloads, 0).tvStatus.getText().toString()));
        assertEquals(100, row(downloads, 0).progressBar.getProgress());
        assertTrue(storage.isVideoDownloaded(31));
        // The file at the recorded path must exist with real content: more than 40 KiB.
        assertTrue(new File(video.getPath()).length() > 40 * 1024);

        shadowOf(main).clickMenuItem(R.id.action_download);
        DownloadActivity again = host.next(main, DownloadActivity.class);
        // When the screen is reopened, the finished video 31 has left the list and only 36
        // remains.
        waitUntil("the list without it", () -> rows(again) == 1);
        assertEquals("基本语法", row(again, 0).tvName.getText().toString());
    }

    @Test
    public void broadcastsMoveTheirRowAndItsButtonStartsPausesOrResumes() {
        pending(32, "a");
        pending(33, "b");
        DownloadActivity downloads = host.start(DownloadActivity.class);
        waitUntil("the pending downloads", () -> rows(downloads) == 2);
        // The row's DownloadVO is kept so that its status text, progress and per-size can be
        // checked after each broadcast.
        DownloadVO b = downloads.adapter.getItem(1);

        Intent start = tap(downloads, 1);
        assertEquals(DOWNLOAD, start.getAction());
        assertEquals(1, start.getIntExtra("extra_position", -1));
        // Status 2 shows "连接失败". In that state a tap starts no service, which the assertNull just
        // below confirms.
        broadcast(1, b, 2, 0, null);
        assertEquals("连接失败", row(downloads, 1).tvStatus.getText().toString());
        row(downloads, 1).btnDownload.performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());

        broadcast(1, b, 3, 40, "20K/50K");
        assertEquals("下载中", row(downloads, 1).tvStatus.getText().toString());
        assertEquals(40, row(downloads, 1).progressBar.getProgress());
        assertEquals("20K/50K", b.getDownloadPerSize());
        // Broadcasts go only to their position: the untouched row 0 still has status 0.
        assertEquals(0, downloads.adapter.getItem(0).getInfo().getStatus());
        // While a row is at status 3 its button pauses it. After status 4 it downloads again.
        assertEquals(PAUSE, tap(downloads, 1).getAction());

        broadcast(1, b, 4, 0, null);
        assertEquals("已暂停", b.getStatusText());
        // Pausing keeps the last progress (40), because the pause broadcast carries 0.
        assertEquals(40, b.getProgress());
        assertEquals(DOWNLOAD, tap(downloads, 1).getAction());

        broadcast(1, b, 5, 0, "x");
        assertEquals("下载出错", b.getStatusText());
        // For status 5 the per-size text is cleared even though the broadcast sent "x".
        assertEquals("", b.getDownloadPerSize());

        broadcast(1, b, 6, 100, "50K/50K");
        assertEquals("已完成", b.getStatusText());
        assertTrue(storage.isVideoDownloaded(33));
        // Status 6 marks only that row's video (33) as downloaded in storage.
        assertFalse(storage.isVideoDownloaded(32));

        // start all: only the row not yet complete; then pause all
        downloads.findViewById(R.id.download_control).performClick();
        Intent all = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(0, all.getIntExtra("extra_position", -1));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        // The main looper is flushed so the control's label, in child 1, has switched to the
        // pause-all text before it is read.
        shadowOf(getMainLooper()).idle();
        assertEquals(downloads.getString(R.string.all_pause_download),
                ((TextView) ((ViewGroup) downloads.findViewById(R.id.download_control)).getChildAt(1)).getText().toString());
        downloads.findViewById(R.id.download_control).performClick();
        assertEquals(PAUSE_ALL, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getAction());
    }

    @Test
    public void aDownloadFinishedWhileTheScreenIsClosedIsMarkedDownloaded() {
        LocalVideo video = pending(34, "c");
        // No screen is open here, so the storage must be updated by whatever receives the
        // broadcast outside the screen.
        DownloadObjectInfo info = new DownloadObjectInfo(34, "c.mp4", video.getUrl(), WandConfig.VIDEO_DOWNLOAD_DIR.getPath());
        info.setStatus(3);
        send(0, info);
        // Status 3 (in progress) leaves the video marked not downloaded. Only status 6 marks it.
        assertFalse(storage.isVideoDownloaded(34));
        info.setStatus(6);
        send(0, info);
        assertTrue(storage.isVideoDownloaded(34));
    }

    @Test
    public void aDownloadWritesTheFileItsOfflineCopyRecords() {
        LocalVideo video = pending(35, "TCP/IP 协议");
        DownloadActivity downloads = host.start(DownloadActivity.class);
        waitUntil("the pending download", () -> rows(downloads) == 1);
        downloads.findViewById(R.id.download_control).performClick();
        runService();
        // status % 3 == 2 matches 2 and 5, the connection-failure and error states, so the wait
        // also ends if the download fails. The next line then reports that failure instead of
        // timing out.
        waitUntil("the download to end", () -> downloads.adapter.getItem(0).getInfo().getStatus() % 3 == 2
                || downloads.adapter.getItem(0).getInfo().getStatus() == 6);
        assertEquals(6, downloads.adapter.getItem(0).getInfo().getStatus());
        assertTrue(new File(video.getPath()).length() > 40 * 1024);
    }

    // ---- helpers ----

    /**
     * Stores a video to download as VideoPresenter does: its path under the download folder, made
     * from its name and extension with path separators replaced.
     */
    private LocalVideo pending(long id, String name) {
        storage = new OfflineVideoStorage(App.app().component().daoMaster());
        // The URL points at the backend's media path for this id, for example media/35.mp4.
        String url = TestHost.backend().baseUrl() + "media/" + id + ".mp4";
        // A '/' in a name would create a sub-folder, so "TCP/IP 协议" becomes the file "TCP_IP
        // 协议.mp4".
        File file = new File(WandConfig.VIDEO_DOWNLOAD_DIR, (name + ".mp4").replace('/', '_'));
        LocalVideo video = new LocalVideo(id, name, null, url, "", file.getAbsolutePath(), ".mp4", false);
        storage.addLocalVideo(video);
        return video;
    }

    /**
     * Plays Android's part: runs the service with the intent the app started it with.
     */
    private static void runService() {
        // This takes the oldest service intent not yet read. It must be the one the last click
        // started, so clicks and runService calls have to alternate.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // create() and then startCommand(flags 0, startId 1) is the order in which Android calls a
        // newly started service.
        Robolectric.buildService(DownloadService.class, intent).create().startCommand(0, 1);
    }

    /**
     * This taps a row's button and returns the service intent the tap started, or null if it
     * started none.
     */
    private static Intent tap(DownloadActivity downloads, int position) {
        row(downloads, position).btnDownload.performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    }

    private static void broadcast(int position, DownloadVO row, int status, int progress, String perSize) {
        // Only the id and URL are copied from the row. The name and folder are left empty because
        // the screen matches rows by position and info.
        DownloadObjectInfo info = new DownloadObjectInfo(row.getInfo().getId(), "", row.getInfo().getUrl(), "");
        info.setStatus(status);
        info.setProgress(progress);
        info.setDownloadPerSize(perSize);
        send(position, info);
    }

    private static void send(int position, DownloadObjectInfo info) {
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).sendBroadcast(
                new Intent("com.aspsine.multithreaddownload:action_download_broad_cast")
                        .putExtra("extra_position", position)
                        .putExtra("extra_app_info", info));
        // The main looper is flushed so that receivers have handled the broadcast before the
        // caller asserts.
        shadowOf(getMainLooper()).idle();
    }

    private static int rows(DownloadActivity downloads) {
        // This counts the rows the ListView has laid out, not the adapter's items. That is enough
        // while every row fits on the screen.
        return ((ListView) downloads.findViewById(R.id.list)).getChildCount();
    }

    private static ItemDownloadBinding row(DownloadActivity downloads, int position) {
        // Child index equals adapter position only while the list is not scrolled, which holds for
        // these short lists.
        return DataBindingUtil.getBinding(((ListView) downloads.findViewById(R.id.list)).getChildAt(position));
    }
}
