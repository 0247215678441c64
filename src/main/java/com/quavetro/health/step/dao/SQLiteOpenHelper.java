/*
 * Creates the local SQLite database file for step records and defines the step table the first
 * time the file is made.
 */
package com.quavetro.health.step.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class SQLiteOpenHelper extends android.database.sqlite.SQLiteOpenHelper {

    private static final String dbname = "jga_step.db";

    public static final String dbTable = "step";

    public SQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        // The name argument is ignored, so every instance opens the same fixed dbname file.
        super(context, dbname, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Columns are an autoincrement id, timeStamp, today as text of up to 20 characters, step,
        // lds and tds.
        db.execSQL("create table step(id integer primary key autoincrement, timeStamp integer,today varchar(20),step integer,lds integer, tds integer)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
