/*
 * Keeps a search keyword history in the database, with one row per keyword and the keyword itself
 * as the key. addKeyword and removeKeyword change single rows, and queryAll reads them back as
 * plain strings.
 */
package com.belroren.repository.storage;

import com.belroren.repository.storage.database.DaoMaster;
import com.belroren.repository.storage.database.DaoSession;
import com.belroren.repository.storage.database.SearchHistory;
import com.belroren.repository.storage.database.SearchHistoryDao;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryStorage extends BaseStorage {

    public SearchHistoryStorage(DaoMaster daoMaster) {
        super(daoMaster);
    }

    public void addKeyword(String key) {
        DaoSession daoSession = daoMaster.newSession();
        SearchHistoryDao searchHistoryDao = daoSession.getSearchHistoryDao();
        // Adding a keyword that already exists replaces its row instead of duplicating it, which
        // moves the keyword to the front in queryAll.
        searchHistoryDao.insertOrReplace(new SearchHistory(key));
    }

    public void removeKeyword(String key) {
        DaoSession daoSession = daoMaster.newSession();
        SearchHistoryDao searchHistoryDao = daoSession.getSearchHistoryDao();
        searchHistoryDao.deleteByKey(key);
    }

    /**
     * Returns keywords newest first: a keyword searched again was replaced by a row with a new
     * rowid.
     */
    public List<String> queryAll() {
        DaoSession daoSession = daoMaster.newSession();
        SearchHistoryDao searchHistoryDao = daoSession.getSearchHistoryDao();
        // The clause is appended to the generated SELECT, in which T is the alias of the history
        // table.
        List<SearchHistory> searchHistories = searchHistoryDao.queryRaw("ORDER BY T.rowid DESC");
        List<String> strings = new ArrayList<>();
        for (SearchHistory h : searchHistories) {
            strings.add(h.getHistory());
        }
        return strings;
    }
}
