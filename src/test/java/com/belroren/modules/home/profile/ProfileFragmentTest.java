package com.belroren.modules.home.profile;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.belroren.App;
import com.belroren.BackendTestRunner;
import com.belroren.R;
import com.belroren.TestHost;
import com.belroren.dagger.app.AppComponent;
import com.belroren.library.recycleview.SimpleHFEmptySupportRecyclerViewAdapter;
import com.belroren.modules.account.signin.SignInActivity;
import com.belroren.modules.course.CourseActivity;
import com.belroren.modules.home.MainActivity;
import com.belroren.modules.profile.AvatarEditActivity;
import com.belroren.modules.profile.ProfileEditActivity;
import com.belroren.modules.teacher.TeacherActivity;
import com.belroren.modules.video.VideoActivity;
import com.belroren.repository.apis.OrderApi;
import com.belroren.repository.models.response.Course;
import com.hiwedo.social.alipay.AlipayOrder;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static com.belroren.TestHost.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(BackendTestRunner.class)
public class ProfileFragmentTest {

    @Rule
    public TestHost host = new TestHost();

    private String nickname;

    /**
     * A new user with 21 favourite videos (1 to 21), video 2 bought and teacher 2 followed, all
     * through the app's APIs; the main screen is started and its profile tab chosen.
     */
    private MainActivity profileTab() {
        nickname = TestHost.logInNewUser().getUser().getNickname();
        AppComponent app = App.app().component();
        for (long id = 1; id <= 21; id++) {
            app.videoApi().store(id).toBlocking().single();
        }
        app.teacherApi().follow(2).toBlocking().single();
        AlipayOrder order = app.orderApi().alipayPrepare(OrderApi.TYPE_VIDEO, "2").toBlocking().single();
        TestHost.backend().markPaid(order.getOut_trade_no());
        app.orderApi().finishPay(order.getOut_trade_no()).toBlocking().single();
        MainActivity main = host.start(MainActivity.class);
        selectTab(main, 2);
        return main;
    }

    private static void selectTab(MainActivity main, int position) {
        ((TabLayout) main.findViewById(R.id.menu_tab_host)).getTabAt(position).select();
    }

