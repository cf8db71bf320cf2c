/*
 * SQLite helper for a local records database. When the database is first created, it creates a
 * records table of auto-numbered rows, each holding a name and a userId as text.
 */
package com.belrivik.hybrid.platform.staff.search;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 人员选择历史记录数据库
 */
public class RecordSQLiteOpenHelper extends SQLiteOpenHelper {

    private static final int DB_VERSION = 2;
    private static final String DB_NAME = "staffsearchhistory.db";

    public RecordSQLiteOpenHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS makes the statement harmless if the table is already present. No
        // uniqueness rule is declared, so duplicate name and userId pairs can be stored.
        String sql = "CREATE TABLE IF NOT EXISTS records (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "name TEXT, userId TEXT" +
                ");";
        db.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
