/*
 * Base for the storage classes, holding the DaoMaster from which each subclass opens a new session
 * per operation.
 */
package com.belroren.repository.storage;

import com.belroren.repository.storage.database.DaoMaster;

public abstract class BaseStorage {
    protected DaoMaster daoMaster;

    public BaseStorage(DaoMaster daoMaster) {
        this.daoMaster = daoMaster;
    }
}
