/*
 * Wires the Sina, QQ and MM login buttons to their SDK clients and turns the resulting third-party
 * token into an app account. Each init method installs an SDK callback and a click listener; the
 * listener starts the SDK login and records the provider in OpenSdk.provider. The callback passes
 * uid and token to oauthLogin, which calls the server, registers the user when needed, and on
 * success hands the Account to AccountManager and opens MainActivity. initSinaLogin must run
 * before onActivityResult, which forwards results to the Sina client.
 */
package com.belroren.managers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belroren.modules.BaseView;
import com.belroren.modules.home.MainActivity;
import com.belroren.repository.apis.AccountApi;
import com.belroren.repository.http.HttpSubscriber;
import com.belroren.repository.models.response.Account;
import com.belroren.repository.models.response.ThirdPartyAccount;
import com.belroren.utils.NetworkUtils;
import com.belroren.utils.PreferencesUtils;
import com.belroren.utils.StringUtils;
import com.google.gson.Gson;
import com.hiwedo.social.OpenSdk;
import com.hiwedo.social.mm.MMClient;
import com.hiwedo.social.mm.MMListener;
import com.hiwedo.social.mm.MMToken;
import com.hiwedo.social.qq.QQToken;
import com.hiwedo.social.qq.QQUiListener;
import com.hiwedo.social.sina.SinaClient;
import com.hiwedo.social.sina.SinaWeiboAuthListener;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class OAuthLoginManager {


    /**
     * Sent to the server as the provider argument of oauthLogin and thirdRegister, and stored in
     * OpenSdk.provider.
     */
    public static final String PROVIDER_SINA = "weibo";
    public static final String PROVIDER_MM = "weixin";
    public static final String PROVIDER_TENCENT = "tencent";

    /**
     * Preferences key under which oauthLogin saves OpenSdk.provider.
     */
    public static final String THIRD_PARTY_PROVIDER = "THIRD_PARTY_PROVIDER";

    /**
     * Optional hook run after any login button has started its SDK flow.
     */
    private View.OnClickListener externalOnClickListener;

    public void setExternalOnClickListener(View.OnClickListener externalOnClickListener) {
        this.externalOnClickListener = externalOnClickListener;
    }

    private Tencent qqClient;
    private SinaClient sinaClient;
    private MMClient mmClient;

    Activity context;
    BaseView mView;
    private AccountManager accountManager;
    private AccountApi api;


    public OAuthLoginManager(Activity context, BaseView view, AccountManager accountManager, AccountApi api){
        this.context = context;
        this.mView = view;
        this.accountManager = accountManager;
        this.api = api;
    }

    /**
     * The account is stored before MainActivity starts, and finishing this Activity removes the
     * login screen from the back stack.
     */
    public void loginSuccess(Account info) {
        accountManager.login(info);
        context.startActivity(new Intent(context, MainActivity.class));
        context.finish();
    }

    private void oauthLogin(final String provider, final String uid, final String accessToken, final String refreshToken){

        // Without a uid or access token nothing is sent, and the provider is not saved either.
        if(StringUtils.isEmpty(uid) || StringUtils.isEmpty(accessToken)){

            return;
        }

        // With no network the request is skipped without notice, but the provider is still saved
        // below.
        if (NetworkUtils.isNetworkAvailable(context)) {
            mView.showLoading(true);
            api.oauthLogin(provider, uid, accessToken, refreshToken).subscribeOn(Schedulers.io())
                    .flatMap(new Func1<ThirdPartyAccount, Observable<Account>>() {
                        @Override
                        public Observable<Account> call(ThirdPartyAccount info) {

                            // A returning user's ThirdPartyAccount passes on as the Account. A
                            // null reply or a first login triggers thirdRegister with the same
                            // credentials instead, so both paths end in one Account for onSuccess.
                            return info != null && !info.isFirstlogin() ?
                                    Observable.just(info) : api.thirdRegister(provider, uid, accessToken, refreshToken);
                        }
                    }).observeOn(AndroidSchedulers.mainThread()).subscribe(new HttpSubscriber<Account>(mView){
                @Override
                protected void onSuccess(Account info) {
                    super.onSuccess(info);
                    if (info != null) {
                        loginSuccess(info);
                    }
                }
            });
        }
        // This saves OpenSdk.provider, the value set by the last button click, not the provider
        // argument.
        PreferencesUtils.putString(context, THIRD_PARTY_PROVIDER,OpenSdk.provider);
    }

    /**
     * 初始化新浪微博登陆回调
     */

    public void initSinaLogin(View sina) {

        sinaClient = OpenSdk.getSinaClient(context);
        sinaClient.setAuthListener(new SinaWeiboAuthListener() {
            @Override
            public void onComplete(Bundle values) {
                Oauth2AccessToken accessToken = Oauth2AccessToken.parseAccessToken(values);
                // Only a parsed and valid session goes on to the server; otherwise the callback
                // does nothing.
                if (accessToken != null && accessToken.isSessionValid()) {
                    oauthLogin(PROVIDER_SINA,accessToken.getUid(),accessToken.getToken(),accessToken.getRefreshToken());
                }
            }
        });

        sina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sinaClient.login();
                // Recording the provider here lets oauthLogin save it and lets
                // AccountManager.login report it to analytics.
                OpenSdk.provider = PROVIDER_SINA;
                if (externalOnClickListener != null) {
                    externalOnClickListener.onClick(v);
                }
            }
        });
    }

    public void initQQLogin(View qq) {

        qqClient = OpenSdk.getQQClient(context.getApplicationContext());
        final IUiListener uiListener =  new QQUiListener(){
            @Override
            public void onComplete(Object response) {
                Gson gson = new Gson();
                // The response's toString text is parsed as JSON into a QQToken; QQ and MM pass ""
                // as the refresh token.
                QQToken token = gson.fromJson(response.toString(), QQToken.class);
                oauthLogin(PROVIDER_TENCENT,token.getOpenid(),token.getAccess_token(),"");
            }
        };
        qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                qqClient.login(context, "all", uiListener);
                OpenSdk.provider = PROVIDER_TENCENT;
                if (externalOnClickListener != null) {
                    externalOnClickListener.onClick(v);
                }
            }
        });

    }

    public void initMMLogin(View mm) {

        mmClient = OpenSdk.getMMClient(context);
        mmClient.setMMListener(new MMListener() {
            @Override
            public void onAuthComplete(MMToken token) {
                oauthLogin(PROVIDER_MM,token.getOpenid(),token.getAccess_token(),"");
            }
        });

        mm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mmClient.login();
                OpenSdk.provider = PROVIDER_MM;
                if (externalOnClickListener != null) {
                    externalOnClickListener.onClick(v);
                }
            }
        });
    }

    /**
     * Only the Sina client receives results, so initSinaLogin must have been called first to set
     * sinaClient.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        sinaClient.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Clears only the remembered provider; AccountManager.logout calls this as one step of signing
     * out.
     */
    public static void logout(){
        OpenSdk.provider = null;
    }
}
