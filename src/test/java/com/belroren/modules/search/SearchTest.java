/*
 * Drives the search screen opened from the main screen's toolbar: hot words and history shown as
 * hints above results, paged results that open a video, the history storage's order and deletion,
 * and a page fetched again after a failure. Helpers find views by id and count adapter items,
 * returning empty or -1 while a view is not made yet so waits keep polling. After each step the
 * main looper is idled so that posted work and delivered answers are handled before anything is
 * checked.
 */
package com.belroren.modules.search;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belroren.App;
import com.belroren.BackendTestRunner;
import com.belroren.R;
import com.belroren.TestHost;
import com.belroren.modules.home.MainActivity;
import com.belroren.modules.video.VideoActivity;
import com.belroren.repository.storage.SearchHistoryStorage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static com.belroren.TestHost.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Search hints and search results, from the main screen's toolbar, against the backend stand-in
 * (its hot words; "java" names 24 videos, "设计" two).
 */
@RunWith(BackendTestRunner.class)
public class SearchTest {

    /**
     * Compared with equals, so both the words and their order must match what the screen lays out.
     */
    private static final List<String> HOT = Arrays.asList("Java", "Python", "算法", "钢琴", "雅思", "设计");

    @Rule
    public TestHost host = new TestHost();

    @Test
    public void hintsShowHotWordsAndHistoryAndATapSearchesItsWord() {
        SearchActivity search = openSearch();
        waitUntil("the hot words", () -> labels(search).equals(HOT));
        // With no stored history, the only row below the header is the no-history message.
        assertEquals(Arrays.asList(search.getString(R.string.no_search_history)), texts(hints(search)));

        label(search, "设计").performClick();
        waitUntil("the results for 设计", () -> resultCount(search) == 2);
        // Finishing lets the next openSearch build a fresh screen that reads the history stored by
        // this search.
        search.finish();

        SearchActivity again = openSearch();
        waitUntil("the history", () -> texts(hints(again)).equals(Arrays.asList("设计")));
        // Child 0 is the header, so child 1 is the newest history row.
        hints(again).getChildAt(1).performClick();
        waitUntil("the results for 设计 again", () -> resultCount(again) == 2);
    }

    @Test
    public void searchPagesTheResultsAndARowOpensItsVideo() {
        SearchActivity search = openSearch();
        submit(search, "java");
        waitUntil("the first page", () -> resultCount(search) == 20);
        // Checking again after settle shows that the first page did not pull in a second one by
        // itself.
        settle();
        assertEquals(20, resultCount(search));

        scrollToEnd(results(search));
        // The second page adds the remaining four rows: 20 plus 4 is 24.
        waitUntil("the second page", () -> resultCount(search) == 24);

        // Back at the top so child 0 is the first result, matching page 0's first item from the
        // API.
        results(search).scrollToPosition(0);
        shadowOf(getMainLooper()).idle();
        results(search).getChildAt(0).performClick();
        Intent intent = shadowOf(search).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(firstJavaVideo(), intent.getLongExtra(VideoActivity.KEY_VIDEO_ID, -1));

        submit(search, "设计");
        // Two rows, not 26, shows that the new query replaced the old rows instead of appending to
        // them.
        waitUntil("the new query's results in place of the old", () -> resultCount(search) == 2);
    }

    @Test
    public void historyKeepsAKeywordOnceNewestFirstUntilItsIconRemovesIt() {
        SearchHistoryStorage storage = new SearchHistoryStorage(App.app().component().daoMaster());
        storage.addKeyword("b");
        storage.addKeyword("a");
        storage.addKeyword("c");
        storage.addKeyword("b");
        // Adding "b" again moves it to the front without a second copy: b, a, c, b gives b, c, a.
        assertEquals(Arrays.asList("b", "c", "a"), storage.queryAll());

        // submitting stores the query; an empty one does nothing
        SearchActivity search = openSearch();
        submit(search, "设计");
        // An empty query is submitted directly and must leave the stored list unchanged.
        search.onQueryTextSubmit("");
        assertEquals(Arrays.asList("设计", "b", "c", "a"), storage.queryAll());
        search.finish();

        SearchActivity again = openSearch();
        waitUntil("the history", () -> texts(hints(again)).equals(Arrays.asList("设计", "b", "c", "a")));
        // Child 3 is the third history row, "c", since child 0 is the header.
        hints(again).getChildAt(3).findViewById(R.id.history_clear).performClick();
        waitUntil("the row gone", () -> texts(hints(again)).equals(Arrays.asList("设计", "b", "a")));
        again.finish();
        SearchActivity third = openSearch();
        // A new screen reads the storage again, so this shows the removal was stored and not only
        // hidden.
        waitUntil("the history without it", () -> texts(hints(third)).equals(Arrays.asList("设计", "b", "a")));
    }

