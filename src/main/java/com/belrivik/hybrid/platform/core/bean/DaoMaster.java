/*
 * Builds the greenDAO schema at version 28 from eight DAO classes. The constructor registers each
 * DAO class with the base master, and the static methods create or drop their tables through each
 * DAO's own static calls. newSession hands each DaoSession the shared config map. OpenHelper
 * creates every table when the database file is first made. DevOpenHelper handles any version
 * change by dropping all tables and recreating them, so stored rows are lost. newDevSession chains
 * these steps: it opens a writable database through DevOpenHelper, wraps it in a master, then
 * opens a session-scoped session.
 */
package com.belrivik.hybrid.platform.core.bean;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {

    /**
     * Passed both to the base master and to each open helper. Raising it sends an existing
     * database through onUpgrade, which under DevOpenHelper wipes all eight tables.
     */
    public static final int SCHEMA_VERSION = 28;

    /**
     * Creates underlying database table using DAOs.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        ContactDepartmentDao.createTable(db, ifNotExists);
        ContactOtherInfoDao.createTable(db, ifNotExists);
        ContactUserDao.createTable(db, ifNotExists);
        JSFileCacheInfoDao.createTable(db, ifNotExists);
        OffLineSignInfoTempDao.createTable(db, ifNotExists);
        SignLogInfoDao.createTable(db, ifNotExists);
        StaffSearchHistoryDao.createTable(db, ifNotExists);
        UsersEntityDao.createTable(db, ifNotExists);
    }

    /**
     * Drops underlying database table using DAOs.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        ContactDepartmentDao.dropTable(db, ifExists);
        ContactOtherInfoDao.dropTable(db, ifExists);
        ContactUserDao.dropTable(db, ifExists);
        JSFileCacheInfoDao.dropTable(db, ifExists);
        OffLineSignInfoTempDao.dropTable(db, ifExists);
        SignLogInfoDao.dropTable(db, ifExists);
        StaffSearchHistoryDao.dropTable(db, ifExists);
        UsersEntityDao.dropTable(db, ifExists);
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.<br/>
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    /**
     * Wraps a raw Android database in greenDAO's Database adapter, so both constructors share one
     * registration path.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    /**
     * Each registerDaoClass adds a DaoConfig for that DAO to daoConfigMap. DaoSession looks up
     * these eight entries, so every DAO it builds must be registered here.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(ContactDepartmentDao.class);
        registerDaoClass(ContactOtherInfoDao.class);
        registerDaoClass(ContactUserDao.class);
        registerDaoClass(JSFileCacheInfoDao.class);
        registerDaoClass(OffLineSignInfoTempDao.class);
        registerDaoClass(SignLogInfoDao.class);
        registerDaoClass(StaffSearchHistoryDao.class);
        registerDaoClass(UsersEntityDao.class);
    }

    /**
     * Defaults to the Session identity scope, so entities are cached per session; the overload
     * below lets a caller choose another scope.
     */
    @Override
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // onCreate runs only when the database has no schema yet, so tables are created
            // without IF NOT EXISTS.
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Drops with IF EXISTS so a table absent from the older schema doesn't abort the
            // upgrade, then recreates every table through onCreate at the new version.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
