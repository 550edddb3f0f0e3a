/*
 * Sign-in additions to the account contract. The presenter also supplies a cursor loader, turns a
 * cursor into account names for autocomplete, and exposes its OAuth login manager. The view can
 * wire OAuth login views into that manager.
 */
package com.belroren.modules.account.signin;

import android.content.Loader;
import android.database.Cursor;

import com.belroren.managers.OAuthLoginManager;
import com.belroren.modules.account.AccountContract;

import java.util.List;

public interface SignInContract extends AccountContract {

    interface Presenter extends AccountContract.Presenter {
        Loader<Cursor> createLoader();

        List<String> getAccountList(Cursor cursor);

        OAuthLoginManager oauthLoginManager();
    }

    interface View extends AccountContract.View {

        void initOAuthLogin(OAuthLoginManager loginManager);

    }
}
