/*
 * Sends the SMS request and runs a 60-second resend countdown. It pushes whole seconds left to the
 * view until time runs out or the step ends.
 */
package com.belroren.modules.account.signup;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import com.belroren.repository.apis.AccountApi;
import com.belroren.repository.http.HttpSubscriber;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SignUp2Presenter implements SignUp2Contract.Presenter {

    @Inject
    SignUp2Contract.View mView;
    @Inject
    AccountApi api;

    /**
     * This is created in the constructor, so the Handler, having no explicit Looper, binds to the
     * thread that builds the presenter.
     */
    private CheckSumUpdater updater;

    @Inject
    public SignUp2Presenter() {
        this.updater = new CheckSumUpdater();
    }

    @Override
    public void sendMessage(String phone){
        // The countdown starts before the request is made, so resend is locked whatever the
        // request's outcome.
        updater.start();
        api.sms(phone).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpSubscriber<Object>(mView) {
                    // nothing to do
                });
    }

    @Override
    public void nextStep() {
        // The label is reset before stopping, because stop only removes pending ticks and sends
        // none itself.
        mView.tickChecksum(0);
        updater.stop();
        mView.nextStep();
    }

    @Override
    public void start() {

    }

    /**
     * Countdown loop. Each message measures real elapsed time and reposts itself, so late messages
     * do not stretch the minute.
     */
    class CheckSumUpdater extends Handler {

        private long leftTime;
        private long current;

        public void start(){
            leftTime = 60 * 1000;
            current = SystemClock.elapsedRealtime();
            sendEmptyMessage(0);
        }

        public void stop(){
            removeMessages(0);
        }

        @Override
        public void handleMessage(Message msg) {
            long tick = SystemClock.elapsedRealtime();
            // For example, start sets 60000, and a tick 1530 ms later leaves 58470, which is shown
            // as 58.
            leftTime = leftTime - (tick - current);
            current = tick;

            if (leftTime > 0){
                mView.tickChecksum(leftTime / 1000);
                // Reposting every 50 ms keeps the shown seconds close to real time.
                sendEmptyMessageDelayed(0,50);
            } else {
                mView.tickChecksum(0);
                stop();
            }
        }
    }
}
