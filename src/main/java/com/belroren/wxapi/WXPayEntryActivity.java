package com.belroren.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.belroren.bus.events.PayFinishEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Started by WeChat with the result of a payment in the int extra "errCode" (0 paid, -2
 * cancelled). A paid result goes to the screen that asked for the payment as a PayFinishEvent;
 * this screen shows nothing and closes at once.
 */
public class WXPayEntryActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getIntExtra("errCode", -1) == 0) {
            EventBus.getDefault().post(new PayFinishEvent());
        }
        finish();
    }
}
