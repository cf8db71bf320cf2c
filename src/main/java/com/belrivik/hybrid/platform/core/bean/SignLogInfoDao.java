/*
 * Maps SignLogInfo to the SIGN_LOG_INFO table through greenDAO's AbstractDao, keyed by the text
 * logId. createTable and dropTable manage the schema, the bindValues overloads write the two
 * columns, and readKey and readEntity rebuild an entity from a cursor. The column order, the
 * Properties ordinals, the bind indices (ordinal + 1) and the cursor offsets (offset + ordinal)
 * must stay aligned.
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
 * DAO for table "SIGN_LOG_INFO".
 */
public class SignLogInfoDao extends AbstractDao<SignLogInfo, String> {

    public static final String TABLENAME = "SIGN_LOG_INFO";

    /**
     * Properties of entity SignLogInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag makes LOG_ID the key read by readKey and getKey.
         */
        public final static Property LogId = new Property(0, String.class, "logId", true, "LOG_ID");
        public final static Property LogContent = new Property(1, String.class, "logContent", false, "LOG_CONTENT");
    }


    public SignLogInfoDao(DaoConfig config) {
        super(config);
    }

    public SignLogInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty constraint makes creation fail when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SIGN_LOG_INFO\" (" + //
                "\"LOG_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: logId
                "\"LOG_CONTENT\" TEXT);"); // 1: logContent
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SIGN_LOG_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SignLogInfo entity) {
        // Clears values left from the previous entity, so a null field is written as NULL rather
        // than the earlier value.
        stmt.clearBindings();

        String logId = entity.getLogId();
        // A null logId leaves parameter 1 unbound, which the NOT NULL primary key rejects.
        if (logId != null) {
            stmt.bindString(1, logId);
        }

        String logContent = entity.getLogContent();
        if (logContent != null) {
            stmt.bindString(2, logContent);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SignLogInfo entity) {
        // Same binding as the DatabaseStatement overload; keep the two identical.
        stmt.clearBindings();

        String logId = entity.getLogId();
        if (logId != null) {
            stmt.bindString(1, logId);
        }

        String logContent = entity.getLogContent();
        if (logContent != null) {
            stmt.bindString(2, logContent);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public SignLogInfo readEntity(Cursor cursor, int offset) {
        SignLogInfo entity = new SignLogInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SignLogInfo entity, int offset) {
        entity.setLogId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setLogContent(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }

    @Override
    protected final String updateKeyAfterInsert(SignLogInfo entity, long rowId) {
        // The text key is kept as the identity, so the SQLite rowId is ignored.
        return entity.getLogId();
    }

    @Override
    public String getKey(SignLogInfo entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getLogId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SignLogInfo entity) {
        // Dereferences the entity, so it must be non-null.
        return entity.getLogId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows the framework to refill an existing instance through the three-argument
        // readEntity.
        return true;
    }

}
