package com.belroren.modules.message;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.belroren.App;
import com.belroren.BackendTestRunner;
import com.belroren.R;
import com.belroren.TestHost;
import com.belroren.databinding.ItemDialogLeftBinding;
import com.belroren.databinding.ItemDialogRightBinding;
import com.belroren.databinding.ItemMessageBinding;
import com.belroren.modules.dialog.DialogActivity;
import com.belroren.modules.home.MainActivity;
import com.belroren.repository.apis.OrderApi;
import com.belroren.repository.models.response.error.ErrorCode;
import com.hiwedo.social.alipay.AlipayOrder;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import static com.belroren.TestHost.waitUntil;
import static org.junit.Assert.assertEquals;

/**
 * Teachers' messages are for VIP users: a new user is told so; once VIP (an order paid through
 * the app's OrderApi), both message screens list each teacher with the count, and a row opens the
 * dialog with that teacher.
 */
@RunWith(BackendTestRunner.class)
public class MessageActivityTest {

    @Rule
    public TestHost host = new TestHost();

    @Test
    @Config(qualifiers = "h640dp") // the dialog's seven rows in view
    public void myMessagesListTheTeachersAndARowOpensTheDialogByDay() throws Exception {
        MainActivity main = vipAfterRefusal(R.id.drawer_message, MessageActivity.class);
        main.findViewById(R.id.drawer_message).performClick();
        MessageActivity screen = host.next(main, MessageActivity.class);
        assertEquals(screen.getString(R.string.message_title), title(screen));
        RecyclerView list = teachersWithCounts(screen);

        list.getChildAt(0).performClick();
        DialogActivity dialog = host.next(screen, DialogActivity.class);
        final RecyclerView lines = dialog.findViewById(R.id.recycler);
        waitUntil("the dialog", () -> lines.getAdapter() != null && lines.getChildCount() == 7);
        // The catalogue's lines with teacher 1, sent on two days in China, titled in the device's
        // time zone; the teacher's on the left, the user's on the right.
        assertEquals(Arrays.asList(day("2024-03-10 10:00"), "R 老师您好，Java 入门的作业在哪里提交？",
                "L 在课程页的留言里提交就可以。", "L 记得附上你的代码。",
                day("2024-03-11 09:15"), "R 好的，谢谢老师！", "L 不客气，第十课也已经更新了。"), shown(lines));
    }

    @Test
    public void teacherMessagesListTheTeachersUnderTheirOwnTitle() {
        MainActivity main = vipAfterRefusal(R.id.drawer_teacher, TeacherMessageActivity.class);
        main.findViewById(R.id.drawer_teacher).performClick();
        TeacherMessageActivity screen = host.next(main, TeacherMessageActivity.class);
        assertEquals(screen.getString(R.string.teacher_message_title), title(screen));
        teachersWithCounts(screen).getChildAt(0).performClick();
        assertEquals(1, host.next(screen, DialogActivity.class).getIntent().getLongExtra(DialogActivity.KEY_TEACHER_ID, 0));
    }

    /**
     * Signs a new user up, opens the screen from the drawer entry and waits for the answer for a
     * user who is not VIP, then makes the user VIP.
     */
    private MainActivity vipAfterRefusal(int entry, Class<? extends Activity> screen) {
        TestHost.logInNewUser();
        MainActivity main = host.start(MainActivity.class);
        main.findViewById(entry).performClick();
        host.next(main, screen);
        final String notVip = ErrorCode.getErrorMessage(ErrorCode.VipAuthorizeFailed);
        waitUntil("the answer for a user who is not VIP", () -> notVip.equals(ShadowToast.getTextOfLatestToast()));

        OrderApi orders = App.app().component().orderApi();
        AlipayOrder order = orders.alipayPrepare(OrderApi.TYPE_VIP, null).toBlocking().single();
        TestHost.backend().markPaid(order.getOut_trade_no());
        orders.finishPay(order.getOut_trade_no()).toBlocking().single();
        return main;
    }

    private static RecyclerView teachersWithCounts(Activity screen) {
        final RecyclerView list = screen.findViewById(R.id.recycler);
        waitUntil("the messages", () -> list.getAdapter().getItemCount() == 3 && list.getChildCount() > 0
                && DataBindingUtil.getBinding(list.getChildAt(0)) instanceof ItemMessageBinding);
        String teacher = App.app().component().teacherApi().teacher(1).toBlocking().single().getRealname();
        ItemMessageBinding shown = DataBindingUtil.getBinding(list.getChildAt(0));
        assertEquals(teacher, shown.teacherName.getText().toString());
        assertEquals("3", shown.messageCount.getText().toString());
        return list;
    }

    private static String title(Activity screen) {
        return ((Toolbar) screen.findViewById(R.id.toolbar)).getTitle().toString();
    }

    private static String day(String chinaTime) throws Exception {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(
                new SimpleDateFormat("yyyy-MM-dd HH:mm Z", Locale.ROOT).parse(chinaTime + " +0800"));
    }

    /**
     * The list's rows: a day's title as it is, a line as "L " or "R " and its text.
     */
    private static List<String> shown(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            ViewDataBinding binding = DataBindingUtil.getBinding(row);
            if (binding instanceof ItemDialogLeftBinding) {
                rows.add("L " + ((ItemDialogLeftBinding) binding).messageCount.getText());
            } else if (binding instanceof ItemDialogRightBinding) {
                rows.add("R " + ((ItemDialogRightBinding) binding).messageCount.getText());
            } else {
                rows.add(((TextView) row.findViewById(R.id.title_text)).getText().toString());
            }
        }
        return rows;
    }
}
