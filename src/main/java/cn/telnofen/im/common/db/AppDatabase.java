package cn.telnofen.im.common.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import cn.telnofen.im.common.db.dao.EmUserDao;
import cn.telnofen.im.common.db.entity.EmUserEntity;

/**
 * The IM database of one logged-in user (HxImDbHelper opens one file per user).
 */
@Database(entities = {EmUserEntity.class}, version = 1)
public abstract class AppDatabase extends RoomDatabase {

    public abstract EmUserDao userDao();
}
