/*
 * Stand-in for the pay result of com.hiwedo.social.alipay.AlipayClient (the maker's social library,
 * Alipay part, which no registry serves), written from the app's callers: "9000" means paid, "6001"
 * that the user left the payment.
 */
package com.hiwedo.social.alipay;

public class PayResult {
    private final String resultStatus;

    PayResult(String resultStatus) {
        this.resultStatus = resultStatus;
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
