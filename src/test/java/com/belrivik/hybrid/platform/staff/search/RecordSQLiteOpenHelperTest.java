/*
 * Checks that the search history table keeps repeated entries. The same name and userId are
 * inserted twice into records through RecordSQLiteOpenHelper, and both rows are found again by
 * userId.
 */
package com.belrivik.hybrid.platform.staff.search;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecordSQLiteOpenHelperTest {

    @Test
    public void searchHistoryKeepsEveryRecord() {
        RecordSQLiteOpenHelper helper = new RecordSQLiteOpenHelper(RuntimeEnvironment.getApplication());
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("name", "Lin");
        values.put("userId", "42");
        db.insert("records", null, values);
        db.insert("records", null, values);
        try (Cursor cursor = db.rawQuery("SELECT name FROM records WHERE userId = ?", new String[]{"42"})) {
            // Two rows, so a repeated record is neither merged nor rejected.
            assertEquals(2, cursor.getCount());
        }
    }
}
