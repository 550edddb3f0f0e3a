/*
 * Opens the system message screen from the main screen's drawer, with no user logged in by this
 * test, and checks the first row: the three messages are listed, and the first shows its date in
 * the device's time zone above its content. The date is built from the same instant the backend
 * holds, so the check holds in any time zone the test runs in.
 */
package com.belroren.modules.message;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belroren.BackendTestRunner;
import com.belroren.R;
import com.belroren.TestHost;
import com.belroren.library.recycleview.SimpleHFEmptySupportRecyclerViewAdapter;
import com.belroren.modules.home.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.text.SimpleDateFormat;
import java.util.Locale;

import static com.belroren.TestHost.waitUntil;
import static org.junit.Assert.assertEquals;

@RunWith(BackendTestRunner.class)
public class SystemMessageActivityTest {

    @Rule
    public TestHost host = new TestHost();

    @Test
    public void systemMessagesAreListedNewestFirstWithDateAndContent() throws Exception {
        MainActivity main = host.start(MainActivity.class);
        main.findViewById(R.id.drawer_system_message).performClick();
        SystemMessageActivity screen = host.next(main, SystemMessageActivity.class);
        final RecyclerView list = screen.findViewById(R.id.recycler);
        // Counting three items is not enough, because the first child could still be the
        // empty-state row; checking its view type makes sure the row read below holds a message.
        waitUntil("the system messages", () -> list.getAdapter().getItemCount() == 3 && list.getChildCount() > 0
                && list.getChildViewHolder(list.getChildAt(0)).getItemViewType()
                != SimpleHFEmptySupportRecyclerViewAdapter.TYPE_RECYCLER_EMPTY);

        // The catalogue's newest message, of 2024-04-01 in China, shown in the device's time zone.
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(
                new SimpleDateFormat("yyyy-MM-dd Z", Locale.ROOT).parse("2024-04-01 +0800"));
        // The row's first child is read as the date and its second as the content, by position; a
        // layout change that reorders them breaks these casts or asserts.
        ViewGroup row = (ViewGroup) list.getChildAt(0);
        assertEquals(date, ((TextView) row.getChildAt(0)).getText().toString());
        assertEquals("VIP 会员限时八折。", ((TextView) row.getChildAt(1)).getText().toString());
    }
}
