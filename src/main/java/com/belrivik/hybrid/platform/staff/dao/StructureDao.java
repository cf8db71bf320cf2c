/*
 * Stores and reads the department tree in the structure table through StaffStructureSQLiteHelper.
 * Each StaffDepartmentDataEntity's name, id and parent id map to the name, departid and parentId
 * columns. Each method opens a database handle, does its work and closes it, so the structureDb
 * field only holds an open handle during a call.
 */
package com.belrivik.hybrid.platform.staff.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.belrivik.hybrid.platform.staff.bean.StaffDepartmentDataEntity;

import java.util.ArrayList;
import java.util.List;

public class StructureDao {
    private String TABNAME = "structure";
    private String DEPARTNAME = "name";
    private String DEPARTID = "departid";
    private String PARENTID = "parentId";

    StaffStructureSQLiteHelper helper;
    SQLiteDatabase structureDb;

    public StructureDao(Context context) {
        helper = new StaffStructureSQLiteHelper(context);
    }

    public void insertStructure(List<StaffDepartmentDataEntity> structureInfo) {
        // Each entity is inserted as its own row outside a transaction; inserting the same list
        // twice doubles the rows, because departid is not unique.
        structureDb = helper.getWritableDatabase();
        for (StaffDepartmentDataEntity temp : structureInfo) {
            ContentValues values = new ContentValues();
            values.put(DEPARTNAME, temp.getName());
            values.put(DEPARTID, temp.getId());
            values.put(PARENTID, temp.getPId());
            structureDb.insert(TABNAME, null, values);
        }
        structureDb.close();
    }

    public List<StaffDepartmentDataEntity> getStructureList() {
        List<StaffDepartmentDataEntity> list = new ArrayList<>();
        structureDb = helper.getReadableDatabase();
        // Reads every row with no filter or ordering; each column index is looked up by name and
        // throws if the column is missing.
        Cursor cursor = structureDb.query(TABNAME, null, null, null, null, null, null);
        String name;
        int departid;
        int parentId;
        while (cursor.moveToNext()) {
            name = cursor.getString(cursor.getColumnIndexOrThrow(DEPARTNAME));
            departid = cursor.getInt(cursor.getColumnIndexOrThrow(DEPARTID));
            parentId = cursor.getInt(cursor.getColumnIndexOrThrow(PARENTID));
            StaffDepartmentDataEntity temp = new StaffDepartmentDataEntity();
            temp.setName(name);
            temp.setId(departid);
            temp.setPId(parentId);
            list.add(temp);
        }
        cursor.close();
        structureDb.close();
        return list;
    }

    public void deleteAllStructure() {
        // Removes every row but keeps the table itself.
        String deleteSQL = "delete from " + TABNAME;
        structureDb = helper.getWritableDatabase();
        structureDb.execSQL(deleteSQL);
        structureDb.close();
    }
}
