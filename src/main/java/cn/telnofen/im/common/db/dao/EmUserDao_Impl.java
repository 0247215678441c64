/*
 * Persists user records in the SQLite table em_users through Room and maps rows back into EaseUser
 * objects for callers. Writes share one pattern: take the insertion adapter or a reusable compiled
 * statement, bind arguments, run inside a transaction, and release the statement afterwards. Reads
 * either run once on the calling thread and return a list, or are wrapped in LiveData that re-runs
 * the same bound query whenever Room marks em_users as changed. The contact column is the main
 * filter: several reads, one delete and the update select rows by contact = 0, contact = 1 or
 * both, so the values written by insert and updateContact decide which lists a user appears in.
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

import cn.telnofen.im.common.db.entity.EmUserEntity;

import com.hyphenate.easeui.domain.EaseUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Besides the database reference, the class holds only the adapter and the shared statements
 * below. Each shared statement serves every call of its one method, which is why each write
 * acquires it, uses it and releases it before another call can reuse the same compiled statement.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EmUserDao_Impl implements EmUserDao {
  // The database every statement and query runs against; it also supplies the transactions and the
  // invalidation tracker that drives the LiveData reads.
  private final RoomDatabase __db;

  // Builds and binds the INSERT OR REPLACE statement used by both insert overloads; the column
  // list and the 18 bind positions must stay in the same order.
  private final EntityInsertionAdapter<EmUserEntity> __insertionAdapterOfEmUserEntity;

  // Shared statement that empties the whole table; it takes no arguments.
  private final SharedSQLiteStatement __preparedStmtOfClearUsers;

  // Shared statement deleting only rows whose contact equals 1, the same rows loadBlackUsers and
  // loadBlackEaseUsers read.
  private final SharedSQLiteStatement __preparedStmtOfClearBlackUsers;

  // Shared statement deleting by username; its single placeholder is bound on each call to
  // deleteUser.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUser;

  // Shared statement for updateContact with two placeholders: the new contact value first, then
  // the username.
  private final SharedSQLiteStatement __preparedStmtOfUpdateContact;

  // Builds the adapter and the four shared statements once. Nothing touches the database here,
  // because each SQL string is compiled later, when its statement is acquired.
  public EmUserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEmUserEntity = new EntityInsertionAdapter<EmUserEntity>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the bind positions: username is 1, contact 5, gender 10,
        // official 15, is_select 18. With OR REPLACE, a new row that collides with an existing row
        // on a unique or primary key removes the old row and inserts the new one, so inserting the
        // same user twice leaves one row holding the latest values.
        return "INSERT OR REPLACE INTO `em_users` (`username`,`nickname`,`initialLetter`,`avatar`,`contact`,`lastModifyTimestamp`,`modifyInitialLetterTimestamp`,`email`,`phone`,`gender`,`sign`,`birth`,`ext`,`uid`,`official`,`star`,`show_Fpinyin`,`is_select`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EmUserEntity value) {
        if (value.getUsername() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUsername());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNickname());
        }
        if (value.getInitialLetter() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInitialLetter());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAvatar());
        }
        // contact, lastModifyTimestamp, modifyInitialLetterTimestamp and gender go through
        // bindLong with no null check, so the adapter always writes a number into these columns.
        // The reads later filter on contact = 0 or 1 and compare lastModifyTimestamp
        // arithmetically.
        stmt.bindLong(5, value.getContact());
        stmt.bindLong(6, value.getLastModifyTimestamp());
        stmt.bindLong(7, value.getModifyInitialLetterTimestamp());
        if (value.getEmail() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEmail());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPhone());
        }
        stmt.bindLong(10, value.getGender());
        if (value.getSign() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSign());
        }
        if (value.getBirth() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBirth());
        }
        if (value.getExt() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getExt());
        }
        if (value.getUid() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUid());
        }
        // Booleans are stored as integers, true as 1 and false as 0. The reads turn them back with
        // "!= 0", so a star flag of true is written as 1 and read back as true.
        final int _tmp;
        _tmp = value.isOfficial() ? 1 : 0;
        stmt.bindLong(15, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isStar() ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isShow_Fpinyin() ? 1 : 0;
        stmt.bindLong(17, _tmp_2);
        // is_select is read straight from the entity's field rather than through a getter, and is
        // bound as a number.
        stmt.bindLong(18, value.is_select);
      }
    };
    this.__preparedStmtOfClearUsers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is deleted regardless of its contact value.
        final String _query = "delete from em_users";
        return _query;
      }
    };
    this.__preparedStmtOfClearBlackUsers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from em_users where contact = 1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on username only; if several rows share a username, all of them are removed.
        final String _query = "delete from em_users where username = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateContact = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the contact column changes. Other columns, including lastModifyTimestamp, keep
        // their values, so an update here does not affect the time-based queries.
        final String _query = "update em_users set contact = ?  where username = ?";
        return _query;
      }
    };
  }

  // Inserts the entities given as varargs inside one transaction, so either all rows are written
  // or, when any insert throws, endTransaction rolls back the whole batch. Returns the row ids in
  // the order of the arguments; an empty argument list gives an empty list.
  @Override
  public List<Long> insert(final EmUserEntity... user) {
    // Fails fast when called from within a suspending transaction; every blocking method here
    // starts with this check or reaches it right before its query.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfEmUserEntity.insertAndReturnIdsList(user);
      // Success is marked only after the adapter has returned. If insertAndReturnIdsList throws,
      // this line is skipped and endTransaction in finally discards the writes.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same as the varargs overload but takes a List. Both overloads share the adapter, so a change
  // to the column set affects both.
  @Override
  public List<Long> insert(final List<EmUserEntity> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnIdsList walks the list in order; an empty list writes nothing and returns
      // an empty list.
      final List<Long> _result = __insertionAdapterOfEmUserEntity.insertAndReturnIdsList(users);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every row and returns how many were removed, for example 12 when the table held 12
  // users and 0 when it was already empty.
  @Override
  public int clearUsers() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so the
    // compiled statement goes back to the shared slot even when the delete throws. If it were not
    // released, later calls would compile a fresh statement each time.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearUsers.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows this statement affected.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearUsers.release(_stmt);
    }
  }

  // Deletes only rows with contact equal to 1 and returns the count; rows with contact 0 or any
  // other value stay.
  @Override
  public int clearBlackUsers() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearBlackUsers.acquire();
    __db.beginTransaction();
    try {
      // Runs inside its own transaction, like clearUsers, so a failure during the delete leaves
      // the table unchanged.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearBlackUsers.release(_stmt);
    }
  }

  // Deletes rows whose username equals the argument and returns the count. A null username is
  // bound as SQL NULL, and since "username = NULL" is never true in SQL, the call then deletes
  // nothing and returns 0.
  @Override
  public int deleteUser(final String username) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUser.acquire();
    // Placeholder positions start at 1, not 0.
    int _argIndex = 1;
    if (username == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, username);
    }
    // The argument is bound before the transaction begins; only the execution and the commit run
    // inside it.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUser.release(_stmt);
    }
  }

  // Sets contact to isContact for rows with the given username and returns how many rows changed:
  // 0 when no such user exists or when username is null. Because several reads filter on contact,
  // moving a user from 0 to 1 takes them out of loadUsers and loadContacts and puts them into
  // loadBlackUsers and loadBlackEaseUsers, while loadContactUsers still lists them.
  @Override
  public int updateContact(final int isContact, final String username) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateContact.acquire();
    int _argIndex = 1;
    // Position 1 is the new value and position 2 the username, matching the order of the two
    // placeholders in the UPDATE text.
    _stmt.bindLong(_argIndex, isContact);
    _argIndex = 2;
    if (username == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, username);
    }
    __db.beginTransaction();
    try {
      // Returns 0 when no row has this username; the transaction still commits, since nothing
      // failed.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateContact.release(_stmt);
    }
  }

  // Returns LiveData that queries rows by username whenever it is observed and again each time
  // em_users changes; the list is empty when no row matches. The argument is bound once here, so
  // this LiveData always watches the same user.
  @Override
  public LiveData<List<EaseUser>> loadUserById(final String userId) {
    final String _sql = "select * from em_users where username = ?";
    // The second argument is the number of placeholders, here 1. RoomSQLiteQuery objects come from
    // a pool, so this count must match the bindings that follow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The table array lists what the invalidation tracker watches, so a write to em_users by any
    // method of this class triggers a re-run. The false argument means the query is not wrapped in
    // a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"em_users"}, false, new Callable<List<EaseUser>>() {
      @Override
      public List<EaseUser> call() throws Exception {
        // Opens a fresh cursor on every run and closes it in finally. The bound statement stays
        // alive because later re-runs reuse it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The query uses "select *", so column positions are looked up by name instead of being
          // fixed. getColumnIndexOrThrow throws if a column is missing, for example after a schema
          // change that drops is_select.
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfInitialLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "initialLetter");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
          final int _cursorIndexOfLastModifyTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifyTimestamp");
          final int _cursorIndexOfModifyInitialLetterTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyInitialLetterTimestamp");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
          final int _cursorIndexOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "birth");
          final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfOfficial = CursorUtil.getColumnIndexOrThrow(_cursor, "official");
          final int _cursorIndexOfStar = CursorUtil.getColumnIndexOrThrow(_cursor, "star");
          final int _cursorIndexOfShow_Fpinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "show_Fpinyin");
          final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "is_select");
          // getCount pre-sizes the list to the number of rows, so appending rows never resizes it.
          final List<EaseUser> _result = new ArrayList<EaseUser>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EaseUser _item;
            _item = new EaseUser();
            final String _tmpUsername;
            // Each String column is checked with isNull first, so a stored NULL always reaches the
            // EaseUser as null.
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
            final String _tmpInitialLetter;
            if (_cursor.isNull(_cursorIndexOfInitialLetter)) {
              _tmpInitialLetter = null;
            } else {
              _tmpInitialLetter = _cursor.getString(_cursorIndexOfInitialLetter);
            }
            _item.setInitialLetter(_tmpInitialLetter);
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            _item.setAvatar(_tmpAvatar);
            // Number columns are read without a null check; this matches the insert path, which
            // always binds numbers for them.
            _item.setContact(_cursor.getInt(_cursorIndexOfContact));
            _item.setLastModifyTimestamp(_cursor.getLong(_cursorIndexOfLastModifyTimestamp));
            _item.setModifyInitialLetterTimestamp(_cursor.getLong(_cursorIndexOfModifyInitialLetterTimestamp));
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _item.setEmail(_tmpEmail);
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            _item.setPhone(_tmpPhone);
            _item.setGender(_cursor.getInt(_cursorIndexOfGender));
            final String _tmpSign;
            if (_cursor.isNull(_cursorIndexOfSign)) {
              _tmpSign = null;
            } else {
              _tmpSign = _cursor.getString(_cursorIndexOfSign);
            }
            _item.setSign(_tmpSign);
            final String _tmpBirth;
            if (_cursor.isNull(_cursorIndexOfBirth)) {
              _tmpBirth = null;
            } else {
              _tmpBirth = _cursor.getString(_cursorIndexOfBirth);
            }
            _item.setBirth(_tmpBirth);
            final String _tmpExt;
            if (_cursor.isNull(_cursorIndexOfExt)) {
              _tmpExt = null;
            } else {
              _tmpExt = _cursor.getString(_cursorIndexOfExt);
            }
            _item.setExt(_tmpExt);
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            _item.setUid(_tmpUid);
            final boolean _tmpOfficial;
            // Any nonzero stored value reads as true: 1, and also 2, give true, and only 0 gives
            // false.
            _tmpOfficial = _cursor.getInt(_cursorIndexOfOfficial) != 0;
            _item.setOfficial(_tmpOfficial);
            final boolean _tmpStar;
            _tmpStar = _cursor.getInt(_cursorIndexOfStar) != 0;
            _item.setStar(_tmpStar);
            final boolean _tmpShow_Fpinyin;
            _tmpShow_Fpinyin = _cursor.getInt(_cursorIndexOfShow_Fpinyin) != 0;
            _item.setShow_Fpinyin(_tmpShow_Fpinyin);
            // is_select is copied as an int into the public field, mirroring how the adapter
            // writes it.
            _item.is_select = _cursor.getInt(_cursorIndexOfIsSelect);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is garbage collected, because the
      // LiveData may re-run it at any time while it is observed. Releasing it after one run would
      // hand a still-used object back to the pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs the same query as loadUserById, but once, blocking the calling thread until the rows are
  // read, and returns the list directly.
  @Override
  public List<EaseUser> loadUserByUserId(final String userId) {
    final String _sql = "select * from em_users where username = ?";
    // Like the LiveData version, this query has one placeholder, for the username.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name here too, since "select *" leaves the order to the table
      // definition.
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfInitialLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "initialLetter");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
      final int _cursorIndexOfLastModifyTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifyTimestamp");
      final int _cursorIndexOfModifyInitialLetterTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyInitialLetterTimestamp");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
      final int _cursorIndexOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "birth");
      final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfOfficial = CursorUtil.getColumnIndexOrThrow(_cursor, "official");
      final int _cursorIndexOfStar = CursorUtil.getColumnIndexOrThrow(_cursor, "star");
      final int _cursorIndexOfShow_Fpinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "show_Fpinyin");
      final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "is_select");
      // An empty result gives an empty list, never null.
      final List<EaseUser> _result = new ArrayList<EaseUser>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EaseUser _item;
        _item = new EaseUser();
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
        final String _tmpInitialLetter;
        if (_cursor.isNull(_cursorIndexOfInitialLetter)) {
          _tmpInitialLetter = null;
        } else {
          _tmpInitialLetter = _cursor.getString(_cursorIndexOfInitialLetter);
        }
        _item.setInitialLetter(_tmpInitialLetter);
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        _item.setAvatar(_tmpAvatar);
        _item.setContact(_cursor.getInt(_cursorIndexOfContact));
        _item.setLastModifyTimestamp(_cursor.getLong(_cursorIndexOfLastModifyTimestamp));
        _item.setModifyInitialLetterTimestamp(_cursor.getLong(_cursorIndexOfModifyInitialLetterTimestamp));
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.setEmail(_tmpEmail);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
        _item.setGender(_cursor.getInt(_cursorIndexOfGender));
        final String _tmpSign;
        if (_cursor.isNull(_cursorIndexOfSign)) {
          _tmpSign = null;
        } else {
          _tmpSign = _cursor.getString(_cursorIndexOfSign);
        }
        _item.setSign(_tmpSign);
        final String _tmpBirth;
        if (_cursor.isNull(_cursorIndexOfBirth)) {
          _tmpBirth = null;
        } else {
          _tmpBirth = _cursor.getString(_cursorIndexOfBirth);
        }
        _item.setBirth(_tmpBirth);
        final String _tmpExt;
        if (_cursor.isNull(_cursorIndexOfExt)) {
          _tmpExt = null;
        } else {
          _tmpExt = _cursor.getString(_cursorIndexOfExt);
        }
        _item.setExt(_tmpExt);
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        _item.setUid(_tmpUid);
        final boolean _tmpOfficial;
        _tmpOfficial = _cursor.getInt(_cursorIndexOfOfficial) != 0;
        _item.setOfficial(_tmpOfficial);
        final boolean _tmpStar;
        _tmpStar = _cursor.getInt(_cursorIndexOfStar) != 0;
        _item.setStar(_tmpStar);
        final boolean _tmpShow_Fpinyin;
        _tmpShow_Fpinyin = _cursor.getInt(_cursorIndexOfShow_Fpinyin) != 0;
        _item.setShow_Fpinyin(_tmpShow_Fpinyin);
        _item.is_select = _cursor.getInt(_cursorIndexOfIsSelect);
        _result.add(_item);
      }
      // The list is fully built before the cursor closes, so callers can keep using it after
      // return.
      return _result;
    } finally {
      // The cursor is closed before the pooled query is returned, and both steps run even when
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns LiveData of every row with contact equal to 0, re-run whenever em_users changes; a
  // user whose contact is later set to 1 drops out of the next emitted list.
  @Override
  public LiveData<List<EaseUser>> loadUsers() {
    // The columns are named in a fixed order, so the mapping below reads them by position: 0 is
    // username, 4 contact, 9 gender, 14 official, 17 is_select. Reordering this list without
    // changing the indices would send values into the wrong setters.
    final String _sql = "select `username`, `nickname`, `initialLetter`, `avatar`, `contact`, `lastModifyTimestamp`, `modifyInitialLetterTimestamp`, `email`, `phone`, `gender`, `sign`, `birth`, `ext`, `uid`, `official`, `star`, `show_Fpinyin`, `is_select` from em_users where contact = 0";
    // Zero placeholders, since the filter value is written into the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"em_users"}, false, new Callable<List<EaseUser>>() {
      @Override
      public List<EaseUser> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<EaseUser> _result = new ArrayList<EaseUser>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EaseUser _item;
            _item = new EaseUser();
            final String _tmpUsername;
            // Position 0 is username, per the select list above.
            if (_cursor.isNull(0)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(0);
            }
            _item.setUsername(_tmpUsername);
            final String _tmpNickname;
            if (_cursor.isNull(1)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(1);
            }
            _item.setNickname(_tmpNickname);
            final String _tmpInitialLetter;
            if (_cursor.isNull(2)) {
              _tmpInitialLetter = null;
            } else {
              _tmpInitialLetter = _cursor.getString(2);
            }
            _item.setInitialLetter(_tmpInitialLetter);
            final String _tmpAvatar;
            if (_cursor.isNull(3)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(3);
            }
            _item.setAvatar(_tmpAvatar);
            // Positions 4, 5 and 6 are contact, lastModifyTimestamp and
            // modifyInitialLetterTimestamp; the two timestamps are read as long.
            _item.setContact(_cursor.getInt(4));
            _item.setLastModifyTimestamp(_cursor.getLong(5));
            _item.setModifyInitialLetterTimestamp(_cursor.getLong(6));
            final String _tmpEmail;
            if (_cursor.isNull(7)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(7);
            }
            _item.setEmail(_tmpEmail);
            final String _tmpPhone;
            if (_cursor.isNull(8)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(8);
            }
            _item.setPhone(_tmpPhone);
            _item.setGender(_cursor.getInt(9));
            final String _tmpSign;
            if (_cursor.isNull(10)) {
              _tmpSign = null;
            } else {
              _tmpSign = _cursor.getString(10);
            }
            _item.setSign(_tmpSign);
            final String _tmpBirth;
            if (_cursor.isNull(11)) {
              _tmpBirth = null;
            } else {
              _tmpBirth = _cursor.getString(11);
            }
            _item.setBirth(_tmpBirth);
            final String _tmpExt;
            if (_cursor.isNull(12)) {
              _tmpExt = null;
            } else {
              _tmpExt = _cursor.getString(12);
            }
            _item.setExt(_tmpExt);
            final String _tmpUid;
            if (_cursor.isNull(13)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(13);
            }
            _item.setUid(_tmpUid);
            final boolean _tmpOfficial;
            final int _tmp;
            // Positions 14 to 16 are the three boolean columns; each is read as an int and
            // compared with 0.
            _tmp = _cursor.getInt(14);
            _tmpOfficial = _tmp != 0;
            _item.setOfficial(_tmpOfficial);
            final boolean _tmpStar;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(15);
            _tmpStar = _tmp_1 != 0;
            _item.setStar(_tmpStar);
            final boolean _tmpShow_Fpinyin;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(16);
            _tmpShow_Fpinyin = _tmp_2 != 0;
            _item.setShow_Fpinyin(_tmpShow_Fpinyin);
            _item.is_select = _cursor.getInt(17);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same release rule as in loadUserById: the pooled query lives as long as the LiveData's
      // callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot form of loadUsers, with the same filter contact = 0 and the same column order,
  // returned as a plain list on the calling thread.
  @Override
  public List<EaseUser> loadContacts() {
    final String _sql = "select `username`, `nickname`, `initialLetter`, `avatar`, `contact`, `lastModifyTimestamp`, `modifyInitialLetterTimestamp`, `email`, `phone`, `gender`, `sign`, `birth`, `ext`, `uid`, `official`, `star`, `show_Fpinyin`, `is_select` from em_users where contact = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument means the cursor is not copied into memory first, and the null argument
    // means no cancellation signal is used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<EaseUser> _result = new ArrayList<EaseUser>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EaseUser _item;
        _item = new EaseUser();
        final String _tmpUsername;
        if (_cursor.isNull(0)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(0);
        }
        _item.setUsername(_tmpUsername);
        final String _tmpNickname;
        if (_cursor.isNull(1)) {
          _tmpNickname = null;
        } else {
          _tmpNickname = _cursor.getString(1);
        }
        _item.setNickname(_tmpNickname);
        final String _tmpInitialLetter;
        if (_cursor.isNull(2)) {
          _tmpInitialLetter = null;
        } else {
          _tmpInitialLetter = _cursor.getString(2);
        }
        _item.setInitialLetter(_tmpInitialLetter);
        final String _tmpAvatar;
        if (_cursor.isNull(3)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(3);
        }
        _item.setAvatar(_tmpAvatar);
        // contact is read back as stored; because of the filter, every row here has contact 0.
        _item.setContact(_cursor.getInt(4));
        _item.setLastModifyTimestamp(_cursor.getLong(5));
        _item.setModifyInitialLetterTimestamp(_cursor.getLong(6));
        final String _tmpEmail;
        if (_cursor.isNull(7)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(7);
        }
        _item.setEmail(_tmpEmail);
        final String _tmpPhone;
        if (_cursor.isNull(8)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(8);
        }
        _item.setPhone(_tmpPhone);
        _item.setGender(_cursor.getInt(9));
        final String _tmpSign;
        if (_cursor.isNull(10)) {
          _tmpSign = null;
        } else {
          _tmpSign = _cursor.getString(10);
        }
        _item.setSign(_tmpSign);
        final String _tmpBirth;
        if (_cursor.isNull(11)) {
          _tmpBirth = null;
        } else {
          _tmpBirth = _cursor.getString(11);
        }
        _item.setBirth(_tmpBirth);
        final String _tmpExt;
        if (_cursor.isNull(12)) {
          _tmpExt = null;
        } else {
          _tmpExt = _cursor.getString(12);
        }
        _item.setExt(_tmpExt);
        final String _tmpUid;
        if (_cursor.isNull(13)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(13);
        }
        _item.setUid(_tmpUid);
        final boolean _tmpOfficial;
        final int _tmp;
        _tmp = _cursor.getInt(14);
        _tmpOfficial = _tmp != 0;
        _item.setOfficial(_tmpOfficial);
        final boolean _tmpStar;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(15);
        _tmpStar = _tmp_1 != 0;
        _item.setStar(_tmpStar);
        final boolean _tmpShow_Fpinyin;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(16);
        _tmpShow_Fpinyin = _tmp_2 != 0;
        _item.setShow_Fpinyin(_tmpShow_Fpinyin);
        _item.is_select = _cursor.getInt(17);
        _result.add(_item);
      }
      // Returns an empty list when no row has contact 0.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns LiveData of rows with contact equal to 1, the same rows clearBlackUsers deletes. It
  // re-emits whenever em_users changes, including after that delete, when it emits an empty list.
  @Override
  public LiveData<List<EaseUser>> loadBlackUsers() {
    // Uses the same column list and index mapping as loadUsers; only the contact value in the
    // WHERE clause differs.
    final String _sql = "select `username`, `nickname`, `initialLetter`, `avatar`, `contact`, `lastModifyTimestamp`, `modifyInitialLetterTimestamp`, `email`, `phone`, `gender`, `sign`, `birth`, `ext`, `uid`, `official`, `star`, `show_Fpinyin`, `is_select` from em_users where contact = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"em_users"}, false, new Callable<List<EaseUser>>() {
      @Override
      public List<EaseUser> call() throws Exception {
        // Runs on each invalidation; the statement bound once above is reused for every run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<EaseUser> _result = new ArrayList<EaseUser>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EaseUser _item;
            _item = new EaseUser();
            final String _tmpUsername;
            if (_cursor.isNull(0)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(0);
            }
            _item.setUsername(_tmpUsername);
            final String _tmpNickname;
            if (_cursor.isNull(1)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(1);
            }
            _item.setNickname(_tmpNickname);
            final String _tmpInitialLetter;
            if (_cursor.isNull(2)) {
              _tmpInitialLetter = null;
            } else {
              _tmpInitialLetter = _cursor.getString(2);
            }
            _item.setInitialLetter(_tmpInitialLetter);
            final String _tmpAvatar;
            if (_cursor.isNull(3)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(3);
            }
            _item.setAvatar(_tmpAvatar);
            // Every row here has contact 1.
            _item.setContact(_cursor.getInt(4));
            _item.setLastModifyTimestamp(_cursor.getLong(5));
            _item.setModifyInitialLetterTimestamp(_cursor.getLong(6));
            final String _tmpEmail;
            if (_cursor.isNull(7)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(7);
            }
            _item.setEmail(_tmpEmail);
            final String _tmpPhone;
            if (_cursor.isNull(8)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(8);
            }
            _item.setPhone(_tmpPhone);
            _item.setGender(_cursor.getInt(9));
            final String _tmpSign;
            if (_cursor.isNull(10)) {
              _tmpSign = null;
            } else {
              _tmpSign = _cursor.getString(10);
            }
            _item.setSign(_tmpSign);
            final String _tmpBirth;
            if (_cursor.isNull(11)) {
              _tmpBirth = null;
            } else {
              _tmpBirth = _cursor.getString(11);
            }
            _item.setBirth(_tmpBirth);
            final String _tmpExt;
            if (_cursor.isNull(12)) {
              _tmpExt = null;
            } else {
              _tmpExt = _cursor.getString(12);
            }
            _item.setExt(_tmpExt);
            final String _tmpUid;
            if (_cursor.isNull(13)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(13);
            }
            _item.setUid(_tmpUid);
            final boolean _tmpOfficial;
            final int _tmp;
            _tmp = _cursor.getInt(14);
            _tmpOfficial = _tmp != 0;
            _item.setOfficial(_tmpOfficial);
            final boolean _tmpStar;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(15);
            _tmpStar = _tmp_1 != 0;
            _item.setStar(_tmpStar);
            final boolean _tmpShow_Fpinyin;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(16);
            _tmpShow_Fpinyin = _tmp_2 != 0;
            _item.setShow_Fpinyin(_tmpShow_Fpinyin);
            _item.is_select = _cursor.getInt(17);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The release happens when the callable is finalized, not when observers go away.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot form of loadBlackUsers, returning rows with contact 1 as a list.
  @Override
  public List<EaseUser> loadBlackEaseUsers() {
    final String _sql = "select `username`, `nickname`, `initialLetter`, `avatar`, `contact`, `lastModifyTimestamp`, `modifyInitialLetterTimestamp`, `email`, `phone`, `gender`, `sign`, `birth`, `ext`, `uid`, `official`, `star`, `show_Fpinyin`, `is_select` from em_users where contact = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<EaseUser> _result = new ArrayList<EaseUser>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EaseUser _item;
        _item = new EaseUser();
        final String _tmpUsername;
        if (_cursor.isNull(0)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(0);
        }
        _item.setUsername(_tmpUsername);
        final String _tmpNickname;
        if (_cursor.isNull(1)) {
          _tmpNickname = null;
        } else {
          _tmpNickname = _cursor.getString(1);
        }
        _item.setNickname(_tmpNickname);
        final String _tmpInitialLetter;
        if (_cursor.isNull(2)) {
          _tmpInitialLetter = null;
        } else {
          _tmpInitialLetter = _cursor.getString(2);
        }
        _item.setInitialLetter(_tmpInitialLetter);
        final String _tmpAvatar;
        if (_cursor.isNull(3)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(3);
        }
        _item.setAvatar(_tmpAvatar);
        // contact is always 1 in these rows.
        _item.setContact(_cursor.getInt(4));
        _item.setLastModifyTimestamp(_cursor.getLong(5));
        _item.setModifyInitialLetterTimestamp(_cursor.getLong(6));
        final String _tmpEmail;
        if (_cursor.isNull(7)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(7);
        }
        _item.setEmail(_tmpEmail);
        final String _tmpPhone;
        if (_cursor.isNull(8)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(8);
        }
        _item.setPhone(_tmpPhone);
        _item.setGender(_cursor.getInt(9));
        final String _tmpSign;
        if (_cursor.isNull(10)) {
          _tmpSign = null;
        } else {
          _tmpSign = _cursor.getString(10);
        }
        _item.setSign(_tmpSign);
        final String _tmpBirth;
        if (_cursor.isNull(11)) {
          _tmpBirth = null;
        } else {
          _tmpBirth = _cursor.getString(11);
        }
        _item.setBirth(_tmpBirth);
        final String _tmpExt;
        if (_cursor.isNull(12)) {
          _tmpExt = null;
        } else {
          _tmpExt = _cursor.getString(12);
        }
        _item.setExt(_tmpExt);
        final String _tmpUid;
        if (_cursor.isNull(13)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(13);
        }
        _item.setUid(_tmpUid);
        final boolean _tmpOfficial;
        final int _tmp;
        _tmp = _cursor.getInt(14);
        _tmpOfficial = _tmp != 0;
        _item.setOfficial(_tmpOfficial);
        final boolean _tmpStar;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(15);
        _tmpStar = _tmp_1 != 0;
        _item.setStar(_tmpStar);
        final boolean _tmpShow_Fpinyin;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(16);
        _tmpShow_Fpinyin = _tmp_2 != 0;
        _item.setShow_Fpinyin(_tmpShow_Fpinyin);
        _item.is_select = _cursor.getInt(17);
        _result.add(_item);
      }
      // Returns an empty list when no row has contact 1.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every username in the table in the order SQLite yields them. No ORDER BY is given, so
  // callers should not rely on that order.
  @Override
  public List<String> loadAllUsers() {
    // Reads only the username column, so rows are not mapped to EaseUser.
    final String _sql = "select username from em_users";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // A NULL username is kept as a null entry, so the list size always equals the row count.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns usernames of rows with contact 0 or 1; rows with any other contact value, for example
  // a row stored with contact 2, are left out.
  @Override
  public List<String> loadContactUsers() {
    // The OR covers both values used by loadContacts and loadBlackEaseUsers.
    final String _sql = "select username from em_users where contact = 0 or contact = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        // Null usernames are added as null entries here too.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row mapped to EaseUser regardless of contact, using the same positional mapping
  // as loadUsers.
  @Override
  public List<EaseUser> loadAllEaseUsers() {
    // No WHERE clause, so rows with any contact value are returned.
    final String _sql = "select `username`, `nickname`, `initialLetter`, `avatar`, `contact`, `lastModifyTimestamp`, `modifyInitialLetterTimestamp`, `email`, `phone`, `gender`, `sign`, `birth`, `ext`, `uid`, `official`, `star`, `show_Fpinyin`, `is_select` from em_users";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<EaseUser> _result = new ArrayList<EaseUser>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EaseUser _item;
        _item = new EaseUser();
        final String _tmpUsername;
        if (_cursor.isNull(0)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(0);
        }
        _item.setUsername(_tmpUsername);
        final String _tmpNickname;
        if (_cursor.isNull(1)) {
          _tmpNickname = null;
        } else {
          _tmpNickname = _cursor.getString(1);
        }
        _item.setNickname(_tmpNickname);
        final String _tmpInitialLetter;
        if (_cursor.isNull(2)) {
          _tmpInitialLetter = null;
        } else {
          _tmpInitialLetter = _cursor.getString(2);
        }
        _item.setInitialLetter(_tmpInitialLetter);
        final String _tmpAvatar;
        if (_cursor.isNull(3)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(3);
        }
        _item.setAvatar(_tmpAvatar);
        // contact may hold any stored value here, since there is no filter.
        _item.setContact(_cursor.getInt(4));
        _item.setLastModifyTimestamp(_cursor.getLong(5));
        _item.setModifyInitialLetterTimestamp(_cursor.getLong(6));
        final String _tmpEmail;
        if (_cursor.isNull(7)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(7);
        }
        _item.setEmail(_tmpEmail);
        final String _tmpPhone;
        if (_cursor.isNull(8)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(8);
        }
        _item.setPhone(_tmpPhone);
        _item.setGender(_cursor.getInt(9));
        final String _tmpSign;
        if (_cursor.isNull(10)) {
          _tmpSign = null;
        } else {
          _tmpSign = _cursor.getString(10);
        }
        _item.setSign(_tmpSign);
        final String _tmpBirth;
        if (_cursor.isNull(11)) {
          _tmpBirth = null;
        } else {
          _tmpBirth = _cursor.getString(11);
        }
        _item.setBirth(_tmpBirth);
        final String _tmpExt;
        if (_cursor.isNull(12)) {
          _tmpExt = null;
        } else {
          _tmpExt = _cursor.getString(12);
        }
        _item.setExt(_tmpExt);
        final String _tmpUid;
        if (_cursor.isNull(13)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(13);
        }
        _item.setUid(_tmpUid);
        final boolean _tmpOfficial;
        final int _tmp;
        _tmp = _cursor.getInt(14);
        _tmpOfficial = _tmp != 0;
        _item.setOfficial(_tmpOfficial);
        final boolean _tmpStar;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(15);
        _tmpStar = _tmp_1 != 0;
        _item.setStar(_tmpStar);
        final boolean _tmpShow_Fpinyin;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(16);
        _tmpShow_Fpinyin = _tmp_2 != 0;
        _item.setShow_Fpinyin(_tmpShow_Fpinyin);
        _item.is_select = _cursor.getInt(17);
        _result.add(_item);
      }
      // Returns an empty list only when the table itself is empty.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Uses the same mapping as loadAllEaseUsers but is limited to contact 0 or 1, the union of what
  // loadContacts and loadBlackEaseUsers return.
  @Override
  public List<EaseUser> loadAllContactUsers() {
    // The column order is identical to the other explicit selects, which keeps positions 0 to 17
    // valid in the mapping below.
    final String _sql = "select `username`, `nickname`, `initialLetter`, `avatar`, `contact`, `lastModifyTimestamp`, `modifyInitialLetterTimestamp`, `email`, `phone`, `gender`, `sign`, `birth`, `ext`, `uid`, `official`, `star`, `show_Fpinyin`, `is_select` from em_users where contact = 0 or contact = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<EaseUser> _result = new ArrayList<EaseUser>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EaseUser _item;
        _item = new EaseUser();
        final String _tmpUsername;
        if (_cursor.isNull(0)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(0);
        }
        _item.setUsername(_tmpUsername);
        final String _tmpNickname;
        if (_cursor.isNull(1)) {
          _tmpNickname = null;
        } else {
          _tmpNickname = _cursor.getString(1);
        }
        _item.setNickname(_tmpNickname);
        final String _tmpInitialLetter;
        if (_cursor.isNull(2)) {
          _tmpInitialLetter = null;
        } else {
          _tmpInitialLetter = _cursor.getString(2);
        }
        _item.setInitialLetter(_tmpInitialLetter);
        final String _tmpAvatar;
        if (_cursor.isNull(3)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(3);
        }
        _item.setAvatar(_tmpAvatar);
        _item.setContact(_cursor.getInt(4));
        _item.setLastModifyTimestamp(_cursor.getLong(5));
        _item.setModifyInitialLetterTimestamp(_cursor.getLong(6));
        final String _tmpEmail;
        if (_cursor.isNull(7)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(7);
        }
        _item.setEmail(_tmpEmail);
        final String _tmpPhone;
        if (_cursor.isNull(8)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(8);
        }
        _item.setPhone(_tmpPhone);
        _item.setGender(_cursor.getInt(9));
        final String _tmpSign;
        if (_cursor.isNull(10)) {
          _tmpSign = null;
        } else {
          _tmpSign = _cursor.getString(10);
        }
        _item.setSign(_tmpSign);
        final String _tmpBirth;
        if (_cursor.isNull(11)) {
          _tmpBirth = null;
        } else {
          _tmpBirth = _cursor.getString(11);
        }
        _item.setBirth(_tmpBirth);
        final String _tmpExt;
        if (_cursor.isNull(12)) {
          _tmpExt = null;
        } else {
          _tmpExt = _cursor.getString(12);
        }
        _item.setExt(_tmpExt);
        final String _tmpUid;
        if (_cursor.isNull(13)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(13);
        }
        _item.setUid(_tmpUid);
        final boolean _tmpOfficial;
        final int _tmp;
        _tmp = _cursor.getInt(14);
        _tmpOfficial = _tmp != 0;
        _item.setOfficial(_tmpOfficial);
        final boolean _tmpStar;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(15);
        _tmpStar = _tmp_1 != 0;
        _item.setStar(_tmpStar);
        final boolean _tmpShow_Fpinyin;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(16);
        _tmpShow_Fpinyin = _tmp_2 != 0;
        _item.setShow_Fpinyin(_tmpShow_Fpinyin);
        _item.is_select = _cursor.getInt(17);
        _result.add(_item);
      }
      // Rows are added in cursor order, so each index in the list matches one row of the result.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns usernames whose lastModifyTimestamp plus last is at most nowTimestamp, that is, rows
  // not modified within the span last before nowTimestamp; both arguments must use the unit of
  // lastModifyTimestamp. With last = 3600, nowTimestamp = 10000 and a row stamped 6400, 6400 +
  // 3600 = 10000 <= 10000, so that row is included; a row stamped 6401 is not.
  @Override
  public List<String> loadTimeOutEaseUsers(final long last, final long nowTimestamp) {
    // Placeholder 1 is last and placeholder 2 is nowTimestamp; swapping the two binds would change
    // the test.
    final String _sql = "select username from em_users where lastModifyTimestamp + ?  <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, last);
    _argIndex = 2;
    _statement.bindLong(_argIndex, nowTimestamp);
    __db.assertNotSuspendingTransaction();
    // Runs once and blocks until all matching usernames are read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        // Null usernames stay in the list as null entries.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Applies the same time test as loadTimeOutEaseUsers, further limited to rows whose contact is
  // 1, the rows loadBlackUsers returns. With last = 0, every contact-1 row stamped at or before
  // nowTimestamp matches.
  @Override
  public List<String> loadTimeOutFriendUser(final long last, final long nowTimestamp) {
    // contact = 1 is joined with AND, so a row must meet both conditions.
    final String _sql = "select username from em_users where lastModifyTimestamp + ?  <= ? and contact = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, last);
    _argIndex = 2;
    _statement.bindLong(_argIndex, nowTimestamp);
    __db.assertNotSuspendingTransaction();
    // Uses the same cursor handling as loadTimeOutEaseUsers: one pass, then the cursor and the
    // pooled query are both released in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        // When nothing matches, the method returns an empty list.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that none of this DAO's columns need a type converter: every field maps to a String, a
  // number, or a boolean stored as an integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
