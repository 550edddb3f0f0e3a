/*
 * Translates LocalVideo objects to and from rows of LOCAL_VIDEO for greenDAO's AbstractDao. Eight
 * columns are kept aligned across the Properties ordinals, the CREATE TABLE order, the bind
 * positions (ordinal + 1) and the cursor reads (offset + ordinal). A new or moved column must
 * therefore be changed in all of them at once. bindValues serves inserts and updates, readEntity
 * builds or refills an entity from the current cursor row, and updateKeyAfterInsert copies the new
 * rowid into the entity.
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
 * DAO for table "LOCAL_VIDEO".
*/
public class LocalVideoDao extends AbstractDao<LocalVideo, Long> {

    public static final String TABLENAME = "LOCAL_VIDEO";

    /**
     * Properties of entity LocalVideo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag marks id as the primary key, stored in column _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Preview_url = new Property(2, String.class, "preview_url", false, "PREVIEW_URL");
        public final static Property Url = new Property(3, String.class, "url", false, "URL");
        public final static Property Description = new Property(4, String.class, "description", false, "DESCRIPTION");
        public final static Property Path = new Property(5, String.class, "path", false, "PATH");
        public final static Property Ext = new Property(6, String.class, "ext", false, "EXT");
        /**
         * Declared as boolean.class, matching the NOT NULL INTEGER column it maps to.
         */
        public final static Property Downloaded = new Property(7, boolean.class, "downloaded", false, "DOWNLOADED");
    }


    public LocalVideoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty constraint gives plain CREATE TABLE, which fails if LOCAL_VIDEO already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only DOWNLOADED is NOT NULL; the seven other columns accept NULL because their fields
        // are object types.
        db.execSQL("CREATE TABLE " + constraint + "\"LOCAL_VIDEO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT ," + // 1: name
                "\"PREVIEW_URL\" TEXT ," + // 2: preview_url
                "\"URL\" TEXT ," + // 3: url
                "\"DESCRIPTION\" TEXT ," + // 4: description
                "\"PATH\" TEXT ," + // 5: path
                "\"EXT\" TEXT ," + // 6: ext
                "\"DOWNLOADED\" INTEGER NOT NULL );"); // 7: downloaded
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a missing table raises an error instead of doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOCAL_VIDEO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LocalVideo entity) {
        // Bindings are cleared so that any null field below, which is left unbound, is written as
        // NULL instead of a value left from the previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A non-null id becomes the rowid itself, so the row keeps the id the entity carries;
            // only a null id lets SQLite choose one.
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String preview_url = entity.getPreview_url();
        if (preview_url != null) {
            stmt.bindString(3, preview_url);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(4, url);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(5, description);
        }

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(6, path);
        }

        String ext = entity.getExt();
        if (ext != null) {
            stmt.bindString(7, ext);
        }

        // Always bound: true is written as 1 and false as 0.
        stmt.bindLong(8, entity.getDownloaded() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LocalVideo entity) {
        // Mirrors the DatabaseStatement overload; a change to one set of bindings must be made in
        // both.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String preview_url = entity.getPreview_url();
        if (preview_url != null) {
            stmt.bindString(3, preview_url);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(4, url);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(5, description);
        }

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(6, path);
        }

        String ext = entity.getExt();
        if (ext != null) {
            stmt.bindString(7, ext);
        }

        stmt.bindLong(8, entity.getDownloaded() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public LocalVideo readEntity(Cursor cursor, int offset) {
        // Columns are read at offset plus ordinal; with offset 3, for example, path comes from
        // column 8 and downloaded from column 10.
        LocalVideo entity = new LocalVideo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // preview_url
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // url
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // description
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // path
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // ext
            cursor.getShort(offset + 7) != 0 // downloaded
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LocalVideo entity, int offset) {
        // Refills an existing object in place rather than creating a new one, using the same
        // column positions as the constructor path above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPreview_url(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDescription(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPath(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setExt(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // Comparing with 0 turns any nonzero stored value into true.
        entity.setDownloaded(cursor.getShort(offset + 7) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(LocalVideo entity, long rowId) {
        // The new rowid is written into the entity and returned as its key, so a video inserted
        // with a null id gets one.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(LocalVideo entity) {
        if(entity != null) {
            // A null entity yields a null key instead of an exception.
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LocalVideo entity) {
        // Unlike getKey, this dereferences the entity, so the entity must not be null; false means
        // it has no id yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True allows update calls on this table's entities.
        return true;
    }
    
}
