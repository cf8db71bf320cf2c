/*
 * Maps StaffSearchHistory to the STAFF_SEARCH_HISTORY table for greenDAO. createTable and
 * dropTable manage the schema. bindValues writes an entity's four fields into statement slots 1 to
 * 4, and readEntity reads them back from the cursor columns offset to offset+3. The column order
 * in createTable, the Property ordinals and the bind and read indexes must all agree; changing one
 * alone moves values into the wrong columns. The id is the key: it is null before the insert and
 * is set from the new row id afterwards.
 */
package com.belrivik.hybrid.platform.core.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "STAFF_SEARCH_HISTORY".
 */
public class StaffSearchHistoryDao extends AbstractDao<StaffSearchHistory, Long> {

    public static final String TABLENAME = "STAFF_SEARCH_HISTORY";

    /**
     * Properties of entity StaffSearchHistory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The Property arguments are ordinal, Java type, field name, primary-key flag and column
         * name. The key column is named "_id", the name Android cursor adapters look for.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property KeyWord = new Property(1, String.class, "keyWord", false, "KEY_WORD");
        public final static Property CreateTime = new Property(2, long.class, "createTime", false, "CREATE_TIME");
        public final static Property CUserId = new Property(3, int.class, "cUserId", false, "C_USER_ID");
    }


    public StaffSearchHistoryDao(DaoConfig config) {
        super(config);
    }

    public StaffSearchHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement becomes CREATE TABLE IF NOT EXISTS, so it can run against
        // a database that already has the table without failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With AUTOINCREMENT, SQLite never reuses the id of a deleted row. KEY_WORD may be NULL,
        // while the two number columns are NOT NULL to match the primitive fields.
        db.execSQL("CREATE TABLE " + constraint + "\"STAFF_SEARCH_HISTORY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"KEY_WORD\" TEXT," + // 1: keyWord
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 2: createTime
                "\"C_USER_ID\" INTEGER NOT NULL );"); // 3: cUserId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STAFF_SEARCH_HISTORY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, StaffSearchHistory entity) {
        // The statement is reused across entities. Without clearing it first, a null id or keyword
        // would keep the previous entity's value instead of binding NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves slot 1 as NULL, so SQLite assigns the next row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String keyWord = entity.getKeyWord();
        if (keyWord != null) {
            stmt.bindString(2, keyWord);
        }
        stmt.bindLong(3, entity.getCreateTime());
        stmt.bindLong(4, entity.getCUserId());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, StaffSearchHistory entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String keyWord = entity.getKeyWord();
        if (keyWord != null) {
            stmt.bindString(2, keyWord);
        }
        stmt.bindLong(3, entity.getCreateTime());
        stmt.bindLong(4, entity.getCUserId());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this table's columns start in the cursor, which allows reading from a
        // joined query; the key is the first of them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public StaffSearchHistory readEntity(Cursor cursor, int offset) {
        StaffSearchHistory entity = new StaffSearchHistory();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, StaffSearchHistory entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKeyWord(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // CREATE_TIME and C_USER_ID are NOT NULL, so they are read without isNull checks.
        entity.setCreateTime(cursor.getLong(offset + 2));
        entity.setCUserId(cursor.getInt(offset + 3));
     }

    @Override
    protected final Long updateKeyAfterInsert(StaffSearchHistory entity, long rowId) {
        // Copies the SQLite row id into the entity so that later updates and deletes find the row.
        // For example, the first insert into a new table gives id 1.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(StaffSearchHistory entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(StaffSearchHistory entity) {
        // Returns false for an entity that was never inserted. Unlike getKey, it does not accept a
        // null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run update on entities of this table.
        return true;
    }

}
