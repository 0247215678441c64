/*
 * Implements the app key storage operations over a Room database against the app_key table, whose
 * columns are appKey and timestamp. The constructor builds one insertion adapter and one shared
 * delete statement, and every later call reuses them. Each write runs inside its own transaction
 * that is begun and ended on the database. Each read runs a query, maps every cursor row to an
 * AppKeyEntity, and then closes the cursor and releases the query. Every method first asserts that
 * it is not running inside a suspending transaction.
 */
package cn.telnofen.im.common.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cn.telnofen.im.common.db.entity.AppKeyEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppKeyDao_Impl implements AppKeyDao {
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so a row that violates a uniqueness constraint replaces the existing
  // row instead of making the insert fail.
  private final EntityInsertionAdapter<AppKeyEntity> __insertionAdapterOfAppKeyEntity;

  // Compiled once and reused; each acquire must be paired with a release so the statement can be
  // handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAppKey;

  public AppKeyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppKeyEntity = new EntityInsertionAdapter<AppKeyEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `app_key` (`appKey`,`timestamp`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppKeyEntity value) {
        // A null key is bound as SQL NULL, because bindString cannot take a null value.
        if (value.getAppKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAppKey());
        }
        // The timestamp is stored through bindDouble, and both read methods read it back with
        // getDouble.
        stmt.bindDouble(2, value.getTimestamp());
      }
    };
    this.__preparedStmtOfDeleteAppKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from app_key where appKey = ?";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insert(final AppKeyEntity... appKeyEntity) {
    // Asserts that this is not called from within a suspending transaction before starting a
    // blocking one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per entity, in input order.
      final List<Long> _result = __insertionAdapterOfAppKeyEntity.insertAndReturnIdsList(appKeyEntity);
      // Marks the transaction successful so that endTransaction commits. If the insert throws,
      // this line is skipped and endTransaction rolls the transaction back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Behaves like the varargs overload, taking its entities from a List instead.
  @Override
  public List<Long> insert(final List<AppKeyEntity> appkeyEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfAppKeyEntity.insertAndReturnIdsList(appkeyEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAppKey(final String appKey) {
    __db.assertNotSuspendingTransaction();
    // The argument is bound before the transaction begins. The bound value stays on the shared
    // statement until it is released.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAppKey.acquire();
    int _argIndex = 1;
    // With a null key the WHERE clause compares against NULL, which in SQL never matches, so no
    // row is deleted.
    if (appKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, appKey);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Runs in finally so the statement is returned even when the delete throws.
      __preparedStmtOfDeleteAppKey.release(_stmt);
    }
  }

  @Override
  public List<AppKeyEntity> loadAllAppKeys() {
    // Rows come back oldest timestamp first. The explicit column list fixes appKey at index 0 and
    // timestamp at index 1, which the loop below relies on.
    final String _sql = "select `app_key`.`appKey` AS `appKey`, `app_key`.`timestamp` AS `timestamp` from app_key  order by timestamp asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is pre-sized to the row count. An empty table gives an empty list, never null.
      final List<AppKeyEntity> _result = new ArrayList<AppKeyEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppKeyEntity _item;
        final String _tmpAppKey;
        if (_cursor.isNull(0)) {
          _tmpAppKey = null;
        } else {
          _tmpAppKey = _cursor.getString(0);
        }
        // The constructor takes only the key, so the timestamp is set on the entity afterwards.
        _item = new AppKeyEntity(_tmpAppKey);
        _item.setTimestamp(_cursor.getDouble(1));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query is released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AppKeyEntity> queryKey(final String appKey) {
    // SELECT * leaves column order to the table, so column indexes are looked up by name below
    // instead of being assumed.
    final String _sql = "select * from app_key where appKey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds NULL, which never matches with =, so the result is an empty list.
    if (appKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appKey);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws if the result has no such column, rather than reading the wrong index.
      final int _cursorIndexOfAppKey = CursorUtil.getColumnIndexOrThrow(_cursor, "appKey");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final List<AppKeyEntity> _result = new ArrayList<AppKeyEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppKeyEntity _item;
        final String _tmpAppKey;
        if (_cursor.isNull(_cursorIndexOfAppKey)) {
          _tmpAppKey = null;
        } else {
          _tmpAppKey = _cursor.getString(_cursorIndexOfAppKey);
        }
        _item = new AppKeyEntity(_tmpAppKey);
        _item.setTimestamp(_cursor.getDouble(_cursorIndexOfTimestamp));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because no type converters are needed to map this table.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
