/*
 * Reads and writes StepData rows in the step table of the helper's database. Each method gets a
 * database from the one helper, runs a single statement or query, copies each row's columns into a
 * new StepData through its setters, and closes the cursor; the write methods also close the
 * database. Delete and find key on the autoincrement id, while update matches on the today text.
 * The list queries catch exceptions and return null, whereas find, getScrollData and getCount let
 * them propagate to the caller.
 */
package com.quavetro.health.step.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.quavetro.health.bean.StepData;

import java.util.ArrayList;
import java.util.List;

public class StepDataDao {

    SQLiteOpenHelper SQLiteOpenHelper ;
    private int timeStamp;
    private int today;
    private int step;
    private int lds;
    private int tds;
    private int id;

    public StepDataDao(Context context) {
        // Version 1 means onCreate builds the table only when the database file does not yet
        // exist.
        this.SQLiteOpenHelper = new SQLiteOpenHelper(context,null,null,1);
    }

    // 将试运动数据存入本地数据库中
    public void save(StepData stepData){
        Log.d("StepManager","Save StepsData:"+stepData.toString());
        // The id is left out so SQLite assigns it; lastDevicesSteps is stored in lds and
        // todayDevicesSteps in tds.
        SQLiteDatabase sqLiteDatabase = SQLiteOpenHelper.getWritableDatabase();
        sqLiteDatabase.execSQL("insert into step(timeStamp,today,step,lds,tds) values(?,?,?,?,?)",
                new Object[]{stepData.getTimeStamp(),stepData.getToday(),stepData.getStep(),stepData.getLastDevicesSteps(),stepData.getTodayDevicesSteps()});
        // Closing after each write means the next call reopens the database through the helper.
        sqLiteDatabase.close();
    }

    // 根据id删除指定运动数据
    public void delete(Integer id){
        SQLiteDatabase sqLiteDatabase = SQLiteOpenHelper.getWritableDatabase();
        // An id with no matching row deletes nothing and raises no error.
        sqLiteDatabase.execSQL("delete from step where id=?",new Object[]{id});
        sqLiteDatabase.close();
    }

    // 根据日期更新运动数据
    public void update(StepData stepData){
        Log.d("StepManager","Update StepsData:"+stepData.toString());
        SQLiteDatabase sqLiteDatabase = SQLiteOpenHelper.getWritableDatabase();
        // The match is on today, not id, so every row holding that date string gets the same step,
        // lds and tds, and timeStamp is untouched; if no row matches, nothing is written, so a new
        // day needs save instead.
        sqLiteDatabase.execSQL("update step set step=?,lds=?,tds=? where today=?",
                new Object[]{stepData.getStep(),stepData.getLastDevicesSteps(),stepData.getTodayDevicesSteps(),stepData.getToday()});
        sqLiteDatabase.close();
    }

