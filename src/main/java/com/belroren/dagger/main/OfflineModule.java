/*
 * Supplies the offline screen's bindings: a storage object over the app's DaoMaster, a
 * VideoAdapter built from the activity, the injected OfflinePresenter as the presenter interface,
 * and the OfflineFragment held since construction as the view. All four methods are instance
 * methods, so their factories receive the module itself.
 */
package com.belroren.dagger.main;

import android.app.Activity;

import com.belroren.dagger.PerActivity;
import com.belroren.modules.adapter.VideoAdapter;
import com.belroren.modules.home.offline.OfflineContract;
import com.belroren.modules.home.offline.OfflineFragment;
import com.belroren.modules.home.offline.OfflinePresenter;
import com.belroren.repository.storage.OfflineVideoStorage;
import com.belroren.repository.storage.database.DaoMaster;

import dagger.Provides;

@dagger.Module
public class OfflineModule {

    private OfflineFragment fragment;

    public OfflineModule(OfflineFragment fragment) {
        this.fragment = fragment;
    }

    @PerActivity
    @Provides
    public OfflineVideoStorage provideOfflineVideoStorage(DaoMaster daoMaster) {
        return new OfflineVideoStorage(daoMaster);
    }

    @PerActivity
    @Provides
    public VideoAdapter provideAdapter(Activity activity) {
        return new VideoAdapter(activity);
    }

    @PerActivity
    @Provides
    public OfflineContract.Presenter providePresenter(OfflinePresenter presenter) {
        return presenter;
    }

    @PerActivity
    @Provides
    public OfflineContract.View provideView() {
        return fragment;
    }
}
