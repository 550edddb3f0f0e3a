/*
 * Edits a new user's profile from the drawer header and checks that the saved values reach the
 * server and that the main screen's drawer shows the new nickname without being restarted.
 */
package com.belroren.modules.profile;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.belroren.App;
import com.belroren.BackendTestRunner;
import com.belroren.R;
import com.belroren.TestHost;
import com.belroren.modules.home.MainActivity;
import com.belroren.repository.models.response.User;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import static com.belroren.TestHost.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(BackendTestRunner.class)
public class ProfileEditActivityTest {

    @Rule
    public TestHost host = new TestHost();

    @Test
    public void savedProfileGoesToTheServerAndTheDrawerShowsTheNewNickname() {
        final String nickname = TestHost.logInNewUser().getUser().getNickname();
        MainActivity main = host.start(MainActivity.class);
        main.findViewById(R.id.nav_header).performClick();
        final ProfileEditActivity edit = host.next(main, ProfileEditActivity.class);
        // Fields are taken by position: child 0 is the nickname, 1 the gender and 3 the
        // introduction, while child 2 is left as loaded.
        ViewGroup form = edit.findViewById(R.id.container);
        final EditText name = (EditText) form.getChildAt(0);
        // Waiting for the loaded nickname first means the form has been filled from the server, so
        // the texts set next are the ones saved.
        waitUntil("the form filled from me", () -> nickname.contentEquals(name.getText()));
        name.setText("新昵称");
        ((EditText) form.getChildAt(1)).setText("女");
        ((EditText) form.getChildAt(3)).setText("爱学习");
        // The finish menu item saves; the activity finishing is taken as the sign that the save
        // has returned.
        shadowOf(edit).clickMenuItem(R.id.action_finish);
        waitUntil("the profile saved", edit::isFinishing);

        // Read back with a fresh request, so the asserts check the server's copy rather than the
        // form.
        User me = App.app().component().userApi().me().toBlocking().single();
        assertEquals("新昵称", me.getNickname());
        assertEquals("女", me.getGender());
        assertEquals("爱学习", me.getIntroduction());
        assertEquals("新昵称", ((TextView) main.findViewById(R.id.nickname)).getText().toString());
    }
}
