/*
 * Drives third-party login through the sign-in screen's three provider buttons, twice for each
 * provider. Each time, the SDK's provider, the saved preference and the one stored third-party row
 * must all name that provider, and the second login must give the account id of the first. After
 * each login, logging out from the drawer must clear the SDK provider and delete the stored row.
 * That is what lets the next attempt expect exactly one row.
 */
package com.belroren.managers;

import com.belroren.App;
import com.belroren.BackendTestRunner;
import com.belroren.R;
import com.belroren.TestHost;
import com.belroren.modules.account.signin.SignInActivity;
import com.belroren.modules.home.MainActivity;
import com.belroren.repository.storage.database.ThirdPartyEntity;
import com.belroren.utils.PreferencesUtils;
import com.hiwedo.social.OpenSdk;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(BackendTestRunner.class)
public class OAuthLoginManagerTest {

    @Rule
    public TestHost host = new TestHost();

    /**
     * Each provider's button: a first login registers the user, a later one finds the same user.
     */
    @Test
    public void thirdPartyLoginWithEachProvider() {
        AccountManager accounts = App.app().component().accountManager();
        // buttons and providers are parallel arrays: index i pairs a button with the provider name
        // that its login is expected to record.
        int[] buttons = {R.id.wx_login, R.id.qq_login, R.id.sina_login};
        String[] providers = {"weixin", "tencent", "weibo"};
        for (int i = 0; i < buttons.length; i++) {
            // Zero until the first attempt records the id that the registration produced.
            long firstId = 0;
            for (int attempt = 0; attempt < 2; attempt++) {
                SignInActivity signIn = host.start(SignInActivity.class);
                signIn.findViewById(buttons[i]).performClick();
                // The click does not log in at once, so the test polls isLogin until it turns
                // true.
                TestHost.waitUntil("logged in with " + providers[i], accounts::isLogin);
                assertTrue(signIn.isFinishing());
                MainActivity main = host.next(signIn, MainActivity.class);

                assertEquals(providers[i], OpenSdk.provider);
                assertEquals(providers[i], PreferencesUtils.getString(signIn, OAuthLoginManager.THIRD_PARTY_PROVIDER));
                List<ThirdPartyEntity> stored = App.app().component().daoMaster().newSession().getThirdPartyEntityDao().loadAll();
                assertEquals(1, stored.size());
                assertEquals(providers[i], stored.get(0).getProvider());
                if (attempt == 0) {
                    // accounts.ACCOUNT is read directly as the manager's field holding the account
                    // now logged in.
                    firstId = accounts.ACCOUNT.getId();
                } else {
                    assertEquals(firstId, (long) accounts.ACCOUNT.getId());
                }
                main.findViewById(R.id.drawer_login).performClick();
                assertNull(OpenSdk.provider);
                assertEquals(0, App.app().component().daoMaster().newSession().getThirdPartyEntityDao().count());
            }
        }
    }
}
