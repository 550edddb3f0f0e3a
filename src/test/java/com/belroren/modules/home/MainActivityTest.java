/*
 * Exercises the launcher activity against the backend. The tests cover tab order, the guest
 * sign-in redirect, the per-tab toolbar menu, the home feed and its banners, category tiles and
 * section rows, the category grids sized by scale, and the drawer in both guest and signed-in
 * state. Each screen a tap should open is checked through the next intent recorded for the
 * activity, via started and assertStarted. waitUntil calls give pending asynchronous work a chance
 * to finish before views are read.
 */
package com.belroren.modules.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.belroren.App;
import com.belroren.BackendTestRunner;
import com.belroren.R;
import com.belroren.TestHost;
import com.belroren.bus.events.AvatarChangedEvent;
import com.belroren.bus.events.ProfileModifiedEvent;
import com.belroren.managers.AccountManager;
import com.belroren.modules.account.signin.SignInActivity;
import com.belroren.modules.buy.VipUpgradeActivity;
import com.belroren.modules.category.CourseListActivity;
import com.belroren.modules.category.TeacherListActivity;
import com.belroren.modules.course.CourseActivity;
import com.belroren.modules.download.DownloadActivity;
import com.belroren.modules.feedback.FeedbackActivity;
import com.belroren.modules.home.category.CategoryFragment;
import com.belroren.modules.home.main.HomeFragment;
import com.belroren.modules.home.main.HomeSectionAdapter;
import com.belroren.modules.home.offline.OfflineFragment;
import com.belroren.modules.home.profile.ProfileFragment;
import com.belroren.modules.message.SystemMessageActivity;
import com.belroren.modules.profile.AvatarEditActivity;
import com.belroren.modules.profile.ProfileEditActivity;
import com.belroren.modules.setting.SettingsActivity;
import com.belroren.modules.teacher.TeacherActivity;
import com.belroren.modules.video.VideoActivity;
import com.belroren.modules.web.WebActivity;
import com.belroren.repository.models.response.Course;
import com.belroren.widgets.IconTextView;
import com.hiwedo.common.utils.DensityUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The launcher from the app's start: its tabs and menu, the home feed, the category tab and the
 * drawer, against the backend stand-in.
 */
@RunWith(BackendTestRunner.class)
public class MainActivityTest {

    @Rule
    public TestHost host = new TestHost();

