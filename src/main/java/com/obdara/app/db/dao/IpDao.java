/*
 * SQLite helper for app.db at schema version 1. onCreate makes the ip_record table the first time
 * the file is opened. queryAll reads every row back as IpRecord objects in key order.
 */
package com.obdara.app.db.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.obdara.app.db.entity.IpRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用数据库 app.db 里的 ip_record 表
 */
public class IpDao extends SQLiteOpenHelper {

    public IpDao(Context context) {
        super(context, "app.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE ip_record (id INTEGER PRIMARY KEY AUTOINCREMENT, ip TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * 按 id 顺序返回所有记录
     */
    public List<IpRecord> queryAll() {
        List<IpRecord> records = new ArrayList<>();
        // The column array fixes the cursor order, so index 0 is id and index 1 is ip. Ordering by
        // the autoincrement id returns rows in insertion order.
        try (Cursor cursor = getReadableDatabase().query("ip_record", new String[]{"id", "ip"}, null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                IpRecord record = new IpRecord();
                record.id = cursor.getLong(0);
                record.ip = cursor.getString(1);
                records.add(record);
            }
        }
        // An empty table gives an empty list, not null.
        return records;
    }
}
