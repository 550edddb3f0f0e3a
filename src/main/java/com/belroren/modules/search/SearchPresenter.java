/*
 * Writes submitted search keywords into the injected history storage; start does nothing here.
 */
package com.belroren.modules.search;

import com.belroren.repository.storage.SearchHistoryStorage;

import javax.inject.Inject;

public class SearchPresenter implements SearchContract.Presenter {
    @Inject
    SearchHistoryStorage storage;

    @Inject
    public SearchPresenter() {
    }

    @Override
    public void start() {

    }

    @Override
    public void addHistory(String keyword) {
        // storage is set by field injection after construction, so this call needs injection to
        // have finished first.
        storage.addKeyword(keyword);
    }
}
