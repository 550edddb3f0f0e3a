package com.belroren.modules.message;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belroren.App;
import com.belroren.BackendTestRunner;
import com.belroren.R;
import com.belroren.TestHost;
import com.belroren.databinding.ItemMessageBinding;
import com.belroren.modules.dialog.DialogActivity;
import com.belroren.modules.home.MainActivity;
import com.belroren.repository.apis.OrderApi;
import com.belroren.repository.models.response.error.ErrorCode;
import com.hiwedo.social.alipay.AlipayOrder;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import static com.belroren.TestHost.waitUntil;
import static org.junit.Assert.assertEquals;

@RunWith(BackendTestRunner.class)
public class MessageActivityTest {

    @Rule
    public TestHost host = new TestHost();

    /**
     * Teachers' messages are for VIP users: a new user is told so; once VIP (an order paid through
     * the app's OrderApi), the user sees each teacher with the count, and a row opens the dialog
     * with that teacher.
     */
    @Test
    public void vipUserSeesTheTeachersMessagesAndOpensADialog() {
        TestHost.logInNewUser();
        MainActivity main = host.start(MainActivity.class);
        main.findViewById(R.id.drawer_message).performClick();
        host.next(main, MessageActivity.class);
        final String notVip = ErrorCode.getErrorMessage(ErrorCode.VipAuthorizeFailed);
        waitUntil("the answer for a user who is not VIP", () -> notVip.equals(ShadowToast.getTextOfLatestToast()));

        OrderApi orders = App.app().component().orderApi();
        AlipayOrder order = orders.alipayPrepare(OrderApi.TYPE_VIP, null).toBlocking().single();
        TestHost.backend().markPaid(order.getOut_trade_no());
        orders.finishPay(order.getOut_trade_no()).toBlocking().single();
        main.findViewById(R.id.drawer_message).performClick();
        MessageActivity screen = host.next(main, MessageActivity.class);
        final RecyclerView list = (RecyclerView) screen.findViewById(R.id.recycler);
        waitUntil("the messages", () -> list.getAdapter().getItemCount() == 3 && list.getChildCount() > 0);
        View row = list.getChildAt(0);
        String teacher = App.app().component().teacherApi().teacher(1).toBlocking().single().getRealname();
        ItemMessageBinding shown = DataBindingUtil.getBinding(row);
        assertEquals(teacher, shown.teacherName.getText().toString());
        assertEquals("3", shown.messageCount.getText().toString());
        row.performClick();
        Intent dialog = host.next(screen, DialogActivity.class).getIntent();
        assertEquals(1, dialog.getLongExtra(DialogActivity.KEY_TEACHER_ID, 0));

        main.findViewById(R.id.drawer_teacher).performClick();
        host.next(main, TeacherMessageActivity.class);
    }
}
