/*
 * Sends account requests through a Retrofit service built from the injected Retrofit instance and
 * returns RxJava Observables, which send nothing until they are subscribed. Each method that
 * carries credentials first puts its fields in a TreeMap and signs that map with signature and the
 * secret from HttpConfig. It then builds the request body from the same values plus the signature,
 * so the body and the signed map must hold the same fields. The SMS and token exchange calls send
 * a single form field and carry no signature.
 */
package com.belroren.repository.apis;

import com.belroren.config.HttpConfig;
import com.belroren.repository.models.request.BindReqBody;
import com.belroren.repository.models.request.SignInReqBody;
import com.belroren.repository.models.request.SignUpReqBody;
import com.belroren.repository.models.request.ThirdPartyReqBody;
import com.belroren.repository.models.response.Account;
import com.belroren.repository.models.response.ThirdPartyAccount;
import com.belroren.repository.models.response.Token;
import com.belroren.utils.CryptUtils;

import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 登录、注册、第三方登录相关接口
 */
public class AccountApi {
    public static final String SIGN_IN_PATH = "account/login";
    public static final String SIGN_UP_PATH = "account/register";

    private AccountService service;

    @Inject
    public AccountApi(Retrofit retrofit) {
        service = retrofit.create(AccountService.class);
    }

    /**
     * TreeMap keeps its keys sorted, so the signed string puts phone before pwd. For phone 138 and
     * pwd x it is phone=138pwd=x followed by the secret, and that string is then hashed with MD5.
     */
    public Observable<Account> signIn(String phone, String pwd) {
        Map<String, Object> kvs = new TreeMap<>();
        kvs.put("pwd", pwd);
        kvs.put("phone", phone);
        String sig = signature(kvs, HttpConfig.SECRET_KEY_VALUE);
        SignInReqBody body = new SignInReqBody(phone, pwd, sig);
        return service.signIn(body);
    }

    /**
     * Fields are signed in key order: check, city, nickname, phone, pwd. A null value is signed as
     * an empty string.
     */
    public Observable<Account> signUp(String phone, String pwd, String city, String nickname, String check) {
        Map<String, Object> kvs = new TreeMap<>();
        kvs.put("pwd", pwd);
        kvs.put("phone", phone);
        kvs.put("city", city);
        kvs.put("nickname", nickname);
        kvs.put("check", check);
        String sig = signature(kvs, HttpConfig.SECRET_KEY_VALUE);
        SignUpReqBody body = new SignUpReqBody(phone, pwd, city, nickname, check, sig);
        return service.signUp(body);
    }

    public Observable<Object> sms(String phone) {
        return service.sms(phone);
    }

    /**
     * bind signs check, phone and pwd. The body constructor takes sig before check, unlike signUp.
     */
    public Observable<Account> bind(String phone, String pwd, String check) {
        Map<String, Object> kvs = new TreeMap<>();
        kvs.put("pwd", pwd);
        kvs.put("phone", phone);
        kvs.put("check", check);
        String sig = signature(kvs, HttpConfig.SECRET_KEY_VALUE);
        BindReqBody body = new BindReqBody(phone, pwd, sig, check);
        return service.bind(body);
    }

    /**
     * The three third-party methods sign the same four fields in the order access_token, provider,
     * refresh_token, uid, and differ only in their endpoint. verify answers with a
     * ThirdPartyAccount, while register and bind answer with an Account.
     */
    public Observable<ThirdPartyAccount> oauthLogin(String provider,
                                                    String uid,
                                                    String accessToken,
                                                    String refreshToken) {
        Map<String, Object> kvs = new TreeMap<>();
        kvs.put("provider", provider);
        kvs.put("uid", uid);
        kvs.put("access_token", accessToken);
        kvs.put("refresh_token", refreshToken);
        String sig = signature(kvs, HttpConfig.SECRET_KEY_VALUE);
        ThirdPartyReqBody body = new ThirdPartyReqBody(provider, uid, accessToken, refreshToken, sig);
        return service.thirdVerify(body);
    }

    public Observable<Account> thirdRegister(String provider,
                            String uid,
                            String accessToken,
                            String refreshToken) {
        Map<String, Object> kvs = new TreeMap<>();
        kvs.put("provider", provider);
        kvs.put("uid", uid);
        kvs.put("access_token", accessToken);
        kvs.put("refresh_token", refreshToken);
        String sig = signature(kvs, HttpConfig.SECRET_KEY_VALUE);
        ThirdPartyReqBody body = new ThirdPartyReqBody(provider, uid, accessToken, refreshToken, sig);
        return service.thirdRegister(body);
    }

    public Observable<Account> thirdBind(String provider,
                     String uid,
                     String accessToken,
                     String refreshToken) {
        Map<String, Object> kvs = new TreeMap<>();
        kvs.put("provider", provider);
        kvs.put("uid", uid);
        kvs.put("access_token", accessToken);
        kvs.put("refresh_token", refreshToken);
        String sig = signature(kvs, HttpConfig.SECRET_KEY_VALUE);
        ThirdPartyReqBody body = new ThirdPartyReqBody(provider, uid, accessToken, refreshToken, sig);
        return service.thirdBind(body);
    }

    public Observable<Token> exchangeToken(String expiredToken) {
        return service.exchangeToken(expiredToken);
    }

    /**
     * Uses the same endpoint as exchangeToken, but a Call can be run synchronously with execute(),
     * for code that cannot subscribe to an Observable.
     */
    public Call<Token> exchangeTokenWithCall(String expiredToken) {
        return service.exchangeTokenWithCall(expiredToken);
    }

    /**
     * Package-private, so only the apis package sees it. Its paths are relative to the Retrofit
     * base URL.
     */
    interface AccountService {
        @FormUrlEncoded
        @POST("sms/register")
        Observable<Object> sms(@Field("phone") String phone);

        /**
         * Only the two register endpoints send the X-Device-Name header.
         */
        @Headers("X-Device-Name: android")
        @POST("account/register")
        Observable<Account> signUp(@Body SignUpReqBody body);

        @POST("account/login")
        Observable<Account> signIn(@Body SignInReqBody body);

        @FormUrlEncoded
        @POST("account/exchange_token")
        Observable<Token> exchangeToken(@Field("token") String token);

        @FormUrlEncoded
        @POST("account/exchange_token")
        Call<Token> exchangeTokenWithCall(@Field("token") String token);

        @POST("account/bind")
        Observable<Account> bind(@Body BindReqBody body);

        @POST("account/thirdparty/verify")
        Observable<ThirdPartyAccount> thirdVerify(@Body ThirdPartyReqBody body);

        @Headers("X-Device-Name: android")
        @POST("account/thirdparty/register")
        Observable<Account> thirdRegister(@Body ThirdPartyReqBody body);

        @POST("account/thirdparty/bind")
        Observable<Account> thirdBind(@Body ThirdPartyReqBody body);
    }

    /**
     * Joins key=value pairs in the map's iteration order with no separator, appends the secret
     * key, and returns the MD5 of the result from CryptUtils. Order changes the digest, so callers
     * pass a TreeMap to keep the keys sorted; a HashMap would give an unpredictable order. A null
     * value becomes an empty string, and other values are printed through String.format, which
     * uses their toString.
     */
    public static String signature(Map<String, Object> values, String secretKey) {
        StringBuilder sb = new StringBuilder();
        for (String key : values.keySet()) {
            sb.append(String.format("%s=%s", key, values.get(key) == null ? "" : values.get(key)));
        }
        sb.append(secretKey);
        return CryptUtils.MD5(sb.toString());
    }
}
