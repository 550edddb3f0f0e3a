/*
 * Holds the signed-in account in memory and keeps it in step with ApiDataStorage. init loads a
 * stored account at startup. login stores a server Account, reloads it as an AccountEntity, and
 * announces sign-in to analytics and the event bus. logout clears memory, storage and the OAuth
 * provider, then posts a LogOutEvent. Getters fall back to "" when no account is loaded.
 */
package com.belroren.managers;

import com.belroren.bus.events.LogInEvent;
import com.belroren.bus.events.LogOutEvent;
import com.belroren.repository.models.response.Account;
import com.belroren.repository.storage.ApiDataStorage;
import com.belroren.repository.storage.database.AccountEntity;
import com.belroren.utils.StringUtils;
import com.hiwedo.social.OpenSdk;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

public class AccountManager {

    /**
     * Login state comes only from this token, not from ACCOUNT; it stays "" until init or login
     * sets it.
     */
    public String TOKEN = "";
    public AccountEntity ACCOUNT;

    private ApiDataStorage apiDataStorage;

    public AccountManager(ApiDataStorage apiDataStorage){
        this.apiDataStorage = apiDataStorage;
    }

    public void init(){
        ACCOUNT = apiDataStorage.getAccount();
        if(ACCOUNT != null){
            TOKEN = ACCOUNT.getToken();
        }
    }

    public boolean isLogin(){

        return StringUtils.isEmpty(TOKEN)?false:true;
    }

    public String getAvatarUrl(){

        return ACCOUNT != null ? ACCOUNT.getAvatar_url() : "";
    }

    public void updateAvatar(String url) {

        // Storage is written before the in-memory entity so both hold the same avatar; ACCOUNT
        // must already be loaded by init or login.
        apiDataStorage.updateAvatar(url);
        ACCOUNT.setAvatar_url(url);
    }


    public void updateNickName(String nickname) {

        apiDataStorage.updateNickname(nickname);
        ACCOUNT.setNickname(nickname);
    }

    public String getNickName(){

        return ACCOUNT != null ? ACCOUNT.getNickname() : "";
    }


    public String getPhone(){

        return ACCOUNT != null ? ACCOUNT.getPhone() : "";
    }

    public void logout(){

        this.TOKEN = null;
        this.ACCOUNT = null;
        apiDataStorage.clearAccount();
        OAuthLoginManager.logout();
        MobclickAgent.onProfileSignOff();
        EventBus.getDefault().post(new LogOutEvent());
    }

    public void login(Account info){

        String token = info.getToken().getToken();
        apiDataStorage.storeAccount(info);
        this.TOKEN = token;
        // ACCOUNT is re-read from storage rather than built from info, so it holds the stored
        // AccountEntity form.
        this.ACCOUNT = apiDataStorage.getAccount();

        String uid = String.valueOf(info.getUser().getId());
        // The analytics sign-in carries the OAuth provider when a login button set one; otherwise
        // it carries only the user id.
        if(StringUtils.isEmpty(OpenSdk.provider)) {
            MobclickAgent.onProfileSignIn(uid);
        }else {
            MobclickAgent.onProfileSignIn(OpenSdk.provider, uid);
        }
        EventBus.getDefault().post(new LogInEvent());
    }
}
