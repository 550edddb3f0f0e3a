/*
 * Runs the VIP upgrade screen. It loads the price, starts a WeChat or Alipay payment for the "vip"
 * product, and reports a paid order. Every request runs on the io scheduler and reports
 * through an HttpSubscriber, whose base onSuccess runs before the view is called. Both paths keep
 * the number of the prepared order in outTradeNo, which finishPay reports. Both payment paths cast
 * the injected view to Activity, so the view must be an Activity.
 */
package com.belroren.modules.buy;

import android.app.Activity;

import com.belroren.repository.apis.OrderApi;
import com.belroren.repository.apis.UserApi;
import com.belroren.repository.http.HttpSubscriber;
import com.belroren.repository.models.response.Sign;
import com.belroren.repository.models.response.VipPrice;
import com.hiwedo.social.OpenSdk;
import com.hiwedo.social.alipay.AlipayClient;
import com.hiwedo.social.alipay.AlipayOrder;
import com.hiwedo.social.mm.PayInfo;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class VipUpgradePresenter implements VipUpgradeContract.Presenter {

    @Inject VipUpgradeContract.View mView;
    @Inject OrderApi api;
    @Inject UserApi userApi;

    /**
     * One client is used for the presenter's whole life, both to build the order string and to run
     * the payment.
     */
    AlipayClient alipayClient;
    /**
     * Written inside the flatMap on an io thread and read later by the pay step; stays null until
     * an order arrives.
     */
    AlipayOrder alipayOrder;
    /**
     * The number of the order prepared last, by either payment; finishPay reports it.
     */
    String outTradeNo;

    @Inject
    public VipUpgradePresenter() {
        alipayClient = new AlipayClient();
    }

    @Override
    public void start() {
        mView.showLoading(true);
        userApi.vipPrice()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpSubscriber<VipPrice>(mView) {
                    @Override
                    protected void onSuccess(VipPrice price) {
                        super.onSuccess(price);
                        // The price goes to the view only after the base subscriber has handled
                        // the success.
                        mView.onQueryPrice(price);
                    }
                });
    }

    @Override
    public void wxpay() {
        // The prepared PayInfo goes straight to the WeChat client; only its number is kept for
        // finishPay.
        api.wxpayPrepare("vip", null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpSubscriber<PayInfo>(mView) {
                    @Override
                    protected void onSuccess(PayInfo wxpayOrder) {
                        super.onSuccess(wxpayOrder);
                        outTradeNo = wxpayOrder.getPrepayid();
                        // The cast throws ClassCastException if the view is not an Activity.
                        OpenSdk.getMMClient((Activity) mView).pay(wxpayOrder);
                    }
                });
    }

    @Override
    public void alipay() {
        api.alipayPrepare("vip", null)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<AlipayOrder, Observable<Sign>>() {
                    @Override
                    public Observable<Sign> call(AlipayOrder order) {
                        // Kept so the later pay call can use the same order without another
                        // request.
                        alipayOrder = order;
                        outTradeNo = order != null ? order.getOut_trade_no() : null;
                        // A null order goes on as a null result, which the subscriber reports.
                        return alipayOrder != null ?
                                api.alipaySign(alipayClient.getOrderInfo(order)) : Observable.<Sign>just(null);
                    }
                }).observeOn(Schedulers.io())
                // The pay call blocks, so it runs on an io thread; its result status goes to the
                // subscriber on the main thread.
                .map(new Func1<Sign, String>() {
                    @Override
                    public String call(Sign sign) {
                        return sign == null ? null : alipayClient.pay((Activity) mView,
                                alipayClient.getOrderInfo(alipayOrder), sign.getSign()).getResultStatus();
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpSubscriber<String>(mView) {
                    @Override
                    protected void onSuccess(String status) {
                        super.onSuccess(status);
                        // "9000" is the alipay result status for a successful payment
                        if ("9000".equals(status)) {
                            // Any other result status ends here without calling the view.
                            mView.onPayFinish(null);
                        }
                    }
                });
    }

    /**
     * Reports the paid order to the server.
     */
    @Override
    public void finishPay() {
        api.finishPay(outTradeNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpSubscriber<Object>(mView) {
                });
    }

}
