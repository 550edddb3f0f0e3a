/*
 * Opens the category tab of the main screen, and from its course and teacher tiles the matching
 * list screens. Paging is checked by dragging at the end of each list: the footer shows while a
 * page loads, and a page shorter than 20 ends the loading. A third test starts each list directly
 * inside TestHost.offline, so the first page fails, and checks that the next drag fetches it.
 * categoryTab is the shared way in and dragAtTheEnd the shared gesture.
 */
package com.belroren.modules.category;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.belroren.BackendTestRunner;
import com.belroren.R;
import com.belroren.TestHost;
import com.belroren.modules.course.CourseActivity;
import com.belroren.modules.home.MainActivity;
import com.belroren.modules.teacher.TeacherActivity;
import com.belroren.repository.models.response.Course;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The category lists, reached from the category tab of the launcher: pages of 20 loaded at the
 * end of the list until a short page, and rows that open their screens.
 */
@RunWith(BackendTestRunner.class)
public class CategoryListTest {

    @Rule
    public TestHost host = new TestHost();

    @Test
    public void courseListPagesToTheEndAndRowsOpenTheCourse() {
        MainActivity main = categoryTab();
        // The first tile's image is the tap target that opens that tile's list.
        ViewGroup grid = main.findViewById(R.id.course_flow);
        TestHost.waitUntil("the course tiles", () -> grid.getChildCount() > 0);
        grid.getChildAt(0).findViewById(R.id.image).performClick();
        CourseListActivity courses = host.next(main, CourseListActivity.class);

        // Category 1 holds 22 courses: a full page, then two more at the end of the list.
        RecyclerView list = courses.findViewById(R.id.swipe_target);
        View footer = courses.findViewById(R.id.swipe_load_more_footer);
        // Rows are counted through the adapter, since the RecyclerView lays out only the rows that
        // are visible.
        TestHost.waitUntil("the first page", () -> list.getAdapter().getItemCount() == 20);
        dragAtTheEnd(list);
        // Right after the drag the footer is visible, which shows a load is in progress.
        assertEquals(View.VISIBLE, footer.getVisibility());
        TestHost.waitUntil("the second page", () -> list.getAdapter().getItemCount() == 22);
        // 22 rows means the second page brought 2, fewer than 20, and the footer is hidden again.
        assertEquals(View.GONE, footer.getVisibility());
        // The short page was the last: the end of the list loads nothing more.
        dragAtTheEnd(list);
        assertEquals(View.GONE, footer.getVisibility());

        // Position 21 is the last of the 22 rows and came from the second page; the backend gives
        // its course the id 28.
        list.findViewHolderForAdapterPosition(21).itemView.performClick();
        Course course = (Course) shadowOf(courses).getNextStartedActivity()
                .getSerializableExtra(CourseActivity.EXTRA_COURSE);
        assertEquals(28, course.getId());
    }

    @Test
    public void teacherListShowsTheCategorysTeachersAndRowsOpenTheTeacher() {
        MainActivity main = categoryTab();
        ViewGroup grid = main.findViewById(R.id.teacher_flow);
        TestHost.waitUntil("the teacher tiles", () -> grid.getChildCount() > 0);
        grid.getChildAt(0).findViewById(R.id.image).performClick();
        TeacherListActivity teachers = host.next(main, TeacherListActivity.class);

        RecyclerView list = teachers.findViewById(R.id.swipe_target);
        // Three teachers is fewer than a page, so one page is all there is and a drag at the end
        // shows no footer.
        TestHost.waitUntil("the teachers", () -> list.getAdapter().getItemCount() == 3);
        dragAtTheEnd(list);
        assertEquals(View.GONE, teachers.findViewById(R.id.swipe_load_more_footer).getVisibility());

        // The second row must open teacher 2, passed as a long extra; the default of 0 for a
        // missing extra fails the check.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(2, shadowOf(teachers).getNextStartedActivity()
                .getLongExtra(TeacherActivity.KEY_TEACHER_ID, 0));
    }

    /**
     * A first page that fails (no network) is asked for again by the next load-more, in both lists.
     */
    @Test
    public void aFailedPageIsAskedForAgain() {
        Activity[] screens = new Activity[2];
        // The activity is assigned inside the lambda, which can only capture effectively final
        // locals, hence the array. Starting with the category id extra skips the tab navigation.
        TestHost.offline(1, () -> screens[0] = host.start(CourseListActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                CourseListActivity.class).putExtra(CourseListActivity.KEY_CATEGORY_ID, 1L)));
        RecyclerView courses = screens[0].findViewById(R.id.swipe_target);
        // The drag asks again for the page that failed while the screen was starting.
        dragAtTheEnd(courses);
        TestHost.waitUntil("the first page of courses", () -> courses.getAdapter().getItemCount() == 20);

        TestHost.offline(1, () -> screens[1] = host.start(TeacherListActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                TeacherListActivity.class).putExtra(TeacherListActivity.KEY_CATEGORY_ID, 1L)));
        RecyclerView teachers = screens[1].findViewById(R.id.swipe_target);
        dragAtTheEnd(teachers);
        TestHost.waitUntil("the first page of teachers", () -> teachers.getAdapter().getItemCount() == 3);
    }

    /**
     * The TabLayout's first child holds the tab views, so child 1 inside it is the second tab, the
     * category tab. The method then waits until the course grid exists.
     */
    private MainActivity categoryTab() {
        MainActivity main = host.start(MainActivity.class);
        TabLayout tabs = main.findViewById(R.id.menu_tab_host);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
        TestHost.waitUntil("the category tab", () -> main.findViewById(R.id.course_flow) != null);
        return main;
    }

    /**
     * Scrolls to the last row and drags the list up there, as a finger does at the end of a list.
     */
    private static void dragAtTheEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Waits for the layout pass after the scroll, so the last row is in place before the drag
        // starts.
        TestHost.waitUntil("the last row", () -> !list.isLayoutRequested());
        // Every event shares the down time t. The first move goes 200 px up from the centre at
        // t+100 ms, and the second holds that point until t+1000 ms. Holding still before the up
        // keeps the lift-off speed near zero, so the gesture ends as a drag rather than a fling.
        long t = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        float y = list.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x, y - 200, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, x, y - 200, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x, y - 200, 0));
    }
}
