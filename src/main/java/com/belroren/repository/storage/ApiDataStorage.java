/*
 * Keeps the signed-in account in the local database and the API key pair in shared preferences.
 * storeAccount writes an account row and its third-party rows. storeToken, updateAvatar and
 * updateNickname read the current row through getAccount, change one field and write it back, and
 * do nothing when no account is stored. clearAccount empties both tables, and every method opens a
 * new DaoSession from the inherited DaoMaster.
 */
package com.belroren.repository.storage;

import com.belroren.App;
import com.belroren.repository.models.response.Account;
import com.belroren.repository.models.response.ApiKey;
import com.belroren.repository.models.response.ThirdPartyInfo;
import com.belroren.repository.storage.database.AccountEntity;
import com.belroren.repository.storage.database.AccountEntityDao;
import com.belroren.repository.storage.database.DaoMaster;
import com.belroren.repository.storage.database.DaoSession;
import com.belroren.repository.storage.database.ThirdPartyEntity;
import com.belroren.repository.storage.database.ThirdPartyEntityDao;
import com.belroren.utils.PreferencesUtils;
import com.belroren.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ApiDataStorage extends BaseStorage {

    /**
     * Preference key names under which storeApiKey writes, and getApiKey reads, the two halves of
     * the ApiKey.
     */
    private static final String API_KEY = "API_KEY";
    private static final String SECRET_KEY = "SECRET_KEY_VALUE";

    public ApiDataStorage(DaoMaster daoMaster) {
        super(daoMaster);
    }

    /**
     * Overwrites the token on the row that getAccount picks; insertOrReplace reuses that row's
     * primary key, so the row is updated rather than duplicated.
     */
    public void storeToken(String token) {
        DaoSession daoSession = daoMaster.newSession();
        AccountEntityDao accountEntityDao = daoSession.getAccountEntityDao();
        AccountEntity account = getAccount();
        if (account != null) {
            account.setToken(token);
            accountEntityDao.insertOrReplace(account);
        }
    }

    public void updateAvatar(String url) {
        DaoSession daoSession = daoMaster.newSession();
        AccountEntityDao accountEntityDao = daoSession.getAccountEntityDao();
        AccountEntity account = getAccount();
        if (account != null) {
            account.setAvatar_url(url);
            accountEntityDao.insertOrReplace(account);
        }
    }

    public void updateNickname(String nickname) {
        DaoSession daoSession = daoMaster.newSession();
        AccountEntityDao accountEntityDao = daoSession.getAccountEntityDao();
        AccountEntity account = getAccount();
        if (account != null) {
            account.setNickname(nickname);
            accountEntityDao.insertOrReplace(account);
        }
    }

    /**
     * The account's user and token must be non-null, because their getters are called
     * unconditionally and would throw NullPointerException.
     */
    public void storeAccount(Account account) {
        DaoSession daoSession = daoMaster.newSession();
        AccountEntityDao accountEntityDao = daoSession.getAccountEntityDao();
        AccountEntity accountEntity = new AccountEntity(
                account.getUser().getId(),
                account.getPhone(),
                account.getUser().getAvatar_url(),
                account.getUser().getNickname(),
                account.getToken().getToken(),
                account.getToken().getExpir(),
                false);
        // insertOrReplace returns the row id, which each third-party row stores as its link back
        // to this account.
        long accountId = accountEntityDao.insertOrReplace(accountEntity);
        if (account.getThirdparties() != null) {
            ThirdPartyEntityDao thirdPartyEntityDao = daoSession.getThirdPartyEntityDao();
            List<ThirdPartyEntity> thirdparties = new ArrayList<>();
            for (ThirdPartyInfo tp : account.getThirdparties()) {
                // A null id lets the database assign each third-party row a new key.
                thirdparties.add(new ThirdPartyEntity(null,
                        tp.getProvider(),
                        tp.getUid(),
                        tp.getName(),
                        tp.getToken(),
                        accountId));
            }
            // Writes all third-party rows in one transaction, so a failure stores none of them.
            thirdPartyEntityDao.insertInTx(thirdparties);
        }
    }

    public void storeApiKey(ApiKey apiKey) {
        // A null key leaves any previously stored pair unchanged.
        if (apiKey == null) {
            return;
        }
        PreferencesUtils.putString(App.app(), API_KEY, apiKey.getKey());
        PreferencesUtils.putString(App.app(), SECRET_KEY, apiKey.getSecret());
    }

    public ApiKey getApiKey() {
        String key = PreferencesUtils.getString(App.app(), API_KEY);
        String value = PreferencesUtils.getString(App.app(), SECRET_KEY);
        // Both halves must be non-empty; if either is missing, the caller gets null rather than a
        // partial key.
        if (StringUtils.isEmpty(key) || StringUtils.isEmpty(value)) {
            return null;
        } else {
            return new ApiKey(key, value);
        }
    }

    /**
     * Returns the last row that loadAll yields, or null when the table is empty; the write methods
     * above rely on this same choice.
     */
    public AccountEntity getAccount() {
        DaoSession daoSession = daoMaster.newSession();
        List<AccountEntity> accountEntities = daoSession.loadAll(AccountEntity.class);
        if (accountEntities != null && !accountEntities.isEmpty()) {
            return accountEntities.get(accountEntities.size() - 1);
        } else {
            return null;
        }
    }

    public void clearAccount() {
        DaoSession daoSession = daoMaster.newSession();
        daoSession.deleteAll(AccountEntity.class);
        daoSession.deleteAll(ThirdPartyEntity.class);
    }
}