    @Test
    public void aFailedPageIsFetchedAgainAndPagingEndsWithTheLastPage() {
        SearchActivity search = openSearch();
        submit(search, "java");
        waitUntil("the first page", () -> resultCount(search) == 20);

        ConnectivityManager cm = (ConnectivityManager) search.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // Clearing the active network makes the next page request fail with the no-network
        // message; the saved info is put back afterwards.
        shadowOf(cm).setActiveNetworkInfo(null);
        scrollToEnd(results(search));
        waitUntil("the failure", () -> search.getString(R.string.no_network_message).equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(cm).setActiveNetworkInfo(network);

        // The same page is asked for again after the failure, which brings the count to 24.
        scrollToEnd(results(search));
        waitUntil("the second page", () -> resultCount(search) == 24);
        scrollToEnd(results(search));
        // A scroll to the end after the last page, once settled, must add nothing more.
        settle();
        assertEquals(24, resultCount(search));
    }

    @Test
    public void theHotWordsShowOnceWhenTheHeaderScrollsBackIntoView() {
        SearchHistoryStorage storage = new SearchHistoryStorage(App.app().component().daoMaster());
        // Forty history rows make the list taller than the screen, so scrolling to position 40
        // moves the header out of view and scrolling back binds it again.
        for (int i = 0; i < 40; i++) {
            storage.addKeyword("word " + i);
        }
        SearchActivity search = openSearch();
        waitUntil("the hot words", () -> labels(search).equals(HOT));
        RecyclerView hints = hints(search);
        hints.scrollToPosition(40);
        shadowOf(getMainLooper()).idle();
        hints.scrollToPosition(0);
        shadowOf(getMainLooper()).idle();
        // Exactly the six words means the header did not add its labels a second time.
        assertEquals(HOT, labels(search));
    }

    // ---- helpers ----

    private SearchActivity openSearch() {
        MainActivity main = host.start(MainActivity.class);
        shadowOf(main).clickMenuItem(R.id.action_search);
        SearchActivity search = host.next(main, SearchActivity.class);
        shadowOf(getMainLooper()).idle();
        return search;
    }

    private static void submit(SearchActivity search, String query) {
        Toolbar toolbar = search.findViewById(R.id.toolbar);
        SearchView view = (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();
        // Passing true submits the query as the keyboard's search key would, which runs the search
        // and stores the word.
        view.setQuery(query, true);
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Waits until the requests in flight have answered: one more answer from the same backend
     * comes after them.
     */
    private static void settle() {
        firstJavaVideo();
        // Idling afterwards handles the answers already posted to the main thread before the
        // caller checks.
        shadowOf(getMainLooper()).idle();
    }

    private static long firstJavaVideo() {
        return App.app().component().videoApi().search("java", 0).toBlocking().single().get(0).getId();
    }

    /**
     * Scrolls the list from its top to its end, as a fling that comes to rest there.
     */
    private static void scrollToEnd(RecyclerView list) {
        // Starting from the top means the smooth scroll always travels and comes to rest at the
        // last row; with 20 rows that is index 19.
        list.scrollToPosition(0);
        shadowOf(getMainLooper()).idle();
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        // Ten seconds of looper time lets the animated scroll finish and its scroll listener run.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    private static RecyclerView hints(SearchActivity search) {
        return search.findViewById(R.id.recycler);
    }

    private static RecyclerView results(SearchActivity search) {
        return search.findViewById(R.id.swipe_target);
    }

    private static int resultCount(SearchActivity search) {
        RecyclerView results = results(search);
        // -1 before the list or its adapter exists, so waits on a count keep polling instead of
        // throwing.
        return results == null || results.getAdapter() == null ? -1 : results.getAdapter().getItemCount();
    }

    private static List<String> labels(SearchActivity search) {
        ViewGroup flow = search.findViewById(R.id.flow);
        List<String> labels = new ArrayList<>();
        for (int i = 0; flow != null && i < flow.getChildCount(); i++) {
            labels.add(((TextView) flow.getChildAt(i)).getText().toString());
        }
        return labels;
    }

    private static View label(SearchActivity search, String word) {
        ViewGroup flow = search.findViewById(R.id.flow);
        for (int i = 0; i < flow.getChildCount(); i++) {
            if (((TextView) flow.getChildAt(i)).getText().toString().equals(word)) {
                return flow.getChildAt(i);
            }
        }
        // Failing here names the missing word instead of clicking a wrong view.
        throw new AssertionError("no label " + word);
    }

    /**
     * The texts of the list's rows below the header.
     */
    private static List<String> texts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        // Starts at 1 to skip the header, and reads only the rows laid out at that moment.
        for (int i = 1; list != null && i < list.getChildCount(); i++) {
            collect(list.getChildAt(i), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Empty text views are skipped and groups are searched in child order, so each row adds
        // its visible texts once.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
