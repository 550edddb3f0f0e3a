/*
 * Stores search keywords in SEARCH_HISTORY, a single TEXT column that is also the primary key, so
 * the DAO is keyed by String rather than by a rowid. Writing binds the keyword and reading takes
 * it back from the cursor. The keyword itself serves as both the key and the whole value.
 */
package com.belroren.repository.storage.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

// Hand-written in the form of greenDAO's generated code (no greenDAO generator runs in this build).
/**
 * DAO for table "SEARCH_HISTORY".
*/
public class SearchHistoryDao extends AbstractDao<SearchHistory, String> {

    public static final String TABLENAME = "SEARCH_HISTORY";

    /**
     * Properties of entity SearchHistory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key column is HISTORY, not _id, so no rowid-based key exists for this entity.
         */
        public final static Property History = new Property(0, String.class, "history", true, "HISTORY");
    }


    public SearchHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Being the primary key, each keyword can be stored only once; a plain insert of an
        // existing keyword fails on the constraint.
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_HISTORY\" (" + //
                "\"HISTORY\" TEXT PRIMARY KEY NOT NULL );"); // 0: history
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_HISTORY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchHistory entity) {
        stmt.clearBindings();
 
        // history must be non-null here, because the column is NOT NULL and nothing is checked
        // before binding.
        stmt.bindString(1, entity.getHistory());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SearchHistory entity) {
        stmt.clearBindings();
 
        // Android's SQLiteStatement.bindString rejects a null value, so a null keyword fails here.
        stmt.bindString(1, entity.getHistory());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // No isNull check is needed because the column is NOT NULL.
        return cursor.getString(offset + 0);
    }    

    @Override
    public SearchHistory readEntity(Cursor cursor, int offset) {
        SearchHistory entity = new SearchHistory( //
            cursor.getString(offset + 0) // history
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SearchHistory entity, int offset) {
        entity.setHistory(cursor.getString(offset + 0));
     }
    
    @Override
    protected final String updateKeyAfterInsert(SearchHistory entity, long rowId) {
        // The rowid is ignored because the key is the keyword, which the entity already holds.
        return entity.getHistory();
    }
    
    @Override
    public String getKey(SearchHistory entity) {
        if(entity != null) {
            return entity.getHistory();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SearchHistory entity) {
        // Requires a non-null entity; a null keyword counts as no key.
        return entity.getHistory() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
