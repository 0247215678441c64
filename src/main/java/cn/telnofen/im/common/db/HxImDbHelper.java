/*
 * Opens one Room database per IM user, in a file named em_ plus the MD5 of the user name plus .db,
 * and hands out its user DAO. initDb must run before getUserDao, which returns null until then and
 * after closeDb. Opening for a different user first closes the current database, while repeating
 * the open user does nothing.
 */
package cn.telnofen.im.common.db;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.room.Room;

import cn.telnofen.im.common.db.dao.EmUserDao;

import com.velvevia.common.utils.Md5Util;
import com.velvevia.common.utils.MyLog;

/**
 * Opens the IM database of the logged-in IM user (one file per user, em_<md5 of the user>.db) and
 * hands out its DAOs. initDb with another user closes the open database first.
 */
public class HxImDbHelper {
    private static HxImDbHelper instance;
    private final Context mContext;
    private String currentUser;
    private AppDatabase mDatabase;
    /**
     * Set to true on every successful open, including a reopen after closeDb. postValue lets
     * initDb run off the main thread.
     */
    private final MutableLiveData<Boolean> mIsDatabaseCreated = new MutableLiveData<>();

    private HxImDbHelper(Context context) {
        this.mContext = context.getApplicationContext();
    }

    public static HxImDbHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (HxImDbHelper.class) {
                if (instance == null) {
                    instance = new HxImDbHelper(context);
                }
            }
        }
        return instance;
    }

    /**
     * 初始化数据库
     * @param user 环信用户名
     */
    public void initDb(String user) {
        // The same user again keeps the open database. Any other user, even null, closes it first.
        if (currentUser != null) {
            if (TextUtils.equals(currentUser, user)) {
                MyLog.d("you have opened the db");
                return;
            }
            closeDb();
        }
        this.currentUser = user;
        // Hashing gives every user a separate, fixed-form file name, so users never share data.
        String dbName = String.format("em_%1$s.db", Md5Util.getMd5(user));
        // Main-thread queries are allowed. A schema version change wipes the user's data instead
        // of needing a migration.
        mDatabase = Room.databaseBuilder(mContext, AppDatabase.class, dbName)
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();
        mIsDatabaseCreated.postValue(true);
    }

    public LiveData<Boolean> getDatabaseCreatedObservable() {
        return mIsDatabaseCreated;
    }

    /**
     * 关闭数据库
     */
    public void closeDb() {
        if (mDatabase != null) {
            mDatabase.close();
            mDatabase = null;
        }
        // Clearing the user means a later initDb for the same name opens the database again
        // instead of returning early.
        currentUser = null;
    }

    /** The user DAO, or null before initDb. */
    public EmUserDao getUserDao() {
        // Callers must handle null, which this returns whenever no database is open.
        if (mDatabase != null) {
            return mDatabase.userDao();
        }
        MyLog.e("get userDao failed, should init db first");
        return null;
    }
}
