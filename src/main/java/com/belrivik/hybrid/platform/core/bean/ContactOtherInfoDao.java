/*
 * Maps ContactOtherInfo objects to rows of CONTACT_OTHER_INFO for greenDAO. Properties gives each
 * field a fixed index that is also its column position in createTable and its cursor offset in
 * readEntity. Plus one, it is the field's bind position in bindValues. Adding or reordering a
 * field means changing all of these together, and the entity as well.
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
 * DAO for table "CONTACT_OTHER_INFO".
 */
public class ContactOtherInfoDao extends AbstractDao<ContactOtherInfo, Long> {

    public static final String TABLENAME = "CONTACT_OTHER_INFO";

    /**
     * Properties of entity ContactOtherInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only primary-key property and is nullable; the other four map to NOT NULL
         * integer columns.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DepartmentId = new Property(1, long.class, "departmentId", false, "DEPARTMENT_ID");
        public final static Property TenantId = new Property(2, int.class, "tenantId", false, "TENANT_ID");
        public final static Property UserId = new Property(3, int.class, "userId", false, "USER_ID");
        public final static Property Total = new Property(4, int.class, "total", false, "TOTAL");
    }


    public ContactOtherInfoDao(DaoConfig config) {
        super(config);
    }

    public ContactOtherInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement does nothing for an existing table instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CONTACT_OTHER_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DEPARTMENT_ID\" INTEGER NOT NULL ," + // 1: departmentId
                "\"TENANT_ID\" INTEGER NOT NULL ," + // 2: tenantId
                "\"USER_ID\" INTEGER NOT NULL ," + // 3: userId
                "\"TOTAL\" INTEGER NOT NULL );"); // 4: total
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONTACT_OTHER_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ContactOtherInfo entity) {
        // Clearing first matters because the statement is reused. A null id leaves slot 1 unbound,
        // which SQLite treats as NULL, so AUTOINCREMENT picks the key.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bind positions are index plus one: Total has index 4 and is bound at 5.
        stmt.bindLong(2, entity.getDepartmentId());
        stmt.bindLong(3, entity.getTenantId());
        stmt.bindLong(4, entity.getUserId());
        stmt.bindLong(5, entity.getTotal());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ContactOtherInfo entity) {
        // This overload takes a raw SQLiteStatement and must bind the same values in the same
        // slots as the one above.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getDepartmentId());
        stmt.bindLong(3, entity.getTenantId());
        stmt.bindLong(4, entity.getUserId());
        stmt.bindLong(5, entity.getTotal());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ContactOtherInfo readEntity(Cursor cursor, int offset) {
        ContactOtherInfo entity = new ContactOtherInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ContactOtherInfo entity, int offset) {
        // offset lets the row's columns begin anywhere in the cursor; each column is read at
        // offset plus its property index.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDepartmentId(cursor.getLong(offset + 1));
        entity.setTenantId(cursor.getInt(offset + 2));
        entity.setUserId(cursor.getInt(offset + 3));
        entity.setTotal(cursor.getInt(offset + 4));
     }

    @Override
    protected final Long updateKeyAfterInsert(ContactOtherInfo entity, long rowId) {
        // The new row id is written back into the entity, so it has a key for later update and
        // delete calls.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ContactOtherInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ContactOtherInfo entity) {
        // A null id means no key. Unlike getKey, this dereferences the entity directly, so a null
        // entity throws.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
