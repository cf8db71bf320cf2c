/*
 * Opens the greenDAO database once through initDbUtil and keeps the resulting DaoSession in a
 * static field that getDaoSession returns. Any exception while opening is printed and swallowed,
 * which leaves getDaoSession returning null, so callers should run after BaseApplication.onCreate
 * and expect null. SQL and value logging follow BuildConfig.DEBUG.
 */
package com.belrivik.hybrid.platform.core;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.belrivik.hybrid.platform.core.bean.DaoMaster;
import com.belrivik.hybrid.platform.core.bean.DaoSession;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.QueryBuilder;

public class InitApp {

    private static DaoSession mDaoSession;

    public static boolean isRewardPay;

    public static boolean enableScreenshotShowing;

    public static void initDbUtil(Application application) {
        try {

            Helper helper = new Helper(application, "tita-app-db", null);

            // getWritableDatabase creates the file, or runs Helper.onUpgrade when the stored
            // schema version is older, before the session is built.
            SQLiteDatabase db = helper.getWritableDatabase();

            mDaoSession = new DaoMaster(db).newSession();
            QueryBuilder.LOG_SQL = BuildConfig.DEBUG;
            QueryBuilder.LOG_VALUES = BuildConfig.DEBUG;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static DaoSession getDaoSession() {
        return mDaoSession;
    }

    static class Helper extends DaoMaster.OpenHelper {

        public Helper(Context context, String name) {
            super(context, name);
        }

        public Helper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Keeps the stored rows: only the tables new in this schema are created.
            DaoMaster.createAllTables(db, true);
        }

    }
}
