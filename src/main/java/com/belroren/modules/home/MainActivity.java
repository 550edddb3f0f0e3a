/*
 * Hosts the app's main screen: a bottom TabLayout that swaps four fragments into the content area,
 * a navigation drawer showing the account's avatar, name and phone, and a toolbar menu that
 * changes with the tab. component() creates the four fragments together with the dependency
 * component, and onCreate injects the presenter and AccountManager before building the tabs,
 * because adding the first tab already triggers onTabSelected. Drawer clicks go through onClick,
 * and bus events for login, logout, profile and avatar changes redraw the drawer header on the
 * main thread.
 */
package com.belroren.modules.home;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.belroren.App;
import com.belroren.R;
import com.belroren.bus.events.AvatarChangedEvent;
import com.belroren.bus.events.LogInEvent;
import com.belroren.bus.events.LogOutEvent;
import com.belroren.bus.events.ProfileModifiedEvent;
import com.belroren.dagger.main.MainComponent;
import com.belroren.databinding.ActivityMainBinding;
import com.belroren.log.L;
import com.belroren.managers.AccountManager;
import com.belroren.modules.BaseActivity;
import com.belroren.modules.account.signin.SignInActivity;
import com.belroren.modules.buy.VipUpgradeActivity;
import com.belroren.modules.download.DownloadActivity;
import com.belroren.modules.feedback.FeedbackActivity;
import com.belroren.modules.home.category.CategoryFragment;
import com.belroren.modules.home.main.HomeFragment;
import com.belroren.modules.home.offline.OfflineFragment;
import com.belroren.modules.home.profile.ProfileFragment;
import com.belroren.modules.message.MessageActivity;
import com.belroren.modules.message.SystemMessageActivity;
import com.belroren.modules.message.TeacherMessageActivity;
import com.belroren.modules.profile.AvatarEditActivity;
import com.belroren.modules.profile.ProfileEditActivity;
import com.belroren.modules.search.SearchActivity;
import com.belroren.modules.setting.SettingsActivity;
import com.belroren.repository.http.HttpSubscriber;
import com.belroren.repository.models.response.User;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainContract.Presenter>
        implements MainContract.View, TabLayout.OnTabSelectedListener, View.OnClickListener {
    private static final String TAG = "MainActivity";

    @Inject
    AccountManager accountManager;

    private MainComponent component;

    /**
     * Holds the fragments at indexes 0 to 3 in the same order as the tabs, so a tab position
     * indexes straight into this list.
     */
    private List<Fragment> fragments;

    /**
     * Last position passed to onTabSelected; onPrepareOptionsMenu reads it to choose the menu, and
     * it is set even when the selection sends the user to sign in.
     */
    private int tabPosition;

    /**
     * Builds the fragments and the component only once; the same fragment objects go into the list
     * and into MainComponent.Initializer.init, so the instances shown by the tabs are the ones the
     * component was built with.
     */
    public MainComponent component() {
        if (component == null) {
            fragments = new ArrayList<>();
            HomeFragment homeFragment = new HomeFragment();
            CategoryFragment categoryFragment = new CategoryFragment();
            ProfileFragment profileFragment = new ProfileFragment();
            OfflineFragment offlineFragment = new OfflineFragment();
            fragments.add(0, homeFragment);
            fragments.add(1, categoryFragment);
            fragments.add(2, profileFragment);
            fragments.add(3, offlineFragment);
            component = MainComponent.Initializer.init(this, homeFragment, categoryFragment,
                    profileFragment, offlineFragment);
        }
        return component;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The tabs' fragments are made anew by component(), which injects them; the ones a
        // recreated screen would restore are not those and have no parent, so none is restored.
        super.onCreate(null);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        setSupportActionBar(binding.toolbar);

        // Must come before the login check and the tab setup below, which read accountManager and
        // the fragments list.
        component().inject(this);

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawer,
                binding.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        binding.drawer.addDrawerListener(toggle);
        // syncState makes the toolbar's drawer icon match the drawer's current open or closed
        // state.
        toggle.syncState();

        // For a logged-in user the header first shows the stored account data, then updateProfile
        // fetches the current user and redraws it.
        if (accountManager.isLogin()) {
            loginState();
            presenter.updateProfile();
        }

        TabLayout tabHost = binding.menuTabHost;
        // The listener is set before the tabs are added because adding the first tab as selected
        // calls onTabSelected, which shows the home fragment.
        tabHost.setOnTabSelectedListener(this);

        // Tab order here must match the fragment indexes: home 0, category 1, profile 2, offline
        // 3.
        tabHost.addTab(tabHost.newTab().setIcon(R.drawable.menu_home).setText(R.string.tab_menu_home), true);
        tabHost.addTab(tabHost.newTab().setIcon(R.drawable.menu_category).setText(R.string.tab_menu_category));
        tabHost.addTab(tabHost.newTab().setIcon(R.drawable.menu_profile).setText(R.string.tab_menu_profile));
        tabHost.addTab(tabHost.newTab().setIcon(R.drawable.menu_offline).setText(R.string.tab_menu_offline));
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        tabPosition = tab.getPosition();
        L.d(TAG, "Tab " + tab.getText() + " was selected.");
        // Positions 2 and 3 are the profile and offline tabs; without login the sign-in screen
        // opens and the content area keeps its previous fragment.
        if ((tabPosition == 3 || tabPosition == 2) && !accountManager.isLogin()) {
            gotoLoginPage();
        } else {
            // replace removes whatever fragment the container holds, so only the selected tab's
            // fragment is attached.
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.content, fragments.get(tabPosition))
                    .commit();

            // Asks for the menu to be rebuilt so onPrepareOptionsMenu picks the menu for the new
            // tab.
            getSupportActionBar().invalidateOptionsMenu();
        }

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * Does nothing; this screen shows no loading state.
     */
    @Override
    public void showLoading(boolean isLoading) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on every resume so an avatar changed on another screen shows when the user
        // returns.
        binding.setAvatarUrl(accountManager.getAvatarUrl());
        // Back from signing in after choosing the profile or offline tab: that tab is shown now.
        if (accountManager.isLogin() && !fragments.get(tabPosition).isAdded()) {
            onTabSelected(binding.menuTabHost.getTabAt(tabPosition));
        }
    }

    @Override
    public void onBackPressed() {
        // Closing an open drawer takes precedence over leaving the activity.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Tab 3, the offline tab, gets the download menu; every other tab gets the main menu. Each
        // pass starts from an empty menu, so the items do not repeat.
        menu.clear();
        if (tabPosition == 3) {
            getMenuInflater().inflate(R.menu.menu_download, menu);
        } else {
            getMenuInflater().inflate(R.menu.main_menu, menu);
        }
        // Returning true keeps the menu displayed.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        int id = item.getItemId();
        if (id == R.id.action_search) {
            startActivity(new Intent(this, SearchActivity.class));
        } else if (id == R.id.action_download) {
            startActivity(new Intent(this, DownloadActivity.class));
        } else {
            // Any other id falls through to the base class, whose result is returned.
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public void closeDrawer() {
        binding.drawer.closeDrawer(GravityCompat.START);
    }

    @Override
    public void gotoLoginPage() {
        startActivity(new Intent(this, SignInActivity.class));
    }

    /**
     * For a guest this does nothing and opens no sign-in page.
     */
    public void gotoProfileEditPage() {
        if (accountManager.isLogin()) {
            startActivity(new Intent(this, ProfileEditActivity.class));
        }
    }

    public void gotoAvatarEditPage() {
        if (accountManager.isLogin()) {
            startActivity(new Intent(this, AvatarEditActivity.class));
        }
    }

    public void gotoSettingsPage() {
        startActivity(new Intent(this, SettingsActivity.class));
    }

    public void gotoMessagePage() {
        startActivity(new Intent(this, MessageActivity.class));
    }

    public void gotoTeacherMessagePage() {
        startActivity(new Intent(this, TeacherMessageActivity.class));
    }

    private void gotoSystemMessagePage() {
        startActivity(new Intent(this, SystemMessageActivity.class));
    }

    /**
     * For a guest this opens sign-in; otherwise it asks the server for the current user and opens
     * the upgrade page only if that user is not VIP, showing a short toast instead when they are.
     */
    private void gotoVipUpgradePage() {
        if (accountManager.isLogin()) {
            // The user is fetched on an IO thread and handled on the main thread, so the toast and
            // startActivity run on the UI thread.
            App.app().component().userApi().me()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HttpSubscriber<User>(this) {
                        @Override
                        protected void onSuccess(User user) {
                            super.onSuccess(user);
                            if (user.isVip()) {
                                Toast.makeText(MainActivity.this, "已是Vip", Toast.LENGTH_SHORT).show();
                            } else {
                                startActivity(new Intent(MainActivity.this, VipUpgradeActivity.class));
                            }
                        }
                    });
        } else {
            startActivity(new Intent(this, SignInActivity.class));
        }
    }

    public void gotoFeedbackPage() {
        startActivity(new Intent(this, FeedbackActivity.class));
    }

    /**
     * Fills the drawer header from AccountManager, with the avatar, the nickname and the phone
     * number in the introduction line, and turns the login entry into a logout entry.
     */
    @Override
    public void loginState() {
        binding.setAvatarUrl(accountManager.getAvatarUrl());
        binding.nickname.setText(accountManager.getNickName());
        binding.introduction.setText(accountManager.getPhone());
        binding.drawerLogin.setText(getString(R.string.drawer_menu_logout));
        binding.drawerLogin.setIcon(R.drawable.drawer_logout);
    }

    /**
     * Reverses loginState: clears the avatar, shows the not-logged-in texts and turns the entry
     * back into login; in this class only onLogout calls it.
     */
    @Override
    public void logoutState() {
        binding.setAvatarUrl("");
        binding.nickname.setText(R.string.not_login);
        binding.introduction.setText(R.string.login_first);
        binding.drawerLogin.setText(getString(R.string.drawer_menu_login));
        binding.drawerLogin.setIcon(R.drawable.drawer_login);
    }

    @Override
    public void onClick(View v) {
        // Every drawer click closes the drawer first, including ids the switch ignores.
        closeDrawer();
        switch (v.getId()) {
            // The avatar opens avatar editing for a logged-in user and sign-in otherwise.
            case R.id.avatar:
                if (accountManager.isLogin()) {
                    gotoAvatarEditPage();
                } else {
                    gotoLoginPage();
                }
                break;
            // The header opens profile editing only for a logged-in user; for a guest the click
            // only closes the drawer.
            case R.id.nav_header:
                gotoProfileEditPage();
                break;
            case R.id.drawer_message:
                gotoMessagePage();
                break;
            case R.id.drawer_teacher:
                gotoTeacherMessagePage();
                break;
            // The favourites are the profile tab's first list; a guest is sent to sign in there.
            case R.id.drawer_favorites:
                binding.menuTabHost.getTabAt(2).select();
                break;
            case R.id.drawer_system_message:
                gotoSystemMessagePage();
                break;
            case R.id.drawer_vip:
                gotoVipUpgradePage();
                break;
            case R.id.drawer_settings:
                gotoSettingsPage();
                break;
            case R.id.drawer_feedback:
                gotoFeedbackPage();
                break;
            // This entry toggles between logout when logged in and sign-in otherwise; logging out
            // does not redraw the header here, since that happens in onLogout.
            case R.id.drawer_login:
                if (accountManager.isLogin()) {
                    accountManager.logout();
                } else {
                    gotoLoginPage();
                }
                break;
            default:
        }
    }

    /**
     * Bus handlers run on the main thread because they write to views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(LogInEvent event) {
        loginState();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogout(LogOutEvent event) {
        logoutState();
    }

    /**
     * Only the nickname and phone lines are refreshed; the avatar has its own event below.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProfileModified(ProfileModifiedEvent event) {
        binding.nickname.setText(accountManager.getNickName());
        binding.introduction.setText(accountManager.getPhone());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAvatarChanged(AvatarChangedEvent event) {
        binding.setAvatarUrl(accountManager.getAvatarUrl());
    }
}
