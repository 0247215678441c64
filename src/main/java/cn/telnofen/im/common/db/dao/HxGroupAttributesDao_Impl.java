/*
 * Reads and writes rows of the SQLite table em_group_att through Room, where each row holds nine
 * string columns: attrId, username, nickname, groupId and tzStr1 to tzStr5. Writes take
 * HxGroupAttributesEntity objects or an attrId, and each one runs in its own transaction on the
 * RoomDatabase held in __db. Reads return HxGroupAttributes objects filled column by column, and a
 * SQL NULL stays null. One read returns LiveData, which runs its query again whenever the
 * invalidation tracker reports that em_group_att has changed. The other two reads run at once on
 * the calling thread.
 */
package cn.telnofen.im.common.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cn.telnofen.im.common.db.entity.HxGroupAttributesEntity;

import com.hyphenate.easeui.domain.HxGroupAttributes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class HxGroupAttributesDao_Impl implements HxGroupAttributesDao {
  /**
   * The database that every statement and query in this class runs against, and whose transactions
   * the write methods open and close.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insert. Its bind order must stay in step
   * with the column list in its createQuery.
   */
  private final EntityInsertionAdapter<HxGroupAttributesEntity> __insertionAdapterOfHxGroupAttributesEntity;

  /**
   * A reusable holder for the delete-all statement. Each use pairs acquire with release so that
   * later calls can reuse the compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearGroupAttributes;

  /**
   * A reusable holder for the delete-by-attrId statement, which uses the same acquire and release
   * pairing as the clear statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteGroupAttributes;

  /**
   * Builds the three statement holders from the SQL text each one returns from createQuery. The
   * constructor itself reads and writes no rows.
   */
  public HxGroupAttributesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHxGroupAttributesEntity = new EntityInsertionAdapter<HxGroupAttributesEntity>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, HxGroupAttributesEntity value) {
        // Placeholders 1 to 9 follow the column order of the INSERT. A null getter is bound as SQL
        // NULL instead of being passed to bindString.
        if (value.getAttrId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAttrId());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUsername());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNickname());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGroupId());
        }
        if (value.getTzStr1() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTzStr1());
        }
        if (value.getTzStr2() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTzStr2());
        }
        if (value.getTzStr3() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTzStr3());
        }
        if (value.getTzStr4() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTzStr4());
        }
        if (value.getTzStr5() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTzStr5());
        }
      }

      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes with an existing row on a unique constraint replaces
        // that row instead of making the insert fail.
        return "INSERT OR REPLACE INTO `em_group_att` (`attrId`,`username`,`nickname`,`groupId`,`tzStr1`,`tzStr2`,`tzStr3`,`tzStr4`,`tzStr5`) VALUES (?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__preparedStmtOfClearGroupAttributes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The statement has no WHERE clause, so it removes every row in the table.
        final String _query = "delete from em_group_att";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteGroupAttributes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // If attrId is bound as NULL, the comparison attrId = NULL is never true in SQL, so that
        // call deletes nothing.
        final String _query = "delete from em_group_att where attrId = ?";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insert(final HxGroupAttributesEntity... groupAttributes) {
    // Throws if the current thread is inside a suspending Room transaction, where a blocking
    // transaction must not be started.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfHxGroupAttributesEntity.insertAndReturnIdsList(groupAttributes);
      // Without this mark, the endTransaction in the finally block rolls back every row inserted
      // above.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<HxGroupAttributesEntity> groupAttributesList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfHxGroupAttributesEntity.insertAndReturnIdsList(groupAttributesList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int clearGroupAttributes() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins. It is released only after
    // endTransaction, so it is handed back whether the delete succeeds or throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearGroupAttributes.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows the DELETE changed, and that number becomes
      // the method's result.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearGroupAttributes.release(_stmt);
    }
  }

  @Override
  public int deleteGroupAttributes(final String attrId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGroupAttributes.acquire();
    // The compiled statement is shared between calls, so placeholder 1 is bound again on every
    // call before the statement runs.
    int _argIndex = 1;
    if (attrId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, attrId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteGroupAttributes.release(_stmt);
    }
  }

  @Override
  public LiveData<List<HxGroupAttributes>> loadUserById(final String attrId) {
    final String _sql = "select * from em_group_att where attrId = ?";
    // The bound statement must outlive this method, because the LiveData may run the Callable many
    // times. For that reason it is released in finalize, not after a query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (attrId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, attrId);
    }
    // The array names the tables whose changes should trigger a new query. The false argument
    // means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"em_group_att"}, false, new Callable<List<HxGroupAttributes>>() {
      @Override
      public List<HxGroupAttributes> call() throws Exception {
        // The false argument asks DBUtil to return the cursor as it is instead of a copy, and null
        // means the query has no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Because the query is select *, each column's position is looked up by name once per
          // run. The lookup throws if the table lacks a column.
          final int _cursorIndexOfAttrId = CursorUtil.getColumnIndexOrThrow(_cursor, "attrId");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfTzStr1 = CursorUtil.getColumnIndexOrThrow(_cursor, "tzStr1");
          final int _cursorIndexOfTzStr2 = CursorUtil.getColumnIndexOrThrow(_cursor, "tzStr2");
          final int _cursorIndexOfTzStr3 = CursorUtil.getColumnIndexOrThrow(_cursor, "tzStr3");
          final int _cursorIndexOfTzStr4 = CursorUtil.getColumnIndexOrThrow(_cursor, "tzStr4");
          final int _cursorIndexOfTzStr5 = CursorUtil.getColumnIndexOrThrow(_cursor, "tzStr5");
          // The result list is sized to the row count up front. When no row matches, the list is
          // empty, never null.
          final List<HxGroupAttributes> _result = new ArrayList<HxGroupAttributes>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HxGroupAttributes _item;
            _item = new HxGroupAttributes();
            final String _tmpAttrId;
            // Each column goes through an isNull check, so a SQL NULL reaches the matching setter
            // as null.
            if (_cursor.isNull(_cursorIndexOfAttrId)) {
              _tmpAttrId = null;
            } else {
              _tmpAttrId = _cursor.getString(_cursorIndexOfAttrId);
            }
            _item.setAttrId(_tmpAttrId);
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            _item.setUsername(_tmpUsername);
            final String _tmpNickname;
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            }
            _item.setNickname(_tmpNickname);
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            _item.setGroupId(_tmpGroupId);
            final String _tmpTzStr1;
            if (_cursor.isNull(_cursorIndexOfTzStr1)) {
              _tmpTzStr1 = null;
            } else {
              _tmpTzStr1 = _cursor.getString(_cursorIndexOfTzStr1);
            }
            _item.setTzStr1(_tmpTzStr1);
            final String _tmpTzStr2;
            if (_cursor.isNull(_cursorIndexOfTzStr2)) {
              _tmpTzStr2 = null;
            } else {
              _tmpTzStr2 = _cursor.getString(_cursorIndexOfTzStr2);
            }
            _item.setTzStr2(_tmpTzStr2);
            final String _tmpTzStr3;
            if (_cursor.isNull(_cursorIndexOfTzStr3)) {
              _tmpTzStr3 = null;
            } else {
              _tmpTzStr3 = _cursor.getString(_cursorIndexOfTzStr3);
            }
            _item.setTzStr3(_tmpTzStr3);
            final String _tmpTzStr4;
            if (_cursor.isNull(_cursorIndexOfTzStr4)) {
              _tmpTzStr4 = null;
            } else {
              _tmpTzStr4 = _cursor.getString(_cursorIndexOfTzStr4);
            }
            _item.setTzStr4(_tmpTzStr4);
            final String _tmpTzStr5;
            if (_cursor.isNull(_cursorIndexOfTzStr5)) {
              _tmpTzStr5 = null;
            } else {
              _tmpTzStr5 = _cursor.getString(_cursorIndexOfTzStr5);
            }
            _item.setTzStr5(_tmpTzStr5);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every run, even when mapping throws, but the statement is kept
          // for the next run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<HxGroupAttributes> loadUserGroupAttribute(final String attrId) {
    final String _sql = "select * from em_group_att where attrId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (attrId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, attrId);
    }
    // This check comes after binding and before the cursor is opened, so it stops the query from
    // running inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAttrId = CursorUtil.getColumnIndexOrThrow(_cursor, "attrId");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfTzStr1 = CursorUtil.getColumnIndexOrThrow(_cursor, "tzStr1");
      final int _cursorIndexOfTzStr2 = CursorUtil.getColumnIndexOrThrow(_cursor, "tzStr2");
      final int _cursorIndexOfTzStr3 = CursorUtil.getColumnIndexOrThrow(_cursor, "tzStr3");
      final int _cursorIndexOfTzStr4 = CursorUtil.getColumnIndexOrThrow(_cursor, "tzStr4");
      final int _cursorIndexOfTzStr5 = CursorUtil.getColumnIndexOrThrow(_cursor, "tzStr5");
      final List<HxGroupAttributes> _result = new ArrayList<HxGroupAttributes>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HxGroupAttributes _item;
        _item = new HxGroupAttributes();
        final String _tmpAttrId;
        if (_cursor.isNull(_cursorIndexOfAttrId)) {
          _tmpAttrId = null;
        } else {
          _tmpAttrId = _cursor.getString(_cursorIndexOfAttrId);
        }
        _item.setAttrId(_tmpAttrId);
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        _item.setUsername(_tmpUsername);
        final String _tmpNickname;
        if (_cursor.isNull(_cursorIndexOfNickname)) {
          _tmpNickname = null;
        } else {
          _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        }
        _item.setNickname(_tmpNickname);
        final String _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        _item.setGroupId(_tmpGroupId);
        final String _tmpTzStr1;
        if (_cursor.isNull(_cursorIndexOfTzStr1)) {
          _tmpTzStr1 = null;
        } else {
          _tmpTzStr1 = _cursor.getString(_cursorIndexOfTzStr1);
        }
        _item.setTzStr1(_tmpTzStr1);
        final String _tmpTzStr2;
        if (_cursor.isNull(_cursorIndexOfTzStr2)) {
          _tmpTzStr2 = null;
        } else {
          _tmpTzStr2 = _cursor.getString(_cursorIndexOfTzStr2);
        }
        _item.setTzStr2(_tmpTzStr2);
        final String _tmpTzStr3;
        if (_cursor.isNull(_cursorIndexOfTzStr3)) {
          _tmpTzStr3 = null;
        } else {
          _tmpTzStr3 = _cursor.getString(_cursorIndexOfTzStr3);
        }
        _item.setTzStr3(_tmpTzStr3);
        final String _tmpTzStr4;
        if (_cursor.isNull(_cursorIndexOfTzStr4)) {
          _tmpTzStr4 = null;
        } else {
          _tmpTzStr4 = _cursor.getString(_cursorIndexOfTzStr4);
        }
        _item.setTzStr4(_tmpTzStr4);
        final String _tmpTzStr5;
        if (_cursor.isNull(_cursorIndexOfTzStr5)) {
          _tmpTzStr5 = null;
        } else {
          _tmpTzStr5 = _cursor.getString(_cursorIndexOfTzStr5);
        }
        _item.setTzStr5(_tmpTzStr5);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Nothing uses the statement after this method returns, so it is released here together with
      // the cursor, unlike in the LiveData variant.
      _statement.release();
    }
  }

  @Override
  public List<HxGroupAttributes> loadAllGroupAttributes() {
    // The columns are listed explicitly, so their positions are fixed and the mapping below reads
    // them by index without a name lookup.
    final String _sql = "select `attrId`, `username`, `nickname`, `groupId`, `tzStr1`, `tzStr2`, `tzStr3`, `tzStr4`, `tzStr5` from em_group_att";
    // The query has no placeholders, so the acquired statement is created with an argument count
    // of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<HxGroupAttributes> _result = new ArrayList<HxGroupAttributes>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HxGroupAttributes _item;
        _item = new HxGroupAttributes();
        final String _tmpAttrId;
        // Index 0 is attrId, the first column named in the select. A change to the select list
        // must shift every index below to match.
        if (_cursor.isNull(0)) {
          _tmpAttrId = null;
        } else {
          _tmpAttrId = _cursor.getString(0);
        }
        _item.setAttrId(_tmpAttrId);
        final String _tmpUsername;
        if (_cursor.isNull(1)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(1);
        }
        _item.setUsername(_tmpUsername);
        final String _tmpNickname;
        if (_cursor.isNull(2)) {
          _tmpNickname = null;
        } else {
          _tmpNickname = _cursor.getString(2);
        }
        _item.setNickname(_tmpNickname);
        final String _tmpGroupId;
        if (_cursor.isNull(3)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getString(3);
        }
        _item.setGroupId(_tmpGroupId);
        final String _tmpTzStr1;
        // Index 4 maps to tzStr1 because username, nickname and groupId fill indexes 1 to 3. The
        // tzStr columns then run from 4 to 8.
        if (_cursor.isNull(4)) {
          _tmpTzStr1 = null;
        } else {
          _tmpTzStr1 = _cursor.getString(4);
        }
        _item.setTzStr1(_tmpTzStr1);
        final String _tmpTzStr2;
        if (_cursor.isNull(5)) {
          _tmpTzStr2 = null;
        } else {
          _tmpTzStr2 = _cursor.getString(5);
        }
        _item.setTzStr2(_tmpTzStr2);
        final String _tmpTzStr3;
        if (_cursor.isNull(6)) {
          _tmpTzStr3 = null;
        } else {
          _tmpTzStr3 = _cursor.getString(6);
        }
        _item.setTzStr3(_tmpTzStr3);
        final String _tmpTzStr4;
        if (_cursor.isNull(7)) {
          _tmpTzStr4 = null;
        } else {
          _tmpTzStr4 = _cursor.getString(7);
        }
        _item.setTzStr4(_tmpTzStr4);
        final String _tmpTzStr5;
        if (_cursor.isNull(8)) {
          _tmpTzStr5 = null;
        } else {
          _tmpTzStr5 = _cursor.getString(8);
        }
        _item.setTzStr5(_tmpTzStr5);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Every column is mapped as a String, so this DAO needs no type converters and the list is
   * empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
