/*
 * Loads both hint lists. Hot keywords come from the search API on an IO thread and are delivered
 * to the view on the main thread. Stored history is read and delivered directly. All fields are
 * injected, so start must not be called before injection has finished.
 */
package com.belroren.modules.search.hint;

import com.belroren.repository.apis.SearchApi;
import com.belroren.repository.http.HttpSubscriber;
import com.belroren.repository.storage.SearchHistoryStorage;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HintPresenter implements HintContract.Presenter {
    @Inject
    HintContract.View mView;
    @Inject
    SearchApi api;
    @Inject
    SearchHistoryStorage storage;

    @Inject
    public HintPresenter() {
    }

    @Override
    public void start() {
        load();
    }

    @Override
    public void load() {
        // The request runs asynchronously, so the history call below does not wait for it.
        api.hot()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpSubscriber<List<String>>(mView) {
                    @Override
                    protected void onSuccess(List<String> strings) {
                        // The base subscriber's success handling runs first, then the hot keywords
                        // go to the view.
                        super.onSuccess(strings);
                        HintPresenter.this.mView.onHotKeywords(strings);
                    }
                });
        mView.onSearchHistory(storage.queryAll());
    }

    @Override
    public void removeKeyword(String keyword) {
        storage.removeKeyword(keyword);
    }
}
