/*
 * Maps ThirdPartyEntity objects to rows of the THIRD_PARTY_ENTITY table through greenDAO's
 * AbstractDao. Properties names each column with its position, and createTable and dropTable
 * manage the schema. bindValues writes an entity's fields into an insert or update statement.
 * readKey and readEntity read a cursor row back, and updateKeyAfterInsert stores the new row id on
 * the entity. The column order must be the same in Properties, the CREATE TABLE text, the 1-based
 * bind indices and the 0-based cursor offsets.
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
 * DAO for table "THIRD_PARTY_ENTITY".
*/
public class ThirdPartyEntityDao extends AbstractDao<ThirdPartyEntity, Long> {

    /**
     * The same name is written out again inside the createTable and dropTable SQL, so a rename has
     * to change all three places.
     */
    public static final String TABLENAME = "THIRD_PARTY_ENTITY";

    /**
     * Properties of entity ThirdPartyEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * A Property's ordinal (0 to 5) is its cursor offset and one less than its bind index.
         * Only this one is flagged as the primary key, stored in the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Provider = new Property(1, String.class, "provider", false, "PROVIDER");
        public final static Property Uid = new Property(2, String.class, "uid", false, "UID");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Token = new Property(4, String.class, "token", false, "TOKEN");
        /**
         * accountId is a primitive long, so its column is NOT NULL and it is bound and read with
         * no null check.
         */
        public final static Property AccountId = new Property(5, long.class, "accountId", false, "ACCOUNT_ID");
    }


    public ThirdPartyEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, SQLite rejects the statement if the table already exists; with
        // true it does nothing then.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT lets SQLite pick the _id when an insert leaves it NULL, and it does not
        // reuse ids of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"THIRD_PARTY_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PROVIDER\" TEXT ," + // 1: provider
                "\"UID\" TEXT ," + // 2: uid
                "\"NAME\" TEXT ," + // 3: name
                "\"TOKEN\" TEXT ," + // 4: token
                "\"ACCOUNT_ID\" INTEGER NOT NULL );"); // 5: accountId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // For example, ifExists true gives DROP TABLE IF EXISTS "THIRD_PARTY_ENTITY", which is
        // harmless when there is no table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"THIRD_PARTY_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ThirdPartyEntity entity) {
        // Statements are reused, and a null field skips its bind. Without clearing, that slot
        // would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, so an insert gets a key assigned by SQLite.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String provider = entity.getProvider();
        if (provider != null) {
            stmt.bindString(2, provider);
        }

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(3, uid);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }

        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(5, token);
        }

        // Slot 6 is always bound, because accountId cannot be null.
        stmt.bindLong(6, entity.getAccountId());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ThirdPartyEntity entity) {
        // Mirrors the DatabaseStatement overload line for line; the two must stay in step, or the
        // two statement types would store rows differently.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String provider = entity.getProvider();
        if (provider != null) {
            stmt.bindString(2, provider);
        }

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(3, uid);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }

        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(5, token);
        }

        stmt.bindLong(6, entity.getAccountId());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row, so the same code also reads rows
        // whose columns begin later than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ThirdPartyEntity readEntity(Cursor cursor, int offset) {
        // The constructor arguments follow column order: id, provider, uid, name, token,
        // accountId.
        ThirdPartyEntity entity = new ThirdPartyEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // provider
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // uid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // token
            cursor.getLong(offset + 5) // accountId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ThirdPartyEntity entity, int offset) {
        // Overwrites an existing object in place from the same offsets the constructor path uses,
        // so both readers must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setProvider(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setToken(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // Read with no isNull check, since the column is NOT NULL.
        entity.setAccountId(cursor.getLong(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ThirdPartyEntity entity, long rowId) {
        // Copies the row id SQLite returned onto the entity, so later updates and deletes find the
        // row; the first insert into an empty table gives 1.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ThirdPartyEntity entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ThirdPartyEntity entity) {
        // Expects a non-null entity; an entity whose id is still null counts as not yet stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao update existing rows, matched by key.
        return true;
    }
    
}
