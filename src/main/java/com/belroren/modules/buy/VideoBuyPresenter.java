/*
 * Runs video payment for VideoBuyActivity. Each pay method asks OrderApi to prepare an order for
 * type "video" and the given id on an IO thread. WeChat hands the returned PayInfo to the MM
 * client on the main thread. Alipay signs the order info through the API and then runs the pay
 * call. A paid order is reported to the server by its number in finishPay. mView also serves as the
 * Activity both payment clients need, so it must be an Activity.
 */
package com.belroren.modules.buy;

import android.app.Activity;

import com.belroren.repository.apis.OrderApi;
import com.belroren.repository.http.HttpSubscriber;
import com.belroren.repository.models.response.Sign;
import com.hiwedo.social.OpenSdk;
import com.hiwedo.social.alipay.AlipayClient;
import com.hiwedo.social.alipay.AlipayOrder;
import com.hiwedo.social.mm.PayInfo;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class VideoBuyPresenter implements VideoBuyContract.Presenter {

    @Inject VideoBuyContract.View mView;
    @Inject OrderApi api;

    AlipayOrder alipayOrder;
    AlipayClient alipayClient;
    /**
     * The number of the order prepared last, by either payment; finishPay reports it.
     */
    String outTradeNo;

    @Inject
    public VideoBuyPresenter() {
        alipayClient = new AlipayClient();
    }

    @Override
    public void start() {
    }

    @Override
    public void wxpay(long videoId) {

        // HttpSubscriber is given mView so its own response handling applies, and super.onSuccess
        // runs before the payment client is called.
        mView.showLoading(true);

        api.wxpayPrepare("video", String.valueOf(videoId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpSubscriber<PayInfo>(mView) {
                    @Override
                    protected void onSuccess(PayInfo wxpayOrder) {
                        super.onSuccess(wxpayOrder);
                        outTradeNo = wxpayOrder.getPrepayid();
                        OpenSdk.getMMClient((Activity) mView).pay(wxpayOrder);
                    }
                });
    }

    @Override
    public void alipay(long videoId) {

        api.alipayPrepare("video", String.valueOf(videoId))
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<AlipayOrder, Observable<Sign>>() {
                    @Override
                    public Observable<Sign> call(AlipayOrder order) {
                        // The order is kept in a field because the pay step needs it after
                        // signing to rebuild the same order info that is passed to pay.
                        alipayOrder = order;
                        outTradeNo = order != null ? order.getOut_trade_no() : null;
                        // A null order goes on as a null result, which the subscriber reports.
                        return (alipayOrder != null)?api.alipaySign(alipayClient.getOrderInfo(order)):Observable.<Sign>just(null);
                    }
                })
                // the Alipay pay call blocks, so it runs off the main thread; its result status
                // is handled on the main thread
                .observeOn(Schedulers.io())
                .map(new Func1<Sign, String>() {
                    @Override
                    public String call(Sign sign) {
                        return sign == null ? null : alipayClient.pay((Activity)mView,
                                alipayClient.getOrderInfo(alipayOrder),
                                sign.getSign()).getResultStatus();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpSubscriber<String>(mView) {
                    @Override
                    protected void onSuccess(String status) {
                        super.onSuccess(status);
                        // The view is notified only when the pay result status equals "9000"; any
                        // other status ends without a callback.
                        if("9000".equals(status)) {
                            mView.onPayFinish(null);
                        }
                    }
                });
    }

    /**
     * Reports the paid order to the server; once the server has it, the view closes the page.
     */
    @Override
    public void finishPay() {
        api.finishPay(outTradeNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpSubscriber<Object>(mView) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        mView.onOrderFinish();
                    }
                });
    }

}
