/*
 * Maps UsersEntity to the USERS_ENTITY SQLite table using greenDAO. Each of the twelve columns has
 * an ordinal in Properties that is also its cursor offset and its position in createTable, and is
 * one less than its bind index in bindValues, so all four must change together. Writing goes
 * through bindValues, which reads the entity via its getters. Reading goes through readEntity,
 * which either builds a new entity or refills an existing one. The table has no primary key and
 * the key type is Void, so the key methods return null or false.
 */
package com.belrivik.hybrid.platform.core.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class UsersEntityDao extends AbstractDao<UsersEntity, Void> {

    /**
     * Matches the table name written directly into the SQL of createTable and dropTable.
     */
    public static final String TABLENAME = "USERS_ENTITY";
    /**
     * Properties of entity UsersEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds its ordinal, Java type, entity field name, a false primary-key flag
         * and the column name; ordinals 0 to 11 follow the CREATE TABLE order.
         */
        public final static Property UserName = new Property(0, String.class, "UserName", false, "USER_NAME");
        public final static Property UserId = new Property(1, int.class, "UserId", false, "USER_ID");
        public final static Property MediumPicture = new Property(2, String.class, "MediumPicture", false, "MEDIUM_PICTURE");
        public final static Property Department = new Property(3, String.class, "Department", false, "DEPARTMENT");
        public final static Property Position = new Property(4, String.class, "Position", false, "POSITION");
        public final static Property Email = new Property(5, String.class, "Email", false, "EMAIL");
        public final static Property IsPrincipal = new Property(6, boolean.class, "IsPrincipal", false, "IS_PRINCIPAL");
        public final static Property SortLetters = new Property(7, String.class, "sortLetters", false, "SORT_LETTERS");
        public final static Property OfficeTel = new Property(8, String.class, "officeTel", false, "OFFICE_TEL");
        public final static Property MobilePhone = new Property(9, String.class, "mobilePhone", false, "MOBILE_PHONE");
        public static final Property ParentId = new Property(10, String.class, "parentId", false, "PARENT_ID");
        public static final Property TenantId = new Property(11, String.class, "tenantId", false, "TENANT_ID");
    }
    
    public UsersEntityDao(DaoConfig config) {
        super(config);
    }
    
    public UsersEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left as it is instead of the statement
        // failing; its columns are not compared with this list.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"USERS_ENTITY\" (" + //
                "\"USER_NAME\" TEXT," + // 0: UserName
                "\"USER_ID\" INTEGER NOT NULL ," + // 1: UserId
                "\"MEDIUM_PICTURE\" TEXT," + // 2: MediumPicture
                "\"DEPARTMENT\" TEXT," + // 3: Department
                "\"POSITION\" TEXT," + // 4: Position
                "\"EMAIL\" TEXT," + // 5: Email
                "\"IS_PRINCIPAL\" INTEGER NOT NULL ," + // 6: IsPrincipal
                "\"SORT_LETTERS\" TEXT," + // 7: sortLetters
                "\"OFFICE_TEL\" TEXT," + // 8: officeTel
                "\"MOBILE_PHONE\" TEXT," + // 9: mobilePhone
                "\"PARENT_ID\" TEXT," + // 10: parentId
                "\"TENANT_ID\" TEXT);"); // 11: tenantId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USERS_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UsersEntity entity) {
        // clearBindings resets every parameter to NULL, so a reused statement cannot carry a value
        // over from the previous entity when a bind below is skipped.
        stmt.clearBindings();
 
        String UserName = entity.getUserName();
        if (UserName != null) {
            stmt.bindString(1, UserName);
        }
        // Bound unconditionally because the column is INTEGER NOT NULL and an int cannot be null.
        stmt.bindLong(2, entity.getUserId());
 
        String MediumPicture = entity.getMediumPicture();
        if (MediumPicture != null) {
            stmt.bindString(3, MediumPicture);
        }
       
        // getDepartment returns "" for null, empty or placeholder values and writes that back into
        // the entity, so this column gets empty text rather than NULL and binding changes the
        // entity's field.
        String Department = entity.getDepartment();
        if (Department != null) {
            stmt.bindString(4, Department);
        }
 
        String Position = entity.getPosition();
        if (Position != null) {
            stmt.bindString(5, Position);
        }
        
        String Email = entity.getEmail();
        if (Email != null) {
            stmt.bindString(6, Email);
        }
 
        // The boolean is stored as 1 or 0 in the NOT NULL INTEGER column; readEntity turns any
        // non-zero value back into true.
        stmt.bindLong(7, entity.getIsPrincipal()?1L: 0L);
        
        // getSortLetters, getOfficeTel, getMobilePhone and getParentId all turn null into "", so
        // these four columns receive empty text rather than NULL.
        String sortLetters = entity.getSortLetters();
        if (sortLetters != null) {
            stmt.bindString(8, sortLetters);
        }

        String officeTel = entity.getOfficeTel();
        if (officeTel != null) {
            stmt.bindString(9, officeTel);
        }

        String mobilePhone = entity.getMobilePhone();
        if (mobilePhone != null) {
            stmt.bindString(10, mobilePhone);
        }

        String parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindString(11, parentId);
        }

        // getTenantId has no such replacement, so a null tenantId leaves parameter 12 as NULL.
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(12, tenantId);
        }
    }

    /**
     * Same binding for the platform SQLiteStatement path; it must stay in step with the
     * DatabaseStatement version above, index for index.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UsersEntity entity) {
        stmt.clearBindings();
 
        String UserName = entity.getUserName();
        if (UserName != null) {
            stmt.bindString(1, UserName);
        }
        stmt.bindLong(2, entity.getUserId());
 
        String MediumPicture = entity.getMediumPicture();
        if (MediumPicture != null) {
            stmt.bindString(3, MediumPicture);
        }
       
        String Department = entity.getDepartment();
        if (Department != null) {
            stmt.bindString(4, Department);
        }
 
        String Position = entity.getPosition();
        if (Position != null) {
            stmt.bindString(5, Position);
        }
        
        String Email = entity.getEmail();
        if (Email != null) {
            stmt.bindString(6, Email);
        }
 
        stmt.bindLong(7, entity.getIsPrincipal() ? 1L: 0L);
        
        String sortLetters = entity.getSortLetters();
        if (sortLetters != null) {
            stmt.bindString(8, sortLetters);
        }

        String officeTel = entity.getOfficeTel();
        if (officeTel != null) {
            stmt.bindString(9, officeTel);
        }

        String mobilePhone = entity.getMobilePhone();
        if (mobilePhone != null) {
            stmt.bindString(10, mobilePhone);
        }

        String parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindString(11, parentId);
        }

        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(12, tenantId);
        }
    }

    @Override
    protected final Void updateKeyAfterInsert(UsersEntity entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(UsersEntity entity) {
        return null;
    }

    @Override
    public boolean hasKey(UsersEntity entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }
    
    @Override
    public UsersEntity readEntity(Cursor cursor, int offset) {
        // Builds through the twelve-argument constructor, whose parameter order matches the
        // columns; fields outside the table take their declared defaults.
        UsersEntity entity = new UsersEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // UserName
            cursor.getInt(offset + 1), // UserId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // MediumPicture
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // Department
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // Position
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // Email
            cursor.getShort(offset + 6) != 0, // IsPrincipal
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // sortLetters
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // officeTel
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // mobilePhone
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // parentId
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // tenantId

        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UsersEntity entity, int offset) {
        entity.setUserName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUserId(cursor.getInt(offset + 1));
        entity.setMediumPicture(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDepartment(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPosition(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setEmail(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // Any non-zero stored value reads back as true.
        entity.setIsPrincipal(cursor.getShort(offset + 6) != 0);
        entity.setSortLetters(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setOfficeTel(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setMobilePhone(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setParentId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setTenantId(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
    }
    
    

}
