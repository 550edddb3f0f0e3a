/*
 * Logs a fresh user in, checks that the stored account matches the account the server returned,
 * then logs out through the drawer's login entry on the main screen. After the logout the manager,
 * the storage and the nickname label must all be back to the logged-out state. The test host
 * starts each activity, and host.next is used to follow on to the activity the given one started.
 */
package com.belroren.managers;

import android.support.design.widget.TabLayout;
import android.widget.TextView;

import com.belroren.App;
import com.belroren.BackendTestRunner;
import com.belroren.R;
import com.belroren.TestHost;
import com.belroren.modules.account.signin.SignInActivity;
import com.belroren.modules.home.MainActivity;
import com.belroren.repository.models.response.Account;
import com.belroren.repository.storage.ApiDataStorage;
import com.belroren.repository.storage.database.AccountEntity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

@RunWith(BackendTestRunner.class)
public class AccountManagerTest {

    @Rule
    public TestHost host = new TestHost();

    @Test
    public void logOutFromTheDrawer() {
        Account user = TestHost.logInNewUser();
        ApiDataStorage storage = App.app().component().apiDataStorage();
        AccountEntity stored = storage.getAccount();
        // The id is cast to long so that the long overload of assertEquals is used rather than the
        // Object one.
        assertEquals(user.getUser().getId(), (long) stored.getId());
        assertEquals(user.getToken().getToken(), stored.getToken());
        assertEquals(user.getPhone(), stored.getPhone());
        assertEquals(user.getUser().getNickname(), stored.getNickname());

        MainActivity main = host.start(MainActivity.class);
        TextView nickname = main.findViewById(R.id.nickname);
        assertEquals(user.getUser().getNickname(), nickname.getText().toString());
        // No wait follows this click, so the checks below rely on the logout having finished
        // within it.
        main.findViewById(R.id.drawer_login).performClick();

        AccountManager accounts = App.app().component().accountManager();
        assertFalse(accounts.isLogin());
        assertNull(storage.getAccount());
        assertEquals(main.getString(R.string.not_login), nickname.getText().toString());
        TabLayout tabs = main.findViewById(R.id.menu_tab_host);
        // Tabs 2 and 3 both need a login, so while logged out each one opens the sign-in screen.
        // Going back to tab 0 between them makes each tab be tried from the home tab.
        for (int tab : new int[]{2, 3}) {
            tabs.getTabAt(tab).select();
            host.next(main, SignInActivity.class);
            tabs.getTabAt(0).select();
        }
    }
}
