/*
 * Provides the local database layer: a DaoMaster over a writable database opened from the Context,
 * and two storage objects that share that same DaoMaster singleton.
 */
package com.belroren.dagger.app;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.belroren.repository.storage.ApiDataStorage;
import com.belroren.repository.storage.OfflineVideoStorage;
import com.belroren.repository.storage.database.DaoMaster;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class RepositoryModule {
    /**
     * Static, so its factory needs only the Context provider and no module instance.
     */
    @Singleton
    @Provides
    public static DaoMaster provideDaoMaster(Context context) {
        // DevOpenHelper comes from the DaoMaster class, and the database file is named "belroren-db".
        DaoMaster.DevOpenHelper helper =
                new DaoMaster.DevOpenHelper(context, "belroren-db", null);
        // Opens or creates the database file on whichever thread first requests DaoMaster.
        SQLiteDatabase db = helper.getWritableDatabase();
        return new DaoMaster(db);
    }

    /**
     * Both storage bindings take the scoped DaoMaster, so they work on one database object.
     */
    @Singleton
    @Provides
    ApiDataStorage provideApiDataStorage(DaoMaster daoMaster) {
        return new ApiDataStorage(daoMaster);
    }

    @Singleton
    @Provides
    OfflineVideoStorage provideOfflineVideoStorage(DaoMaster daoMaster) {
        return new OfflineVideoStorage(daoMaster);
    }

}
