/*
 * Supplies the hint list's collaborators: a history storage over the DaoMaster, an adapter bound
 * to the activity, the fragment given at construction as the view, and an interface binding for
 * the presenter. Every method is marked @PerActivity.
 */
package com.belroren.dagger.search;

import android.app.Activity;

import com.belroren.dagger.PerActivity;
import com.belroren.modules.search.hint.HintAdapter;
import com.belroren.modules.search.hint.HintContract;
import com.belroren.modules.search.hint.HintFragment;
import com.belroren.modules.search.hint.HintPresenter;
import com.belroren.repository.storage.SearchHistoryStorage;
import com.belroren.repository.storage.database.DaoMaster;

import dagger.Provides;

@dagger.Module
public class HintModule {

    /**
     * provideView returns this field as it is. Nothing here checks it for null.
     */
    private HintFragment fragment;

    public HintModule(HintFragment fragment) {
        this.fragment = fragment;
    }

    @PerActivity
    @Provides
    public SearchHistoryStorage provideSearchHistoryStorage(DaoMaster daoMaster) {
        return new SearchHistoryStorage(daoMaster);
    }

    @PerActivity
    @Provides
    public HintAdapter provideAdapter(Activity activity) {
        return new HintAdapter(activity);
    }

    @PerActivity
    @Provides
    public HintContract.View provideView() {
        return fragment;
    }

    /**
     * Code that asks for the HintContract.Presenter interface receives the concrete HintPresenter
     * that was passed in.
     */
    @PerActivity
    @Provides
    public HintContract.Presenter providePresenter(HintPresenter presenter) {
        return presenter;
    }
}
