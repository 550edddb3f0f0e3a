/*
 * Stand-in for com.hiwedo.social.alipay.AlipayOrder (the maker's social library, Alipay part, which
 * no registry serves), written from the app's callers: the prepared Alipay order, read by Gson from
 * order/alipay/prepare.
 */
package com.hiwedo.social.alipay;

public class AlipayOrder {
    String out_trade_no;
    String subject;
    String body;
    String total_fee;
    String notify_url;

    public String getOut_trade_no() {
        return out_trade_no;
    }
}
