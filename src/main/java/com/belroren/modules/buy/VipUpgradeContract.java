/*
 * Pairs the VIP upgrade screen with its presenter: the presenter starts WeChat or Alipay payment
 * and finishes it, while the view receives the price to display and the payment-finished event.
 */
package com.belroren.modules.buy;

import com.belroren.bus.events.PayFinishEvent;
import com.belroren.modules.BasePresenter;
import com.belroren.modules.BaseView;
import com.belroren.repository.models.response.VipPrice;

public interface VipUpgradeContract {

    interface View extends BaseView {
        void onPayFinish(PayFinishEvent event);
        void onQueryPrice(VipPrice price);
    }

    interface Presenter extends BasePresenter {
        void finishPay();
        void wxpay();
        void alipay();
    }

}
