/*
 * Opens the SQLite database staffstructure.db at version 1. When the database is first created, it
 * makes the structure table, which holds department names, department ids and parent ids.
 */
package com.belrivik.hybrid.platform.staff.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * desc   : 员工数据库帮助类(用于管理数据库的一些操作逻辑)
 */
public class StaffStructureSQLiteHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "staffstructure.db";
    private static final int DB_VERSION = 1;

    public StaffStructureSQLiteHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS makes the statement a no-op when the table is already there; _id is a
        // separate autoincrement key, and departid has no unique constraint.
        String structureTableSql = "CREATE TABLE IF NOT EXISTS structure " +
                "(_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, departid INTEGER, parentId INTEGER);";
        db.execSQL(structureTableSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {


    }
}