    @Test
    public void tabsFollowTheOrderAskGuestsToSignInAndChooseTheMenu() {
        // The activity is built through its own controller rather than the host, so that it can be
        // paused, saved, stopped and restarted around the sign-in.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        try {
            TabLayout tabs = main.findViewById(R.id.menu_tab_host);
            String[] titles = {"首页", "分类", "我的", "离线"};
            assertEquals(4, tabs.getTabCount());
            for (int i = 0; i < 4; i++) {
                assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
            }
            assertEquals("未登录", text(main, R.id.nickname));
            assertTrue(shown(main) instanceof HomeFragment);
            // The home tab's toolbar holds exactly one item, search.
            assertMenu(main, R.id.action_search);

            tap(main, 1);
            assertTrue(shown(main) instanceof CategoryFragment);
            assertMenu(main, R.id.action_search);

            // A guest is sent to sign in; signing in there brings the chosen tab back with the user.
            tap(main, 2);
            // Tapping the profile tab as a guest opens sign-in and leaves the category tab shown.
            assertStarted(main, SignInActivity.class);
            assertTrue(shown(main) instanceof CategoryFragment);
            // State is saved before stopping, as happens when another activity covers this one.
            controller.pause().saveInstanceState(new Bundle()).stop();
            TestHost.logInNewUser();
            controller.restart().resume();
            // After the user signs in while the activity is stopped, restarting it switches to the
            // profile tab.
            TestHost.waitUntil("the profile tab", () -> shown(main) instanceof ProfileFragment);
            assertMenu(main, R.id.action_search);

            tap(main, 3);
            assertTrue(shown(main) instanceof OfflineFragment);
            assertMenu(main, R.id.action_download);
            // The window prepares the menu again each time it is shown.
            Menu menu = ((Toolbar) main.findViewById(R.id.toolbar)).getMenu();
            // This calls onPreparePanel directly, as the window would. The menu must still hold
            // only the download item.
            main.getWindow().getCallback().onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu);
            assertMenu(main, R.id.action_download);
            main.findViewById(R.id.action_download).performClick();
            assertStarted(main, DownloadActivity.class);
        } finally {
            // Because the controller was built here, it is torn down here too, even when an
            // assertion fails.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void homeFeedFillsTheHeaderAndSectionsAndTapsOpenTheirScreens() {
        MainActivity main = host.start(MainActivity.class);
        RecyclerView list = main.findViewById(R.id.recycler_view);
        TestHost.waitUntil("the home feed", () -> list.getAdapter() != null);
        // This assumes the latest dialog is the loading dialog the feed opened. The sections are
        // read only after it has closed.
        TestHost.waitUntil("the loading dialog closed", () -> !ShadowDialog.getLatestDialog().isShowing());
        ViewGroup flipper = main.findViewById(R.id.flipper);
        ViewGroup categories = main.findViewById(R.id.container);
        assertEquals(4, flipper.getChildCount());
        assertEquals(4, categories.getChildCount());
        // Each category tile's child 1 is its title view.
        assertEquals("编程名师", ((TextView) ((ViewGroup) categories.getChildAt(0)).getChildAt(1)).getText().toString());

        // Banners by their type: video 2, teacher 1, course 4, then a web page.
        flipper.getChildAt(0).performClick();
        assertEquals(2, started(main, VideoActivity.class).getLongExtra(VideoActivity.KEY_VIDEO_ID, 0));
        flipper.getChildAt(1).performClick();
        assertEquals(1, started(main, TeacherActivity.class).getLongExtra(TeacherActivity.KEY_TEACHER_ID, 0));
        flipper.getChildAt(2).performClick();
        assertEquals(4, started(main, CourseActivity.class).getLongExtra(CourseActivity.KEY_COURSE_ID, 0));
        flipper.getChildAt(3).performClick();
        assertTrue(started(main, WebActivity.class).getStringExtra("url").endsWith("web/vip.html"));
        categories.getChildAt(0).performClick();
        // The first category tile opens the teacher list for category 1.
        assertEquals(1, started(main, TeacherListActivity.class).getLongExtra(TeacherListActivity.KEY_CATEGORY_ID, 0));

        // The three sections, each row opening its screen.
        HomeSectionAdapter adapter = (HomeSectionAdapter) list.getAdapter();
        StringBuilder sections = new StringBuilder();
        int videos = 0, courses = 0, teachers = 0;
        // Position 0 is skipped. Each later position is scrolled to so that it has a bound view
        // holder.
        for (int p = 1; p < adapter.getItemCount(); p++) {
            list.scrollToPosition(p);
            // This is an always-true wait, as in tap and assertMenu, used only as a pause before
            // reading the newly laid-out row.
            TestHost.waitUntil("row " + p, () -> true);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(p);
            if (row instanceof HomeSectionAdapter.VideoViewHolder) {
                row.itemView.performClick();
                Intent intent = started(main, VideoActivity.class);
                assertTrue(intent.getLongExtra(VideoActivity.KEY_VIDEO_ID, 0) > 0);
                videos++;
            } else if (row instanceof HomeSectionAdapter.CourseViewHolder) {
                row.itemView.performClick();
                Intent intent = started(main, CourseActivity.class);
                assertTrue(((Course) intent.getSerializableExtra(CourseActivity.EXTRA_COURSE)).getId() > 0);
                courses++;
            } else if (row instanceof HomeSectionAdapter.TeacherViewHolder) {
                row.itemView.performClick();
                assertTrue(started(main, TeacherActivity.class).getLongExtra(TeacherActivity.KEY_TEACHER_ID, 0) > 0);
                teachers++;
            } else {
                // Any other holder is a section title. Each title is followed by a space, so the
                // expected string ends with one.
                sections.append(((TextView) row.itemView.findViewById(R.id.title_text)).getText()).append(' ');
            }
        }
        assertEquals("猜你喜欢 热门课程 人气导师 ", sections.toString());
        assertTrue(videos > 0 && courses > 0 && teachers > 0);
    }

    @Test
    public void categoryTabFillsBothGridsByScaleAndTilesOpenTheLists() {
        MainActivity main = host.start(MainActivity.class);
        tap(main, 1);
        ViewGroup teacherGrid = main.findViewById(R.id.teacher_flow);
        ViewGroup courseGrid = main.findViewById(R.id.course_flow);
        TestHost.waitUntil("both grids", () -> teacherGrid.getChildCount() == 4 && courseGrid.getChildCount() == 4);
        // The grid width is the screen width minus 10dp of padding on each side, split into four
        // whole-pixel units. For example, a width of 480 with 15px padding gives (480 - 30) / 4 =
        // 112.
        int unit = (App.app().screenWidth - DensityUtils.dip2px(main, 10) * 2) / 4;
        int[] teacherScales = {2, 1, 1, 3};
        int[] courseScales = {4, 2, 1, 3};
        for (int i = 0; i < 4; i++) {
            // Each tile is its scale times the unit wide. With unit 112, a scale of 3 gives 336.
            assertEquals(teacherScales[i] * unit, teacherGrid.getChildAt(i).getLayoutParams().width);
            assertEquals(courseScales[i] * unit, courseGrid.getChildAt(i).getLayoutParams().width);
        }
        teacherGrid.getChildAt(1).findViewById(R.id.image).performClick();
        // The second teacher tile opens category 2, and the fourth course tile opens category 4.
        assertEquals(2, started(main, TeacherListActivity.class).getLongExtra(TeacherListActivity.KEY_CATEGORY_ID, 0));
        courseGrid.getChildAt(3).findViewById(R.id.image).performClick();
        assertEquals(4, started(main, CourseListActivity.class).getLongExtra(CourseListActivity.KEY_CATEGORY_ID, 0));
    }

    @Test
    public void drawerEntriesOpenTheirScreensAndTheHeaderFollowsTheAccount() {
        MainActivity main = host.start(MainActivity.class);
        // A guest.
        main.findViewById(R.id.avatar).performClick();
        assertStarted(main, SignInActivity.class);
        main.findViewById(R.id.nav_header).performClick();
        // For a guest, the header itself opens nothing, while the avatar, VIP and login entries
        // all lead to sign-in.
        assertNull(shadowOf(main).getNextStartedActivity());
        main.findViewById(R.id.drawer_vip).performClick();
        assertStarted(main, SignInActivity.class);
        main.findViewById(R.id.drawer_login).performClick();
        assertStarted(main, SignInActivity.class);
        main.findViewById(R.id.drawer_system_message).performClick();
        assertStarted(main, SystemMessageActivity.class);
        main.findViewById(R.id.drawer_settings).performClick();
        assertStarted(main, SettingsActivity.class);
        main.findViewById(R.id.drawer_feedback).performClick();
        assertStarted(main, FeedbackActivity.class);

        // Signed in: the header shows the user, and the entries open the user's screens.
        String nickname = TestHost.logInNewUser().getUser().getNickname();
        // The header updates after sign-in, so the test waits for the new nickname.
        TestHost.waitUntil("the header", () -> nickname.equals(text(main, R.id.nickname)));
        assertEquals("退出登录", text(main, R.id.drawer_login));
        main.findViewById(R.id.avatar).performClick();
        assertStarted(main, AvatarEditActivity.class);
        main.findViewById(R.id.nav_header).performClick();
        assertStarted(main, ProfileEditActivity.class);
        main.findViewById(R.id.drawer_vip).performClick();
        // The VIP page opens only after an asynchronous step, so the test waits until an activity
        // start has been recorded.
        TestHost.waitUntil("the VIP page", () -> shadowOf(main).peekNextStartedActivity() != null);
        assertStarted(main, VipUpgradeActivity.class);

        AccountManager accounts = App.app().component().accountManager();
        accounts.updateNickName("新名字");
        // The nickname is changed in the account and the event is then posted, so the header
        // refreshes from the account.
        EventBus.getDefault().post(new ProfileModifiedEvent());
        TestHost.waitUntil("the new name", () -> "新名字".equals(text(main, R.id.nickname)));
        accounts.updateAvatar("http://127.0.0.1/a.png");
        EventBus.getDefault().post(new AvatarChangedEvent(null));
        // The avatar URL is read from the drawer's data binding, because an image view does not
        // expose its source.
        TestHost.waitUntil("the new avatar", () -> "http://127.0.0.1/a.png".equals(avatarUrl(main)));

        main.findViewById(R.id.drawer_login).performClick();
        // When signed in, the login entry signs out, and the header and entry text return to their
        // guest form.
        TestHost.waitUntil("the guest header", () -> "未登录".equals(text(main, R.id.nickname)));
        assertEquals("登录", text(main, R.id.drawer_login));
        assertTrue(!accounts.isLogin());
    }

    private static String avatarUrl(MainActivity main) {
        // The binding is looked up from the drawer view and gives the avatar URL the header is
        // bound to.
        return ((com.belroren.databinding.ActivityMainBinding) android.databinding.DataBindingUtil
                .findBinding(main.findViewById(R.id.drawer))).getAvatarUrl();
    }

    private static String text(Activity activity, int id) {
        View view = activity.findViewById(id);
        // An IconTextView keeps its text in child 1, next to its icon.
        if (view instanceof IconTextView) {
            view = ((ViewGroup) view).getChildAt(1);
        }
        return ((TextView) view).getText().toString();
    }

    private static void tap(MainActivity main, int tab) {
        TabLayout tabs = main.findViewById(R.id.menu_tab_host);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(tab).performClick();
        TestHost.waitUntil("tab " + tab, () -> true);
    }

    private static Fragment shown(MainActivity main) {
        // Returns the fragment currently placed in R.id.content, which is the tab's page.
        return main.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    private static void assertMenu(MainActivity main, int item) {
        TestHost.waitUntil("the menu", () -> true);
        Menu menu = ((Toolbar) main.findViewById(R.id.toolbar)).getMenu();
        assertEquals(1, menu.size());
        assertEquals(item, menu.getItem(0).getItemId());
    }

    private static Intent started(Activity from, Class<?> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Class names are compared, so a missing intent fails this assertion with the expected
        // name rather than throwing a NullPointerException.
        assertEquals(screen.getName(), intent == null ? null : intent.getComponent().getClassName());
        return intent;
    }

    private static void assertStarted(Activity from, Class<?> screen) {
        started(from, screen);
    }
}
