/*
 * Retrofit interface for payment orders. It prepares an order on the alipay or wxpay endpoint for
 * a purchase type and a video id, asks the server to sign alipay order data, and reports a
 * finished payment by its out_trade_no. Every call sends form-encoded fields.
 */
package com.belroren.repository.apis;

import com.belroren.repository.models.response.Sign;
import com.hiwedo.social.alipay.AlipayOrder;
import com.hiwedo.social.mm.PayInfo;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface OrderApi {
    /**
     * The provider names use the same strings as the order path segments.
     */
    String PROVIDER_ALIPAY = "alipay";
    String PROVIDER_WXPAY = "wxpay";

    /**
     * Values for the type form field of alipayPrepare and wxpayPrepare.
     */
    String TYPE_VIP = "vip";
    String TYPE_VIDEO = "video";

    @FormUrlEncoded
    @POST("order/alipay/prepare")
    Observable<AlipayOrder> alipayPrepare(@Field("type") String type, @Field("video_id") String videoId);

    @FormUrlEncoded
    @POST("order/alipay/sign")
    Observable<Sign> alipaySign(@Field("data") String data);

    @FormUrlEncoded
    @POST("order/wxpay/prepare")
    Observable<PayInfo> wxpayPrepare(@Field("type") String type, @Field("video_id") String videoId);

    @FormUrlEncoded
    @POST("order/finish")
    Observable<Object> finishPay(@Field("out_trade_no") String outTradeNo);
}
