/*
 * Exercises the sign-in screen reached from the profile tab. A too-short password is blocked
 * locally, a wrong one is rejected by the server and shown as a toast, and the right one logs in,
 * updating the main screen already open and opening a new one. A second test walks the field
 * checks in the order they run. The screen's widgets are reached through the data binding of the
 * sign-in layout.
 */
package com.belroren.modules.account.signin;

import android.databinding.DataBindingUtil;
import android.support.design.widget.TabLayout;
import android.widget.TextView;

import com.belroren.App;
import com.belroren.BackendTestRunner;
import com.belroren.R;
import com.belroren.TestHost;
import com.belroren.databinding.ActivitySignInBinding;
import com.belroren.managers.AccountManager;
import com.belroren.modules.home.MainActivity;
import com.belroren.repository.models.response.Account;
import com.belroren.repository.models.response.error.ErrorCode;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(BackendTestRunner.class)
public class SignInTest {

    @Rule
    public TestHost host = new TestHost();

    @Test
    public void signInFromTheProfileTab() {
        Account user = TestHost.logInNewUser();
        final AccountManager accounts = App.app().component().accountManager();
        // Logs out again, so the account exists at the server but the app starts logged out and
        // the sign-in is left to the UI.
        accounts.logout();

        final MainActivity main = host.start(MainActivity.class);
        ((TabLayout) main.findViewById(R.id.menu_tab_host)).getTabAt(2).select();
        SignInActivity signIn = host.next(main, SignInActivity.class);
        // findBinding is given one view of the bound layout, the user name field, and returns the
        // binding for the whole screen.
        ActivitySignInBinding b = DataBindingUtil.findBinding(signIn.findViewById(R.id.user_name_editor));

        // A short password: its error and focus, and nothing is sent.
        b.userNameEditor.setText(user.getPhone());
        b.passwordEditor.setText("short");
        b.signInButton.performClick();
        assertEquals(signIn.getString(R.string.error_invalid_password), b.passwordEditor.getError().toString());
        assertTrue(b.passwordEditor.isFocused());
        // A button that is still enabled is taken as the sign that no request was started.
        assertTrue(b.signInButton.isEnabled());

        // A wrong password: the server's error.
        b.passwordEditor.setText("wrongpassword");
        b.signInButton.performClick();
        // The toast is compared with the message mapped to the InvalidPassword code, so this waits
        // until the server's answer has been shown.
        TestHost.waitUntil("the server's error shows",
                () -> ErrorCode.getErrorMessage(ErrorCode.InvalidPassword).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(accounts.isLogin());

        // The login below must succeed with this password, so it has to be the one the new user
        // was created with.
        b.passwordEditor.setText("password1");
        b.signInButton.performClick();
        TestHost.waitUntil("sign-in finishes", signIn::isFinishing);
        assertTrue(accounts.isLogin());
        assertEquals(user.getUser().getId(), (long) accounts.ACCOUNT.getId());
        // The main screen started before sign-in is still alive behind it and shows the nickname
        // once the login is stored.
        assertEquals(user.getUser().getNickname(), ((TextView) main.findViewById(R.id.nickname)).getText().toString());
        MainActivity next = host.next(signIn, MainActivity.class);
        // The newly opened main screen shows the user's phone in its introduction field.
        assertEquals(user.getPhone(), ((TextView) next.findViewById(R.id.introduction)).getText().toString());
    }

    /**
     * Only the first failing field gets its error and the focus, and nothing is sent.
     */
    @Test
    public void theFieldsAreCheckedInOrderBeforeAnythingIsSent() {
        SignInActivity signIn = host.start(SignInActivity.class);
        ActivitySignInBinding b = DataBindingUtil.findBinding(signIn.findViewById(R.id.user_name_editor));
        // Each row holds the user name, the password, which field should fail ("user" or
        // "password") and that field's expected error. The first row leaves both fields empty and
        // expects only the user name error, because the checks stop at the first failure.
        String[][] cases = {
                {"", "", "user", signIn.getString(R.string.error_field_required)},
                {"1391234567", "password1", "user", signIn.getString(R.string.error_invalid_email)},
                {"13912345678", "", "password", signIn.getString(R.string.error_field_required)},
        };
        for (String[] c : cases) {
            b.userNameEditor.setText(c[0]);
            b.passwordEditor.setText(c[1]);
            b.signInButton.performClick();
            TextView field = c[2].equals("user") ? b.userNameEditor : b.passwordEditor;
            TextView other = c[2].equals("user") ? b.passwordEditor : b.userNameEditor;
            // String.valueOf turns a missing error into "null", so the comparison fails instead of
            // throwing.
            assertEquals(c[3], String.valueOf(field.getError()));
            assertTrue(field.isFocused());
            // The other field has no error, which shows that checking stopped at the first failing
            // field.
            assertNull(other.getError());
            assertTrue(b.signInButton.isEnabled());
        }
        // No case got past the local checks, so nothing logged the user in.
        assertFalse(App.app().component().accountManager().isLogin());
    }
}
