/*
 * Stand-in for com.hiwedo.social.alipay.AlipayClient (the maker's social library, Alipay part,
 * which no registry serves), written from the app's callers. getOrderInfo builds the order string
 * (key="value" pairs joined by &); pay asks com.hiwedo.social.Cashier with the order's out_trade_no
 * and answers "9000" when it was paid, else "6001" (the user left the payment). pay blocks, as the
 * callers expect, and is called off the main thread.
 */
package com.hiwedo.social.alipay;

import android.app.Activity;

import com.hiwedo.social.Cashier;

public class AlipayClient {

    private static final String OUT_TRADE_NO = "out_trade_no=\"";

    public AlipayClient() {
    }

    public String getOrderInfo(AlipayOrder order) {
        return "out_trade_no=\"" + value(order.out_trade_no) + "\""
                + "&subject=\"" + value(order.subject) + "\""
                + "&body=\"" + value(order.body) + "\""
                + "&total_fee=\"" + value(order.total_fee) + "\""
                + "&notify_url=\"" + value(order.notify_url) + "\"";
    }

    public PayResult pay(Activity activity, String orderInfo, String sign) {
        boolean paid = Cashier.current.pay(outTradeNo(orderInfo));
        return new PayResult(paid ? "9000" : "6001");
    }

    private static String value(String value) {
        return value == null ? "" : value;
    }

    private static String outTradeNo(String orderInfo) {
        if (orderInfo == null) {
            return null;
        }
        int start = orderInfo.indexOf(OUT_TRADE_NO);
        if (start < 0) {
            return null;
        }
        start += OUT_TRADE_NO.length();
        int end = orderInfo.indexOf('"', start);
        return end < 0 ? orderInfo.substring(start) : orderInfo.substring(start, end);
    }
}
