/*
 * Stores two offline videos and opens the offline tab of the launcher. The tab should list only
 * the one the code expects to show, and tapping that row should open the video page, which plays
 * the local file instead of streaming. The list is polled until it shows a real row rather than
 * the adapter's empty placeholder. The player is then found by searching the page's view tree, and
 * its shadow is checked for the local path and the started state.
 */
package com.belroren.modules.home.offline;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.belroren.App;
import com.belroren.BackendTestRunner;
import com.belroren.R;
import com.belroren.TestHost;
import com.belroren.config.WandConfig;
import com.belroren.library.recycleview.SimpleHFEmptySupportRecyclerViewAdapter;
import com.belroren.modules.home.MainActivity;
import com.belroren.modules.video.VideoActivity;
import com.belroren.repository.storage.OfflineVideoStorage;
import com.belroren.repository.storage.database.LocalVideo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;

import static com.belroren.TestHost.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The offline tab: the downloaded videos, each played from its file on the video page.
 */
@RunWith(BackendTestRunner.class)
public class OfflineTest {

    @Rule
    public TestHost host = new TestHost();

    @Test
    public void theOfflineTabListsDownloadedVideosAndARowPlaysItsFile() {
        TestHost.logInNewUser();
        OfflineVideoStorage storage = new OfflineVideoStorage(App.app().component().daoMaster());
        String path = new File(WandConfig.VIDEO_DOWNLOAD_DIR, "环境搭建.mp4").getAbsolutePath();
        String url = TestHost.backend().baseUrl() + "media/1.mp4";
        // Only this video, whose last constructor argument is true, is expected in the list. The
        // second video below is not.
        storage.addLocalVideo(new LocalVideo(1L, "环境搭建", null, url, "", path, ".mp4", true));
        storage.addLocalVideo(new LocalVideo(2L, "变量与类型", null, url, "", path + "2", ".mp4", false));

        MainActivity main = host.start(MainActivity.class);
        ((TabLayout) main.findViewById(R.id.menu_tab_host)).getTabAt(3).select();
        // A one-element array lets the lambda keep the list it finds for use after the wait.
        RecyclerView[] list = new RecyclerView[1];
        // The wait needs four things: the tab's recycler exists, one child is laid out, the
        // adapter holds one item, and that child is not the placeholder shown for an empty list.
        waitUntil("the downloaded video", () -> (list[0] = main.findViewById(R.id.recycler)) != null
                && list[0].getChildCount() == 1 && list[0].getAdapter().getItemCount() == 1
                && list[0].getChildViewHolder(list[0].getChildAt(0)).getItemViewType()
                != SimpleHFEmptySupportRecyclerViewAdapter.TYPE_RECYCLER_EMPTY);
        list[0].getChildAt(0).performClick();

        VideoActivity page = host.next(main, VideoActivity.class);
        // The row hands the page the file path, not the URL.
        assertEquals(path, page.getIntent().getStringExtra(VideoActivity.KEY_LOCAL_PATH));
        VideoView player = find(page.getWindow().getDecorView());
        // The player's shadow must have received the local path and been started.
        waitUntil("the local file to play", () -> path.equals(shadowOf(player).getVideoURIString())
                && shadowOf(player).getCurrentVideoState() == ShadowVideoView.START);
    }

    private static VideoView find(View view) {
        // This is a depth-first search that returns the first VideoView found, or null if the tree
        // has none.
        if (view instanceof VideoView) {
            return (VideoView) view;
        }
        // The instanceof check in the loop condition stops the loop at once for views that have no
        // children.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            VideoView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
