/*
 * Finds ScrollingActivity among this app's launcher activities and starts it with that exact
 * intent through TestHost. It then checks the order of the collapsing toolbar's children, that an
 * action bar was set, and that the header image has a Glide request.
 */
package com.belroren;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.design.widget.CollapsingToolbarLayout;
import android.widget.ImageView;

import com.bumptech.glide.request.Request;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The scrolling screen, opened from its launcher entry.
 */
@RunWith(BackendTestRunner.class)
public class ScrollingActivityTest {

    /**
     * After each test, the rule destroys the screens it started; before each test, it waits for
     * the app's API key.
     */
    @Rule
    public TestHost host = new TestHost();

    @Test
    public void theLauncherEntryOpensTheScreenWithItsToolbarAndHeaderImage() {
        // setPackage limits the query to this app's own launcher activities.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        Intent entry = null;
        List<ResolveInfo> entries = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
        // The last matching entry wins, and entry stays null when the manifest gives
        // ScrollingActivity no launcher filter.
        for (ResolveInfo info : entries) {
            if (info.activityInfo.name.equals(ScrollingActivity.class.getName())) {
                entry = new Intent(launcher).setClassName(info.activityInfo.packageName, info.activityInfo.name);
            }
        }
        assertNotNull("no launcher entry in " + entries, entry);

        ScrollingActivity screen = host.start(ScrollingActivity.class, entry);
        CollapsingToolbarLayout collapsing = screen.findViewById(R.id.toolbar_layout);
        // The toolbar must be the second child, leaving the header image at index 0.
        assertSame(screen.findViewById(R.id.toolbar), collapsing.getChildAt(1));
        assertNotNull(screen.getSupportActionBar());
        ImageView header = (ImageView) collapsing.getChildAt(0);
        // A Glide Request stored as the view's tag shows that an image load into the header was
        // started.
        assertTrue(header.getTag() instanceof Request);
    }
}
