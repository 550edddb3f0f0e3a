/*
 * Part of the billing stand-ins (com.hiwedo.social.alipay.AlipayClient and
 * com.hiwedo.social.mm.MMClient.pay), not of any real library: the one place that answers whether
 * an order was paid. Both payment stand-ins ask Cashier.current with the order's number
 * (AlipayOrder's out_trade_no, PayInfo's prepayid). The default cashier never takes a payment: the
 * user always leaves without paying. Only a test may replace it.
 */
package com.hiwedo.social;

public class Cashier {

    public static volatile Cashier current = new Cashier();

    /**
     * Takes the payment of the order with this number; true when it was paid.
     */
    public boolean pay(String outTradeNo) {
        return false;
    }
}