    // 查询全部运动数据
    public ArrayList<StepData> findAll(){
        try {
            SQLiteDatabase sqLiteDatabase = SQLiteOpenHelper.getReadableDatabase();
            // Passing null for every clause selects all columns of all rows, with no order
            // requested.
            Cursor c = sqLiteDatabase.query("step", null, null, null, null, null, null);
            ArrayList<StepData> list = new ArrayList<>();
            // An empty table still gives an empty list; null comes only from a null cursor or a
            // caught exception.
            if (c != null) {
                while (c.moveToNext()) {
                    // Columns are found by name, so their order in the table does not matter.
                    int id = c.getInt(c.getColumnIndex("id"));
                    long timeStamp = c.getLong(c.getColumnIndex("timeStamp"));
                    String today = c.getString(c.getColumnIndex("today"));
                    long step = c.getLong(c.getColumnIndex("step"));
                    long lds = c.getLong(c.getColumnIndex("lds"));
                    long tds = c.getLong(c.getColumnIndex("tds"));
                    StepData stepData = new StepData();
                    stepData.setId(id);
                    stepData.setTimeStamp(timeStamp);
                    stepData.setToday(today);
                    stepData.setStep(step);
                    stepData.setTodayDevicesSteps(tds);
                    stepData.setLastDevicesSteps(lds);
                    list.add(stepData);
                }
                c.close();
                return list;
            }
            return null;
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    // 根据 today 查找数据
    public ArrayList<StepData> findByDate(String day){
        try {
            SQLiteDatabase sqLiteDatabase = SQLiteOpenHelper.getReadableDatabase();
            // today is compared as text, so day must match the stored string exactly, character
            // for character.
            Cursor c = sqLiteDatabase.rawQuery("select * from step where today=?",new String[]{day});
            ArrayList<StepData> list = new ArrayList<>();
            if (c != null) {
                while (c.moveToNext()) {
                    int id = c.getInt(c.getColumnIndex("id"));
                    long timeStamp = c.getLong(c.getColumnIndex("timeStamp"));
                    String today = c.getString(c.getColumnIndex("today"));
                    long step = c.getLong(c.getColumnIndex("step"));
                    long lds = c.getLong(c.getColumnIndex("lds"));
                    long tds = c.getLong(c.getColumnIndex("tds"));
                    StepData stepData = new StepData();
                    stepData.setId(id);
                    stepData.setTimeStamp(timeStamp);
                    stepData.setToday(today);
                    stepData.setStep(step);
                    stepData.setTodayDevicesSteps(tds);
                    stepData.setLastDevicesSteps(lds);
                    list.add(stepData);
                }
                c.close();
                return list;
            }
            return null;
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }


    // 根据id查找运动数据
    public StepData find(Integer id){
        SQLiteDatabase sqLiteDatabase = SQLiteOpenHelper.getReadableDatabase();
        // A null id throws NullPointerException here, and nothing in this method catches it.
        Cursor c = sqLiteDatabase.rawQuery("select * from step where id=?",new String[]{id.toString()});
        StepData stepData;
        // id is the primary key, so at most one row matches; with none, moveToFirst is false and
        // null is returned.
        if (c.moveToFirst()) {
            int newTd = c.getInt(c.getColumnIndex("id"));
            long timeStamp = c.getLong(c.getColumnIndex("timeStamp"));
            String today = c.getString(c.getColumnIndex("today"));
            long step = c.getLong(c.getColumnIndex("step"));
            long lds = c.getLong(c.getColumnIndex("lds"));
            long tds = c.getLong(c.getColumnIndex("tds"));
            stepData = new StepData();
            stepData.setId(newTd);
            stepData.setTimeStamp(timeStamp);
            stepData.setToday(today);
            stepData.setStep(step);
            stepData.setTodayDevicesSteps(tds);
            stepData.setLastDevicesSteps(lds);
            c.close();
            return stepData;
        }
        c.close();
        return null;
    }

    // 根据id获取小于该数值的步数信息列表
    public ArrayList<StepData> queryUpId(Integer id){
        try {
            SQLiteDatabase db = SQLiteOpenHelper.getReadableDatabase();
            // The comparison is strict: for id 5, only rows whose id is below 5 are returned,
            // never row 5 itself.
            Cursor c = db.rawQuery("select * from step where id<?", new String[]{id.toString()});
            ArrayList<StepData> list = new ArrayList<>();
            if (c != null) {
                while (c.moveToNext()) {
                    int ID = c.getInt(c.getColumnIndex("id"));
                    long timeStamp = c.getLong(c.getColumnIndex("timeStamp"));
                    String today = c.getString(c.getColumnIndex("today"));
                    long step = c.getLong(c.getColumnIndex("step"));
                    long lds = c.getLong(c.getColumnIndex("lds"));
                    long tds = c.getLong(c.getColumnIndex("tds"));
                    StepData stepData = new StepData();
                    stepData.setId(ID);
                    stepData.setTimeStamp(timeStamp);
                    stepData.setToday(today);
                    stepData.setStep(step);
                    stepData.setTodayDevicesSteps(tds);
                    stepData.setLastDevicesSteps(lds);
                    list.add(stepData);
                }
                c.close();
                return list;
            }
            return null;
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    public List<StepData> getScrollData(int startIndex, int pageCount){
        List<StepData> list = new ArrayList<>();
        SQLiteDatabase db = SQLiteOpenHelper.getReadableDatabase();
        // In SQLite, limit a,b means skip a rows and return up to b, so startIndex 20 and
        // pageCount 10 give the 21st to 30th rows by ascending id.
        String sql = "select * from step order by id asc limit ?,?";
        Cursor c = db.rawQuery(sql, new String[]{String.valueOf(startIndex),String.valueOf(pageCount)});
        while (c.moveToNext()){
            int id = c.getInt(c.getColumnIndex("id"));
            long timeStamp = c.getLong(c.getColumnIndex("timeStamp"));
            String today = c.getString(c.getColumnIndex("today"));
            long step = c.getLong(c.getColumnIndex("step"));
            long lds = c.getLong(c.getColumnIndex("lds"));
            long tds = c.getLong(c.getColumnIndex("tds"));
            StepData stepData = new StepData();
            stepData.setId(id);
            stepData.setTimeStamp(timeStamp);
            stepData.setToday(today);
            stepData.setStep(step);
            stepData.setTodayDevicesSteps(tds);
            stepData.setLastDevicesSteps(lds);
            list.add(stepData);
        }
        c.close();
        return list;
    }

    //获取总共有多少条数据
    public long getCount(){
        SQLiteDatabase db = SQLiteOpenHelper.getReadableDatabase();
        Cursor c = db.rawQuery("select count(*) from step", null);
        // count(*) always yields exactly one row, so reading column 0 works on an empty table too
        // and gives 0.
        c.moveToFirst();
        long count = c.getLong(0);
        c.close();
        return count;
    }


}
