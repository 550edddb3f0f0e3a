/*
 * Runs the VIP upgrade screen. It loads the price, starts a WeChat or Alipay payment for the "vip"
 * product, and reports a paid Alipay order. Every request runs on the io scheduler and reports
 * through an HttpSubscriber, whose base onSuccess runs before the view is called. The Alipay path
 * keeps the prepared order in alipayOrder, so finishPay works only after alipay has received an
 * order. Both payment paths cast the injected view to Activity, so the view must be an Activity.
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
     * Written inside the flatMap on an io thread and read later by onSuccess and finishPay; stays
     * null until an order arrives.
     */
    AlipayOrder alipayOrder;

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
        // The prepared PayInfo goes straight to the WeChat client; unlike the Alipay path, nothing
        // is kept for finishPay.
        api.wxpayPrepare("vip", null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpSubscriber<PayInfo>(mView) {
                    @Override
                    protected void onSuccess(PayInfo wxpayOrder) {
                        super.onSuccess(wxpayOrder);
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
                        // Kept so the later pay call and finishPay can use the same order without
                        // another request.
                        alipayOrder = order;
                        return alipayOrder != null ?
                                api.alipaySign(alipayClient.getOrderInfo(order)) : null;
                    }
                }).observeOn(Schedulers.io())
                .subscribe(new HttpSubscriber<Sign>(mView) {
                    // observeOn(io) keeps delivery on an io thread, so this handler, the pay call
                    // and onPayFinish all run off the main thread.
                    @Override
                    protected void onSuccess(final Sign sign) {
                        super.onSuccess(sign);
                        // "9000" is the alipay result status for a successful payment
                        if (alipayOrder != null && "9000".equals(alipayClient.pay((Activity) mView,
                                alipayClient.getOrderInfo(alipayOrder), sign.getSign()).getResultStatus())) {
                            // Any other result status, or a null order, ends here without calling
                            // the view.
                            mView.onPayFinish(null);
                        }
                    }
                });
    }

    /**
     * Reports the paid alipay order to the server.
     */
    @Override
    public void finishPay() {
        // Throws NullPointerException if no Alipay order has been prepared yet.
        api.finishPay(alipayOrder.getOut_trade_no())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpSubscriber<Object>(mView) {
                });
    }

}
