/*
 * Checks the teacher page reached by tapping teacher 1's row on the home tab: its header and
 * intro, the paged video, course and book lists, following, and a retry after a failed book page.
 * Each test opens the page through openTeacherOne, then reaches tabs through the fragment manager
 * with tab and list. Content rows are counted with the shared helpers from VideoActivityTest. The
 * lists load asynchronously, so the counts are awaited with TestHost.waitUntil rather than
 * asserted at once.
 */
package com.belroren.modules.teacher;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.belroren.App;
import com.belroren.BackendTestRunner;
import com.belroren.R;
import com.belroren.TestHost;
import com.belroren.modules.account.signin.SignInActivity;
import com.belroren.modules.home.MainActivity;
import com.belroren.modules.teacher.book.BookFragment;
import com.belroren.modules.teacher.course.CourseFragment;
import com.belroren.modules.teacher.intro.IntroFragment;
import com.belroren.modules.teacher.video.VideoFragment;
import com.belroren.repository.apis.TeacherApi;
import com.belroren.repository.models.response.Teacher;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import static com.belroren.modules.video.VideoActivityTest.find;
import static com.belroren.modules.video.VideoActivityTest.rows;
import static com.belroren.modules.video.VideoActivityTest.scrollToEnd;
import static com.belroren.modules.video.VideoActivityTest.tapHomeRow;
import static com.belroren.modules.video.VideoActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The teacher page: the header, the intro tab, the video, course and book tabs, and follow.
 */
@RunWith(BackendTestRunner.class)
public class TeacherActivityTest {

    @Rule
    public TestHost host = new TestHost();

    @Test
    public void aTeacherRowOpensThePageWithItsIntroAndTabs() {
        TeacherActivity page = openTeacherOne();
        String header = texts(page.findViewById(R.id.appbar));
        assertTrue(header, header.contains("张伟"));
        View intro = tab(page, IntroFragment.class);
        assertTrue(texts(intro).contains("十年 Java 后端开发经验"));

        // Teacher 1 has 28 videos (two pages), 7 courses and 3 books.
        TestHost.waitUntil("first page of videos", () -> rows(list(page, VideoFragment.class)) == 20);
        // Twenty rows fill the first page; scrolling to the end asks for the rest, 28 - 20 = 8
        // more.
        scrollToEnd(list(page, VideoFragment.class));
        TestHost.waitUntil("second page of videos", () -> rows(list(page, VideoFragment.class)) == 28);
        ViewPager pager = page.findViewById(R.id.container);
        // Page 2 of the pager holds the course list and page 3 the book list.
        pager.setCurrentItem(2);
        TestHost.waitUntil("courses", () -> rows(list(page, CourseFragment.class)) == 7);
        pager.setCurrentItem(3);
        TestHost.waitUntil("books", () -> rows(list(page, BookFragment.class)) == 3);
    }

    @Test
    public void followNeedsALoginAndFlipsTheButton() {
        TeacherActivity guest = openTeacherOne();
        // The first shown Button inside the header is taken as the follow button; a guest's tap
        // must lead to sign-in instead of following.
        Button follow = find(guest.findViewById(R.id.appbar), Button.class, v -> true);
        follow.performClick();
        host.next(guest, SignInActivity.class);

        TestHost.logInNewUser();
        TeacherActivity page = openTeacherOne();
        Button button = find(page.findViewById(R.id.appbar), Button.class, v -> true);
        assertEquals(page.getString(R.string.teacher_follow), button.getText().toString());
        button.performClick();
        TestHost.waitUntil("followed", () -> page.getString(R.string.teacher_unfollow).equals(button.getText().toString()));
        // The flag is read back from the backend, so the assertion checks the stored state and not
        // only the label.
        assertTrue(teacherOne().isFollow());
        button.performClick();
        TestHost.waitUntil("unfollowed", () -> page.getString(R.string.teacher_follow).equals(button.getText().toString()));
        assertFalse(teacherOne().isFollow());
    }

    /**
     * A page of books that fails (no network) is asked for again by the next load-more.
     */
    @Test
    public void aFailedPageOfBooksIsAskedForAgain() {
        TeacherActivity page = openTeacherOne();
        ViewPager pager = page.findViewById(R.id.container);
        TestHost.waitUntil("first page of videos", () -> rows(list(page, VideoFragment.class)) == 20);
        // The course and book tabs are made now, and both ask for their first page.
        TestHost.offline(2, () -> pager.setCurrentItem(3));
        // Setting loading-more on the book tab's swipe layout acts as the user's pull-up; the test
        // expects it to ask again for the failed page, bringing all 3 books.
        find(tab(page, BookFragment.class), SwipeToLoadLayout.class, v -> true).setLoadingMore(true);
        TestHost.waitUntil("books", () -> rows(list(page, BookFragment.class)) == 3);
    }

    private TeacherActivity openTeacherOne() {
        MainActivity main = host.start(MainActivity.class);
        tapHomeRow(main, model -> model instanceof Teacher && ((Teacher) model).getId() == 1);
        TeacherActivity page = host.next(main, TeacherActivity.class);
        // The header fills in after the teacher loads, so the name appearing in it marks the page
        // as ready.
        TestHost.waitUntil("teacher loaded", () -> texts(page.findViewById(R.id.appbar)).contains("张伟"));
        return page;
    }

    private static Teacher teacherOne() {
        // Reads teacher 1 straight from the API, blocking until the single result arrives.
        TeacherApi api = App.app().component().teacherApi();
        return api.teacher(1).toBlocking().single();
    }

    /**
     * Returns the view of the first fragment of the given type that the activity's fragment
     * manager holds, or null when none has been added.
     */
    private static View tab(TeacherActivity page, Class<?> type) {
        for (android.support.v4.app.Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        return null;
    }

    /**
     * Null is passed through so waitUntil conditions can be polled before the tab exists; rows
     * counts a null list as zero.
     */
    private static RecyclerView list(TeacherActivity page, Class<?> type) {
        View view = tab(page, type);
        return view == null ? null : find(view, RecyclerView.class, v -> true);
    }
}
