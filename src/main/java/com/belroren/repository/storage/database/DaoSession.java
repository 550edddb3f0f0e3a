/*
 * Holds one DAO per entity for a single session over a database. The constructor copies each DAO's
 * config from the master's map and sets the identity scope on the copy. It then builds each DAO
 * from its copy and registers it by entity class. The getters hand out those same DAO instances
 * for the whole life of the session.
 */
package com.belroren.repository.storage.database;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.belroren.repository.storage.database.AccountEntity;
import com.belroren.repository.storage.database.ThirdPartyEntity;
import com.belroren.repository.storage.database.LocalVideo;
import com.belroren.repository.storage.database.SearchHistory;

import com.belroren.repository.storage.database.AccountEntityDao;
import com.belroren.repository.storage.database.ThirdPartyEntityDao;
import com.belroren.repository.storage.database.LocalVideoDao;
import com.belroren.repository.storage.database.SearchHistoryDao;

// Hand-written in the form of greenDAO's generated code (no greenDAO generator runs in this build).
/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Session-owned copies of the master configs, each carrying this session's identity scope.
     */
    private final DaoConfig accountEntityDaoConfig;
    private final DaoConfig thirdPartyEntityDaoConfig;
    private final DaoConfig localVideoDaoConfig;
    private final DaoConfig searchHistoryDaoConfig;

    private final AccountEntityDao accountEntityDao;
    private final ThirdPartyEntityDao thirdPartyEntityDao;
    private final LocalVideoDao localVideoDao;
    private final SearchHistoryDao searchHistoryDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps initIdentityScope from touching the shared config in daoConfigMap, so
        // sessions opened with other scope types do not interfere.
        accountEntityDaoConfig = daoConfigMap.get(AccountEntityDao.class).clone();
        accountEntityDaoConfig.initIdentityScope(type);

        thirdPartyEntityDaoConfig = daoConfigMap.get(ThirdPartyEntityDao.class).clone();
        thirdPartyEntityDaoConfig.initIdentityScope(type);

        localVideoDaoConfig = daoConfigMap.get(LocalVideoDao.class).clone();
        localVideoDaoConfig.initIdentityScope(type);

        searchHistoryDaoConfig = daoConfigMap.get(SearchHistoryDao.class).clone();
        searchHistoryDaoConfig.initIdentityScope(type);

        // DAOs are created only after every config has its identity scope, since each DAO takes
        // its config at construction.
        accountEntityDao = new AccountEntityDao(accountEntityDaoConfig, this);
        thirdPartyEntityDao = new ThirdPartyEntityDao(thirdPartyEntityDaoConfig, this);
        localVideoDao = new LocalVideoDao(localVideoDaoConfig, this);
        searchHistoryDao = new SearchHistoryDao(searchHistoryDaoConfig, this);

        // Registering by entity class lets the session's generic methods, such as insert or load,
        // find the right DAO from an entity or its class.
        registerDao(AccountEntity.class, accountEntityDao);
        registerDao(ThirdPartyEntity.class, thirdPartyEntityDao);
        registerDao(LocalVideo.class, localVideoDao);
        registerDao(SearchHistory.class, searchHistoryDao);
    }

    /**
     * Returns the same instance on each call, sharing this session's identity scope.
     */
    public AccountEntityDao getAccountEntityDao() {
        return accountEntityDao;
    }

    public ThirdPartyEntityDao getThirdPartyEntityDao() {
        return thirdPartyEntityDao;
    }

    public LocalVideoDao getLocalVideoDao() {
        return localVideoDao;
    }

    public SearchHistoryDao getSearchHistoryDao() {
        return searchHistoryDao;
    }

}
