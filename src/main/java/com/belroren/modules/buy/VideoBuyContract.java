/*
 * Pairs the video purchase screen with its presenter: the presenter starts WeChat or Alipay
 * payment for a video id, and the view is told when payment finishes and when the server has the
 * paid order.
 */
package com.belroren.modules.buy;

import com.belroren.bus.events.PayFinishEvent;
import com.belroren.modules.BasePresenter;
import com.belroren.modules.BaseView;

public interface VideoBuyContract {

    interface View extends BaseView {
        void onPayFinish(PayFinishEvent event);
        void onOrderFinish();
    }

    interface Presenter extends BasePresenter {
        void wxpay(long videoId);
        void alipay(long videoId);
        void finishPay();
    }

}
