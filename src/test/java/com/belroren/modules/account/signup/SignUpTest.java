/*
 * Runs the three sign-up screens started from the sign-in screen's register link: entering a
 * phone, verifying a texted code with a resend countdown, then choosing a nickname and password.
 * The test backend's outbox holds every text sent, and messagesTo counts the ones for this phone
 * to tell a resend from the first send. The test ends logged in as the new user, with the main
 * screen opened.
 */
package com.belroren.modules.account.signup;

import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import com.belroren.App;
import com.belroren.BackendTestRunner;
import com.belroren.R;
import com.belroren.TestHost;
import com.belroren.databinding.ActivitySignUpBinding;
import com.belroren.managers.AccountManager;
import com.belroren.modules.account.signin.SignInActivity;
import com.belroren.modules.home.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(BackendTestRunner.class)
public class SignUpTest {

    @Rule
    public TestHost host = new TestHost();

    @Test
    public void signUpInThreeStepsFromTheSignInScreen() {
        String phone = TestHost.newPhone();
        SignInActivity signIn = host.start(SignInActivity.class);
        signIn.findViewById(R.id.register).performClick();
        assertTrue(signIn.isFinishing());

        // Step 1: the next step waits for a valid phone.
        SignUp1Activity step1 = host.next(signIn, SignUp1Activity.class);
        EditText phoneEditor = step1.findViewById(R.id.phone_editor);
        Button next1 = step1.findViewById(R.id.next_step);
        // Ten of the phone's eleven digits keep the next step disabled.
        phoneEditor.setText(phone.substring(0, 10));
        assertFalse(next1.isEnabled());
        phoneEditor.setText(phone);
        next1.performClick();

        // Step 2: the code is asked for at once and the resend countdown runs.
        final SignUp2Activity step2 = host.next(step1, SignUp2Activity.class);
        final Button resend = step2.findViewById(R.id.checksum);
        Button next2 = step2.findViewById(R.id.next_step);
        // While it is disabled, the resend button shows a countdown label with the remaining
        // seconds in parentheses.
        assertTrue(resend.getText().toString().matches("重新发送\\(\\d+s\\)"));
        assertFalse(resend.isEnabled());
        assertFalse(next2.isEnabled());
        TestHost.waitUntil("the code is sent", () -> TestHost.smsCode(phone) != null);
        // After the countdown the code can be asked for again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("发送验证码", resend.getText().toString());
        assertTrue(resend.isEnabled());
        resend.performClick();
        // A count of two texts to this phone means the resend went out; the code read next is the
        // one that gets entered.
        TestHost.waitUntil("a second code is sent", () -> messagesTo(phone) == 2);
        ((EditText) step2.findViewById(R.id.checksum_editor)).setText(TestHost.smsCode(phone));
        // The next button is not enabled the moment the code is typed, so the test polls it.
        TestHost.waitUntil("the next step is enabled", next2::isEnabled);
        next2.performClick();

        // Step 3: a short password gets its error; then the user is signed up and logged in.
        SignUpActivity step3 = host.next(step2, SignUpActivity.class);
        ActivitySignUpBinding b = DataBindingUtil.findBinding(step3.findViewById(R.id.user_name_editor));
        b.userNameEditor.setText("newcomer");
        b.passwordEditor.setText("short");
        b.signUpButton.performClick();
        // The error and the focus must both land on the password field, the same local check as on
        // the sign-in screen.
        assertEquals(step3.getString(R.string.error_invalid_password), b.passwordEditor.getError().toString());
        assertTrue(b.passwordEditor.isFocused());
        b.passwordEditor.setText("password12");
        b.signUpButton.performClick();
        TestHost.waitUntil("sign-up finishes", step3::isFinishing);

        AccountManager accounts = App.app().component().accountManager();
        assertTrue(accounts.isLogin());
        // The nickname and phone entered during sign-up are now the manager's.
        assertEquals("newcomer", accounts.getNickName());
        assertEquals(phone, accounts.getPhone());
        host.next(step3, MainActivity.class);
    }

    /**
     * Counts the outbox messages that begin with the phone number, which is how messages to one
     * phone are picked out. For example, after the first code and one resend the count is 2.
     */
    private static long messagesTo(String phone) {
        return TestHost.backend().outbox().stream().filter(m -> m.startsWith(phone)).count();
    }
}