    private static View profile(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.content).getView();
    }

    /**
     * The page of the profile tab's pager at this position (shown first), or null before it is
     * made.
     */
    private static View page(MainActivity main, int position) {
        View profile = profile(main);
        ViewPager pager = profile == null ? null : profile.findViewById(R.id.container);
        if (pager == null || pager.getAdapter() == null) {
            return null;
        }
        pager.setCurrentItem(position);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView();
    }

    private static RecyclerView list(MainActivity main, int position) {
        View page = page(main, position);
        return page == null ? null : page.findViewById(R.id.swipe_target);
    }

    private static int rows(MainActivity main, int position) {
        RecyclerView list = list(main, position);
        return list == null ? -1 : list.getAdapter().getItemCount();
    }

    /**
     * The list's first row once it shows data (not the empty view), else null.
     */
    private static View firstRow(MainActivity main, int position) {
        RecyclerView list = list(main, position);
        View row = list == null ? null : list.getChildAt(0);
        return row != null && list.getChildViewHolder(row).getItemViewType()
                != SimpleHFEmptySupportRecyclerViewAdapter.TYPE_RECYCLER_EMPTY ? row : null;
    }

    private static boolean footerShown(MainActivity main, int position) {
        return page(main, position).findViewById(R.id.swipe_load_more_footer).getVisibility() == View.VISIBLE;
    }


    private static Intent tapFirstRow(MainActivity main, int position) {
        View row = firstRow(main, position);
        View container = row.findViewById(R.id.container);
        (container != null ? container : row).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void profileTabShowsTheUserAndPagesThroughItsThreeLists() throws Exception {
        final MainActivity main = profileTab();
        waitUntil("the header and the first page of favourites",
                () -> rows(main, 0) == 20 && TestHost.shows(profile(main), nickname));
        // At the list's end its scroll listener asks the swipe layout to load more.
        ((SwipeToLoadLayout) page(main, 0).findViewById(R.id.swipe_layout)).setLoadingMore(true);
        waitUntil("the second page", () -> rows(main, 0) == 21 && !footerShown(main, 0));
        Intent video = tapFirstRow(main, 0);
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(21, video.getLongExtra(VideoActivity.KEY_VIDEO_ID, 0));

        long courseId = App.app().component().videoApi().video(2).toBlocking().single().getCourse().getId();
        waitUntil("my courses", () -> firstRow(main, 1) != null);
        Intent course = tapFirstRow(main, 1);
        assertEquals(CourseActivity.class.getName(), course.getComponent().getClassName());
        assertEquals(courseId, ((Course) course.getSerializableExtra(CourseActivity.EXTRA_COURSE)).getId());

        waitUntil("the followed teachers", () -> firstRow(main, 2) != null);
        Intent teacher = tapFirstRow(main, 2);
        assertEquals(TeacherActivity.class.getName(), teacher.getComponent().getClassName());
        assertEquals(2, teacher.getLongExtra(TeacherActivity.KEY_TEACHER_ID, 0));

        profile(main).findViewById(R.id.avatar).performClick();
        host.next(main, AvatarEditActivity.class);
        profile(main).findViewById(R.id.edit).performClick();
        host.next(main, ProfileEditActivity.class);
    }

    /**
     * The drawer's favourites entry sends a guest to sign in, and shows a user's favourites.
     */
    @Test
    public void drawerFavouritesShowTheProfileTabsFavourites() {
        MainActivity guest = host.start(MainActivity.class);
        guest.findViewById(R.id.drawer_favorites).performClick();
        host.next(guest, SignInActivity.class);

        TestHost.logInNewUser();
        App.app().component().videoApi().store(5).toBlocking().single();
        final MainActivity main = host.start(MainActivity.class);
        main.findViewById(R.id.drawer_favorites).performClick();
        waitUntil("the favourites", () -> rows(main, 0) == 1 && firstRow(main, 0) != null);
        assertEquals(5, tapFirstRow(main, 0).getLongExtra(VideoActivity.KEY_VIDEO_ID, 0));
    }

    /**
     * My courses and followed teachers end the load-more spinner when a page arrives, as the
     * favourites do, so a later scroll to the end loads again. The stand-in's user cannot fill a
     * first page of either, so load-more is turned back on as a full page leaves it.
     */
    @Test
    public void aPageThatArrivesEndsTheLoadMoreOfEachList() throws Exception {
        final MainActivity main = profileTab();
        for (final int position : new int[]{1, 2}) {
            waitUntil("the first page of list " + position, () -> firstRow(main, position) != null);
            SwipeToLoadLayout swipe = page(main, position).findViewById(R.id.swipe_layout);
            swipe.setLoadMoreEnabled(true);
            swipe.setLoadingMore(true);
            assertTrue(footerShown(main, position));
            waitUntil("the end of the load-more of list " + position, () -> !footerShown(main, position));
        }
    }

    /**
     * Chosen again after another tab, the profile tab lists its pages afresh: each favourite
     * once, and the next page after the first.
     */
    @Test
    public void profileTabChosenAgainListsEachRowOnce() throws Exception {
        final MainActivity main = profileTab();
        waitUntil("the first page of favourites", () -> rows(main, 0) == 20);
        final RecyclerView.Adapter first = list(main, 0).getAdapter();
        selectTab(main, 0);
        shadowOf(Looper.getMainLooper()).idle();
        selectTab(main, 2);
        waitUntil("the favourites listed again", () -> list(main, 0) != null
                && list(main, 0).getAdapter() != first && rows(main, 0) == 20);
        ((SwipeToLoadLayout) page(main, 0).findViewById(R.id.swipe_layout)).setLoadingMore(true);
        waitUntil("the second page", () -> !footerShown(main, 0));
        assertEquals(21, rows(main, 0));
    }

    /**
     * A page of followed teachers that fails (no network) is asked for again by the next
     * load-more.
     */
    @Test
    public void aFailedPageOfFollowedTeachersIsAskedForAgain() throws Exception {
        final MainActivity main = profileTab();
        String course = App.app().component().videoApi().video(2).toBlocking().single().getCourse().getName();
        waitUntil("the profile tab's first two lists", () -> TestHost.shows(profile(main), nickname)
                && rows(main, 0) == 20 && TestHost.shows(profile(main), course));
        TestHost.offline(1, () -> page(main, 2));
        ((SwipeToLoadLayout) page(main, 2).findViewById(R.id.swipe_layout)).setLoadingMore(true);
        waitUntil("the followed teacher", () -> firstRow(main, 2) != null);
    }

    /**
     * The main screen made again (a rotation) on the profile tab, and again on the home tab, comes
     * back on the home tab with its feed, and its profile tab lists the favourites.
     */
    @Test
    public void theMainScreenMadeAgainShowsItsTabs() {
        TestHost.logInNewUser();
        App.app().component().videoApi().store(5).toBlocking().single();
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            selectTab(screen.get(), 2);
            waitUntil("the favourites", () -> firstRow(screen.get(), 0) != null);
            for (int i = 0; i < 2; i++) {
                screen.recreate();
                waitUntil("the home tab's feed", () -> TestHost.shows(profile(screen.get()), "猜你喜欢"));
            }
            selectTab(screen.get(), 2);
            waitUntil("the favourites again", () -> firstRow(screen.get(), 0) != null);
        } finally {
            screen.pause().stop().destroy();
        }
    }
}
