/*
 * Maps ContactUser objects to rows of CONTACT_USER for greenDAO. bindValues writes an entity into
 * an insert or update statement, readEntity fills one from a cursor, and the key methods tie the
 * entity's id to the row id. Properties fixes the order that createTable, both bindValues
 * overloads and readEntity all follow. The employment record list is the only field converted, to
 * and from JSON text with fastjson, and select and showTopLetter have no column.
 */
package com.belrivik.hybrid.platform.core.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.alibaba.fastjson.JSON;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CONTACT_USER".
 */
public class ContactUserDao extends AbstractDao<ContactUser, Long> {

    public static final String TABLENAME = "CONTACT_USER";

    /**
     * Properties of entity ContactUser.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's first argument is its index: the column's position in createTable and
         * its cursor offset, while bind positions are one higher. Example: Email is index 6, read
         * at offset plus 6, bound at 7.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, int.class, "userId", false, "USER_ID");
        public final static Property DepartmentId = new Property(2, long.class, "departmentId", false, "DEPARTMENT_ID");
        /**
         * TenantId is declared Integer so that null survives; the NOT NULL columns are the ones
         * backed by primitives.
         */
        public final static Property TenantId = new Property(3, Integer.class, "tenantId", false, "TENANT_ID");
        public final static Property OrderId = new Property(4, int.class, "orderId", false, "ORDER_ID");
        public final static Property Name = new Property(5, String.class, "name", false, "NAME");
        public final static Property Email = new Property(6, String.class, "email", false, "EMAIL");
        public final static Property PictureUrl = new Property(7, String.class, "pictureUrl", false, "PICTURE_URL");
        public final static Property FirstNameLetter = new Property(8, String.class, "firstNameLetter", false, "FIRST_NAME_LETTER");
        public final static Property DepartmentName = new Property(9, String.class, "departmentName", false, "DEPARTMENT_NAME");
        public final static Property PositionName = new Property(10, String.class, "positionName", false, "POSITION_NAME");
        /**
         * Declared as String because the column holds JSON text, not the List type the entity
         * exposes.
         */
        public final static Property AllEmploymentRecords = new Property(11, String.class, "allEmploymentRecords", false, "ALL_EMPLOYMENT_RECORDS");
    }


    public ContactUserDao(DaoConfig config) {
        super(config);
    }

    public ContactUserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only _id is a key. Nothing is unique on USER_ID or DEPARTMENT_ID, so inserting the same
        // person twice yields two rows.
        db.execSQL("CREATE TABLE " + constraint + "\"CONTACT_USER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" INTEGER NOT NULL ," + // 1: userId
                "\"DEPARTMENT_ID\" INTEGER NOT NULL ," + // 2: departmentId
                "\"TENANT_ID\" INTEGER," + // 3: tenantId
                "\"ORDER_ID\" INTEGER NOT NULL ," + // 4: orderId
                "\"NAME\" TEXT," + // 5: name
                "\"EMAIL\" TEXT," + // 6: email
                "\"PICTURE_URL\" TEXT," + // 7: pictureUrl
                "\"FIRST_NAME_LETTER\" TEXT," + // 8: firstNameLetter
                "\"DEPARTMENT_NAME\" TEXT," + // 9: departmentName
                "\"POSITION_NAME\" TEXT," + // 10: positionName
                "\"ALL_EMPLOYMENT_RECORDS\" TEXT);"); // 11: allEmploymentRecords
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS, so dropping a missing table does not fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONTACT_USER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ContactUser entity) {
        // Each null check below just skips its bind, so clearing first ensures that slots for null
        // fields hold NULL rather than the previous entity's values.
        stmt.clearBindings();

        // A null id leaves slot 1 NULL, so AUTOINCREMENT assigns the key on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());
        stmt.bindLong(3, entity.getDepartmentId());

        // A null tenantId is stored as NULL, not 0, matching the nullable TENANT_ID column.
        Integer tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindLong(4, tenantId);
        }
        stmt.bindLong(5, entity.getOrderId());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(6, name);
        }

        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(7, email);
        }

        String pictureUrl = entity.getPictureUrl();
        if (pictureUrl != null) {
            stmt.bindString(8, pictureUrl);
        }

        String firstNameLetter = entity.getFirstNameLetter();
        if (firstNameLetter != null) {
            stmt.bindString(9, firstNameLetter);
        }

        String departmentName = entity.getDepartmentName();
        if (departmentName != null) {
            stmt.bindString(10, departmentName);
        }

        String positionName = entity.getPositionName();
        if (positionName != null) {
            stmt.bindString(11, positionName);
        }

        // The list is written as JSON text. An empty list becomes "[]", which reads back as an
        // empty list, while a null list leaves the column NULL.
        java.util.List<EmploymentRecord> allEmploymentRecords = entity.getAllEmploymentRecords();
        if (allEmploymentRecords != null) {
            stmt.bindString(12, JSON.toJSONString(allEmploymentRecords));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ContactUser entity) {
        // Same bindings as the DatabaseStatement overload above, on a raw SQLiteStatement; a
        // column change must be made in both.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());
        stmt.bindLong(3, entity.getDepartmentId());

        Integer tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindLong(4, tenantId);
        }
        stmt.bindLong(5, entity.getOrderId());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(6, name);
        }

        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(7, email);
        }

        String pictureUrl = entity.getPictureUrl();
        if (pictureUrl != null) {
            stmt.bindString(8, pictureUrl);
        }

        String firstNameLetter = entity.getFirstNameLetter();
        if (firstNameLetter != null) {
            stmt.bindString(9, firstNameLetter);
        }

        String departmentName = entity.getDepartmentName();
        if (departmentName != null) {
            stmt.bindString(10, departmentName);
        }

        String positionName = entity.getPositionName();
        if (positionName != null) {
            stmt.bindString(11, positionName);
        }

        java.util.List<EmploymentRecord> allEmploymentRecords = entity.getAllEmploymentRecords();
        if (allEmploymentRecords != null) {
            stmt.bindString(12, JSON.toJSONString(allEmploymentRecords));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the _id column; a NULL there yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ContactUser readEntity(Cursor cursor, int offset) {
        ContactUser entity = new ContactUser();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ContactUser entity, int offset) {
        // Columns are read at offset plus their index, so the entity can start anywhere in a wider
        // cursor row. Nullable columns are checked with isNull before reading.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Primitive columns are read without a null check because they are NOT NULL in the table.
        entity.setUserId(cursor.getInt(offset + 1));
        entity.setDepartmentId(cursor.getLong(offset + 2));
        entity.setTenantId(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setOrderId(cursor.getInt(offset + 4));
        entity.setName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setEmail(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPictureUrl(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFirstNameLetter(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDepartmentName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPositionName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        // JSON.parseArray rebuilds the EmploymentRecord list from the stored text; a NULL column
        // gives a null list.
        entity.setAllEmploymentRecords(cursor.isNull(offset + 11) ? null : JSON.parseArray(cursor.getString(offset + 11), EmploymentRecord.class));
     }

    @Override
    protected final Long updateKeyAfterInsert(ContactUser entity, long rowId) {
        // The generated row id is written back, so the entity now has a key for later updates and
        // deletes.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ContactUser entity) {
        // getKey tolerates a null entity and returns null; hasKey below dereferences it directly.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ContactUser entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
