/*
 * Maps OffLineSignInfoTemp to the OFF_LINE_SIGN_INFO_TEMP table through greenDAO's AbstractDao,
 * keyed by the text localId. createTable and dropTable manage the schema. The two bindValues
 * overloads write an entity into a prepared statement, and readKey and readEntity rebuild it from
 * a cursor row. The column order in the CREATE statement, the Properties ordinals, the bind
 * indices (ordinal + 1) and the cursor offsets (offset + ordinal) must stay aligned, or values
 * land in the wrong fields.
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
 * DAO for table "OFF_LINE_SIGN_INFO_TEMP".
 */
public class OffLineSignInfoTempDao extends AbstractDao<OffLineSignInfoTemp, String> {

    public static final String TABLENAME = "OFF_LINE_SIGN_INFO_TEMP";

    /**
     * Properties of entity OffLineSignInfoTemp.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column's position in the row, and true marks LOCAL_ID as the primary
         * key used by getKey, readKey and updateKeyAfterInsert.
         */
        public final static Property LocalId = new Property(0, String.class, "localId", true, "LOCAL_ID");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property Result = new Property(2, String.class, "result", false, "RESULT");
        public final static Property Type = new Property(3, int.class, "type", false, "TYPE");
        public final static Property ChannelType = new Property(4, String.class, "channelType", false, "CHANNEL_TYPE");
        public final static Property UpLoadData = new Property(5, String.class, "upLoadData", false, "UP_LOAD_DATA");
        public final static Property Day = new Property(6, String.class, "day", false, "DAY");
        public final static Property TimeZone = new Property(7, String.class, "timeZone", false, "TIME_ZONE");
        public final static Property TimeZoneId = new Property(8, String.class, "timeZoneId", false, "TIME_ZONE_ID");
    }


    public OffLineSignInfoTempDao(DaoConfig config) {
        super(config);
    }

    /**
     * The session-aware constructor passes the DaoSession to AbstractDao.
     */
    public OffLineSignInfoTempDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement does nothing when the table is already there; without it,
        // creating an existing table makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here fixes cursor positions 0 to 8 read in readEntity; TYPE is NOT NULL
        // because the entity holds it as a primitive int.
        db.execSQL("CREATE TABLE " + constraint + "\"OFF_LINE_SIGN_INFO_TEMP\" (" + //
                "\"LOCAL_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: localId
                "\"USER_ID\" TEXT," + // 1: userId
                "\"RESULT\" TEXT," + // 2: result
                "\"TYPE\" INTEGER NOT NULL ," + // 3: type
                "\"CHANNEL_TYPE\" TEXT," + // 4: channelType
                "\"UP_LOAD_DATA\" TEXT," + // 5: upLoadData
                "\"DAY\" TEXT," + // 6: day
                "\"TIME_ZONE\" TEXT," + // 7: timeZone
                "\"TIME_ZONE_ID\" TEXT);"); // 8: timeZoneId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OFF_LINE_SIGN_INFO_TEMP\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OffLineSignInfoTemp entity) {
        // Statements are reused between entities, so without clearing, a null field would keep the
        // value bound for the previous entity instead of becoming NULL.
        stmt.clearBindings();

        String localId = entity.getLocalId();
        // A null localId leaves parameter 1 unbound, so it is written as NULL, which the PRIMARY
        // KEY NOT NULL column rejects.
        if (localId != null) {
            stmt.bindString(1, localId);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }

        String result = entity.getResult();
        if (result != null) {
            stmt.bindString(3, result);
        }
        // Bound unconditionally, since an int cannot be null; an unset type is stored as 0.
        stmt.bindLong(4, entity.getType());

        String channelType = entity.getChannelType();
        if (channelType != null) {
            stmt.bindString(5, channelType);
        }

        String upLoadData = entity.getUpLoadData();
        if (upLoadData != null) {
            stmt.bindString(6, upLoadData);
        }

        String day = entity.getDay();
        if (day != null) {
            stmt.bindString(7, day);
        }

        String timeZone = entity.getTimeZone();
        if (timeZone != null) {
            stmt.bindString(8, timeZone);
        }

        String timeZoneId = entity.getTimeZoneId();
        if (timeZoneId != null) {
            stmt.bindString(9, timeZoneId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OffLineSignInfoTemp entity) {
        // Mirrors the DatabaseStatement overload for the framework's SQLiteStatement path; both
        // must change together when a column is added.
        stmt.clearBindings();

        String localId = entity.getLocalId();
        if (localId != null) {
            stmt.bindString(1, localId);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }

        String result = entity.getResult();
        if (result != null) {
            stmt.bindString(3, result);
        }
        stmt.bindLong(4, entity.getType());

        String channelType = entity.getChannelType();
        if (channelType != null) {
            stmt.bindString(5, channelType);
        }

        String upLoadData = entity.getUpLoadData();
        if (upLoadData != null) {
            stmt.bindString(6, upLoadData);
        }

        String day = entity.getDay();
        if (day != null) {
            stmt.bindString(7, day);
        }

        String timeZone = entity.getTimeZone();
        if (timeZone != null) {
            stmt.bindString(8, timeZone);
        }

        String timeZoneId = entity.getTimeZoneId();
        if (timeZoneId != null) {
            stmt.bindString(9, timeZoneId);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is column 0 of the entity's block, which starts at offset in the cursor, so
        // joined queries can place the entity after other columns.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public OffLineSignInfoTemp readEntity(Cursor cursor, int offset) {
        OffLineSignInfoTemp entity = new OffLineSignInfoTemp();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, OffLineSignInfoTemp entity, int offset) {
        entity.setLocalId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setResult(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // Read without a null check because TYPE is NOT NULL.
        entity.setType(cursor.getInt(offset + 3));
        entity.setChannelType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUpLoadData(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDay(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTimeZone(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTimeZoneId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }

    @Override
    protected final String updateKeyAfterInsert(OffLineSignInfoTemp entity, long rowId) {
        // The key is the caller-supplied text id, so the SQLite rowId is ignored and the existing
        // localId is returned unchanged.
        return entity.getLocalId();
    }

    @Override
    public String getKey(OffLineSignInfoTemp entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getLocalId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OffLineSignInfoTemp entity) {
        // Unlike getKey, this dereferences the entity, so it requires a non-null argument.
        return entity.getLocalId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True means the framework may refill an existing instance in place through the
        // three-argument readEntity, for example on refresh.
        return true;
    }

}
