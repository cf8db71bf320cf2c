/*
 * Maps ContactDepartment entities to the CONTACT_DEPARTMENT SQLite table through greenDAO's
 * AbstractDao, keyed by the nullable Long id in column _id. createTable and dropTable issue the
 * table statements. bindValues writes an entity into an insert or update statement, readKey and
 * readEntity read it back from a cursor row, and updateKeyAfterInsert stores the new row id on the
 * entity. Column positions must agree across Properties, the CREATE TABLE column order, the bind
 * indexes and the cursor offsets.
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
 * DAO for table "CONTACT_DEPARTMENT".
 */
public class ContactDepartmentDao extends AbstractDao<ContactDepartment, Long> {

    public static final String TABLENAME = "CONTACT_DEPARTMENT";

    /**
     * Properties of entity ContactDepartment.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column's position: bindValues uses ordinal + 1 as the 1-based bind
         * index, and readEntity reads offset + ordinal. Only Id is marked as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DepartmentId = new Property(1, long.class, "departmentId", false, "DEPARTMENT_ID");
        public final static Property TenantId = new Property(2, int.class, "tenantId", false, "TENANT_ID");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property OrderId = new Property(4, int.class, "orderId", false, "ORDER_ID");
        public final static Property ParentId = new Property(5, long.class, "parentId", false, "PARENT_ID");
    }

    /**
     * Set only by the two-argument constructor and handed to each attached entity; with the
     * one-argument constructor it stays null.
     */
    private DaoSession daoSession;


    public ContactDepartmentDao(DaoConfig config) {
        super(config);
    }
    
    public ContactDepartmentDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this on an existing table does nothing instead of raising
        // an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // DEPARTMENT_ID is UNIQUE, so a plain insert of a second row with an existing departmentId
        // fails with a constraint error. NAME is the only nullable data column.
        db.execSQL("CREATE TABLE " + constraint + "\"CONTACT_DEPARTMENT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DEPARTMENT_ID\" INTEGER NOT NULL UNIQUE ," + // 1: departmentId
                "\"TENANT_ID\" INTEGER NOT NULL ," + // 2: tenantId
                "\"NAME\" TEXT," + // 3: name
                "\"ORDER_ID\" INTEGER NOT NULL ," + // 4: orderId
                "\"PARENT_ID\" INTEGER NOT NULL );"); // 5: parentId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONTACT_DEPARTMENT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ContactDepartment entity) {
        // Clearing first matters because statements are reused: an unbound slot then stays NULL
        // instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // When id is null, slot 1 stays NULL and SQLite assigns the next AUTOINCREMENT key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getDepartmentId());
        stmt.bindLong(3, entity.getTenantId());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
        stmt.bindLong(5, entity.getOrderId());
        stmt.bindLong(6, entity.getParentId());
    }

    /**
     * Must bind exactly what the DatabaseStatement overload above binds, because greenDAO may take
     * either path.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ContactDepartment entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getDepartmentId());
        stmt.bindLong(3, entity.getTenantId());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
        stmt.bindLong(5, entity.getOrderId());
        stmt.bindLong(6, entity.getParentId());
    }

    @Override
    protected final void attachEntity(ContactDepartment entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets this read a row whose entity columns do not start at column 0; _id sits
        // at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ContactDepartment readEntity(Cursor cursor, int offset) {
        // Builds a new entity in column order. NAME and _id go through isNull so they can come
        // back as null, while the NOT NULL columns are read directly.
        ContactDepartment entity = new ContactDepartment( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // departmentId
            cursor.getInt(offset + 2), // tenantId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.getInt(offset + 4), // orderId
            cursor.getLong(offset + 5) // parentId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ContactDepartment entity, int offset) {
        // Refills an existing instance in place, in the same column order as the constructor-based
        // readEntity above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDepartmentId(cursor.getLong(offset + 1));
        entity.setTenantId(cursor.getInt(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOrderId(cursor.getInt(offset + 4));
        entity.setParentId(cursor.getLong(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ContactDepartment entity, long rowId) {
        // Called after an insert, e.g. rowId 42 becomes entity id 42 and is returned as the
        // entity's key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ContactDepartment entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(ContactDepartment entity) {
        // True once an id is set, either by the caller or by updateKeyAfterInsert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run update calls for this entity type.
        return true;
    }
    
}
