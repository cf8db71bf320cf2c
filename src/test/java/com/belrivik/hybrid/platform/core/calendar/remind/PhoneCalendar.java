/*
 * Serves calendar URIs from memory. Rows are ContentValues kept in static lists keyed by the first
 * URI path segment, so the provider instance and the test read the same rows. Inserts get
 * ascending _id values. Query, update and delete all go through match, which filters by an
 * optional id segment and one "column=?" selection, compared as strings. Reads and writes lock on
 * the class; table() is static synchronized, which uses that same monitor, and it returns a copy.
 */
package com.belrivik.hybrid.platform.core.calendar.remind;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The phone's calendar for tests (authority com.android.calendar): tables events, calendars and
 * reminders held in memory; queries by one "column=?" selection.
 */
public class PhoneCalendar extends ContentProvider {

    /**
     * Static, so the instance Robolectric creates and the test's static reads share rows; onCreate
     * empties it.
     */
    static final Map<String, List<ContentValues>> TABLES = new LinkedHashMap<>();
    /**
     * Shared by all tables and never reset by onCreate, so ids keep rising across tests and never
     * repeat within a run.
     */
    private static long nextId = 1;

    /** A copy of the table's rows: the app writes from its own threads while a test reads. */
    static synchronized List<ContentValues> table(String name) {
        return new ArrayList<>(rows(name));
    }

    /**
     * Creates a table on first use, so an unknown name gives an empty list instead of null.
     * Callers hold the class lock.
     */
    private static List<ContentValues> rows(String name) {
        return TABLES.computeIfAbsent(name, k -> new ArrayList<>());
    }

    @Override
    public boolean onCreate() {
        TABLES.clear();
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        synchronized (PhoneCalendar.class) {
            // A copy, so later changes the caller makes to its ContentValues do not reach the
            // stored row.
            ContentValues row = new ContentValues(values);
            long id = nextId++;
            row.put("_id", id);
            rows(uri.getPathSegments().get(0)).add(row);
            // Strips any query before appending the id, so the returned URI is table/id and match
            // can find the row by that segment.
            return ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), id);
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        synchronized (PhoneCalendar.class) {
            List<ContentValues> rows = match(uri, selection, args);
            // The columns are the union of all matched rows' keys, with _id first, and a row
            // lacking a column gets null there. With no match, the cursor has only _id and no
            // rows.
            Set<String> columns = new LinkedHashSet<>();
            columns.add("_id");
            for (ContentValues row : rows) {
                columns.addAll(row.keySet());
            }
            MatrixCursor cursor = new MatrixCursor(columns.toArray(new String[0]));
            for (ContentValues row : rows) {
                Object[] values = new Object[columns.size()];
                int i = 0;
                for (String c : columns) {
                    values[i++] = row.get(c);
                }
                cursor.addRow(values);
            }
            return cursor;
        }
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        synchronized (PhoneCalendar.class) {
            List<ContentValues> rows = match(uri, selection, args);
            for (ContentValues row : rows) {
                // match returns the stored objects themselves, so putAll changes the table rows in
                // place.
                row.putAll(values);
            }
            return rows.size();
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        synchronized (PhoneCalendar.class) {
            List<ContentValues> rows = match(uri, selection, args);
            // Removes by equality, which compares contents; each row has a distinct _id, so only
            // the matched rows go.
            rows(uri.getPathSegments().get(0)).removeAll(rows);
            return rows.size();
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    private List<ContentValues> match(Uri uri, String selection, String[] args) {
        List<ContentValues> result = new ArrayList<>();
        // A second path segment is taken as the row id, as in the URIs insert returns.
        String idSegment = uri.getPathSegments().size() > 1 ? uri.getPathSegments().get(1) : null;
        for (ContentValues row : rows(uri.getPathSegments().get(0))) {
            if (idSegment != null && !idSegment.equals(row.getAsString("_id"))) {
                continue;
            }
            if (selection != null) {
                // Only the text before the first '=' is used as the column, and only args[0] is
                // read, so a selection has to be a single "column=?".
                String column = selection.substring(0, selection.indexOf('=')).trim();
                // Compared as strings, so a numeric column matches when its text equals the
                // argument, e.g. an _id of 3 matches "3".
                if (!String.valueOf(args[0]).equals(row.getAsString(column))) {
                    continue;
                }
            }
            result.add(row);
        }
        return result;
    }
}
