/*
 * Stand-in for com.hiwedo.social.mm.PayInfo (the maker's social library, WeChat part, which no
 * registry serves), written from the app's callers: the prepared WeChat payment, read by Gson from
 * order/wxpay/prepare. prepayid equals the order's out_trade_no; the app reports the paid order
 * by it.
 */
package com.hiwedo.social.mm;

import com.google.gson.annotations.SerializedName;

public class PayInfo {
    String appid;
    String partnerid;
    String prepayid;
    String noncestr;
    String timestamp;
    @SerializedName("package")
    String packageValue;
    String sign;

    public String getPrepayid() {
        return prepayid;
    }
}
