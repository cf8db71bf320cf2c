/*
 * Maps JSFileCacheInfo entities to the JSFILE_CACHE_INFO table, which has four nullable TEXT
 * columns and no primary key. DaoMaster calls the static create and drop methods when the schema
 * is built or upgraded. The bind methods write an entity's fields into statement parameters 1 to
 * 4. The read methods build or refill an entity from a cursor, starting at a column offset. The
 * key type is Void, so every key method returns null or false.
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
 * JS文件缓存信息表数据库操作类。
 */

public class JSFileCacheInfoDao extends AbstractDao<JSFileCacheInfo, Void> {

    public static final String TABLENAME = "JSFILE_CACHE_INFO";

    /**
     * Properties of entity JSFileCacheInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 3 must match the column order in createTable and the offsets in
         * readEntity. Bind positions are one higher because statement parameters start at 1.
         */
        public final static Property FilePath = new Property(0, String.class, "filePath", false, "FILE_PATH");
        public final static Property Md5 = new Property(1, String.class, "md5", false, "MD5");
        public final static Property FileUrl = new Property(2, String.class, "fileUrl", false, "FILE_URL");
        public final static Property FileName = new Property(3, String.class, "fileName", false, "FILE_NAME");
    }


    public JSFileCacheInfoDao(DaoConfig config) {
        super(config);
    }

    public JSFileCacheInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this against an existing database leaves the table and
        // its rows as they are.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"JSFILE_CACHE_INFO\" (" +
                "\"FILE_PATH\" TEXT," + // 0: filePath
                "\"MD5\" TEXT," + // 1: md5
                "\"FILE_URL\" TEXT," + // 2: fileUrl
                "\"FILE_NAME\" TEXT);"); // 3: fileName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"JSFILE_CACHE_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, JSFileCacheInfo entity) {
        // Null fields are skipped rather than bound, so clearing first makes each skipped slot
        // bind as SQL NULL instead of keeping a value from an earlier use of the statement.
        stmt.clearBindings();
 
        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(1, filePath);
        }
 
        String md5 = entity.getMd5();
        if (md5 != null) {
            stmt.bindString(2, md5);
        }
 
        String fileUrl = entity.getFileUrl();
        if (fileUrl != null) {
            stmt.bindString(3, fileUrl);
        }
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(4, fileName);
        }
    }

    /**
     * Same binding as the method above, for the raw Android statement type; the two must stay in
     * step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, JSFileCacheInfo entity) {
        stmt.clearBindings();
 
        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(1, filePath);
        }
 
        String md5 = entity.getMd5();
        if (md5 != null) {
            stmt.bindString(2, md5);
        }
 
        String fileUrl = entity.getFileUrl();
        if (fileUrl != null) {
            stmt.bindString(3, fileUrl);
        }
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(4, fileName);
        }
    }

    /**
     * There is no key column, so there is no key to read.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    @Override
    public JSFileCacheInfo readEntity(Cursor cursor, int offset) {
        // Reads columns offset to offset+3 in property order, turning SQL NULL into Java null.
        // offset is nonzero when these columns follow other columns in the cursor.
        JSFileCacheInfo entity = new JSFileCacheInfo(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // filePath
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // md5
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // fileUrl
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // fileName
        );
        return entity;
    }
     
    /**
     * Refills an existing entity in place, using the same column order as the constructor form.
     */
    @Override
    public void readEntity(Cursor cursor, JSFileCacheInfo entity, int offset) {
        entity.setFilePath(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setMd5(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFileUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFileName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /**
     * The insert rowId is not stored, because the entity has no key property.
     */
    @Override
    protected final Void updateKeyAfterInsert(JSFileCacheInfo entity, long rowId) {
        return null;
    }
    
    @Override
    public Void getKey(JSFileCacheInfo entity) {
        return null;
    }

    /**
     * Always false, so greenDAO's save() on this DAO inserts a new row and never updates one.
     */
    @Override
    public boolean hasKey(JSFileCacheInfo entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
