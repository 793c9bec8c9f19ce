package seldatix.playlist;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.selvirel.easycast.appcontent.notedb.PlayListData;

import java.util.ArrayList;
import java.util.List;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class PlayListDaoImpl implements PlayListDao {
  /**
   * Shared by every adapter and method; all transactions and queries in this class go through it.
   */
  public final RoomDatabase __db;

  /**
   * Backs insert(); its SQL replaces an existing row when a key clashes.
   */
  public final EntityInsertionAdapter<PlayListData> __insertionAdapterOfPlayListData;

  /**
   * Backs insertAll(); its SQL aborts on a key clash instead of replacing.
   */
  public final EntityInsertionAdapter<PlayListData> __insertionAdapterOfPlayListData_1;

  public final EntityDeletionOrUpdateAdapter<PlayListData> __deletionAdapterOfPlayListData;

  public final EntityDeletionOrUpdateAdapter<PlayListData> __updateAdapterOfPlayListData;

  /**
   * Reused across deleteByPlaylistName calls, so each use must pair acquire with release.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByPlaylistName;

  public PlayListDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlayListData = new EntityInsertionAdapter<PlayListData>(__db) {
      @Override
      public String createQuery() {
        // nullif sends a songid of 0 as NULL and any other id as itself, so id 0 is written as
        // NULL while id 7 is written as 7. With OR REPLACE, an existing row that clashes on a
        // unique key is removed before the new one goes in.
        return "INSERT OR REPLACE INTO `todo`(`songid`,`songpath`,`nameofplaylist`,`songname`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PlayListData entity) {
        // Positions 1 to 4 follow the column list in the query, and each string field binds NULL
        // when the Java field is null.
        statement.bindLong(1, entity.songid);
        if (entity.songpath == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.songpath);
        }
        if (entity.nameofplaylist == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.nameofplaylist);
        }
        if (entity.songname == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.songname);
        }
      }
    };
    this.__insertionAdapterOfPlayListData_1 = new EntityInsertionAdapter<PlayListData>(__db) {
      @Override
      public String createQuery() {
        // Same columns and the same nullif rule as the replacing adapter, but OR ABORT makes a key
        // clash throw instead of overwriting.
        return "INSERT OR ABORT INTO `todo`(`songid`,`songpath`,`nameofplaylist`,`songname`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PlayListData entity) {
        statement.bindLong(1, entity.songid);
        if (entity.songpath == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.songpath);
        }
        if (entity.nameofplaylist == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.nameofplaylist);
        }
        if (entity.songname == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.songname);
        }
      }
    };
    this.__deletionAdapterOfPlayListData = new EntityDeletionOrUpdateAdapter<PlayListData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `todo` WHERE `songid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PlayListData entity) {
        // Only songid is bound, so the other fields of the passed entity play no part in choosing
        // the row to delete.
        statement.bindLong(1, entity.songid);
      }
    };
    this.__updateAdapterOfPlayListData = new EntityDeletionOrUpdateAdapter<PlayListData>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `todo` SET `songid` = ?,`songpath` = ?,`nameofplaylist` = ?,`songname` = ? WHERE `songid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PlayListData entity) {
        statement.bindLong(1, entity.songid);
        if (entity.songpath == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.songpath);
        }
        if (entity.nameofplaylist == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.nameofplaylist);
        }
        if (entity.songname == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.songname);
        }
        // Position 5 is the WHERE key and takes the same songid as position 1, so an update
        // rewrites the other columns of that row but never moves it to a new id. An entity whose
        // songid matches no row changes 0 rows.
        statement.bindLong(5, entity.songid);
      }
    };
    this.__preparedStmtOfDeleteByPlaylistName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM todo WHERE nameofplaylist = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final PlayListData data) {
    // Returns the row id from insertAndReturnId. If binding or the insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the insert back.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfPlayListData.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<PlayListData> listData) {
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so if any row aborts on a clash, the exception
      // leaves the transaction unmarked and none of the batch is kept.
      __insertionAdapterOfPlayListData_1.insert(listData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final PlayListData data) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which is 0 when no row has that songid.
      _total +=__deletionAdapterOfPlayListData.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final PlayListData data) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns how many rows the UPDATE changed: 0 or 1 for a given songid.
      _total +=__updateAdapterOfPlayListData.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByPlaylistName(final String nameofplaylist) {
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it goes back to the holder even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPlaylistName.acquire();
    __db.beginTransaction();
    try {
      // A null name binds NULL, and nameofplaylist = NULL is never true in SQL, so nothing is
      // deleted.
      if (nameofplaylist == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, nameofplaylist);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByPlaylistName.release(_stmt);
    }
  }

  @Override
  public PlayListData findBySongId(final int todoId) {
    final String _sql = "SELECT * FROM todo WHERE songid = ?";
    // acquire takes the SQL and its argument count, here 1; the query comes from Room's pool and
    // goes back through release in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, todoId);
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow throws at once if the result lacks any of the four mapped columns,
      // before any row is read.
      final int _cursorIndexOfSongid = _cursor.getColumnIndexOrThrow("songid");
      final int _cursorIndexOfSongpath = _cursor.getColumnIndexOrThrow("songpath");
      final int _cursorIndexOfNameofplaylist = _cursor.getColumnIndexOrThrow("nameofplaylist");
      final int _cursorIndexOfSongname = _cursor.getColumnIndexOrThrow("songname");
      final PlayListData _result;
      // Only the first matching row is mapped; when nothing matches, the method returns null
      // rather than throwing.
      if (_cursor.moveToFirst()) {
        _result = new PlayListData();
        _result.songid = _cursor.getInt(_cursorIndexOfSongid);
        _result.songpath = _cursor.getString(_cursorIndexOfSongpath);
        _result.nameofplaylist = _cursor.getString(_cursorIndexOfNameofplaylist);
        _result.songname = _cursor.getString(_cursorIndexOfSongname);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PlayListData findBySongPath(final String name) {
    final String _sql = "SELECT * FROM todo WHERE songpath = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null path compares against NULL and matches no row, so the result is then null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfSongid = _cursor.getColumnIndexOrThrow("songid");
      final int _cursorIndexOfSongpath = _cursor.getColumnIndexOrThrow("songpath");
      final int _cursorIndexOfNameofplaylist = _cursor.getColumnIndexOrThrow("nameofplaylist");
      final int _cursorIndexOfSongname = _cursor.getColumnIndexOrThrow("songname");
      final PlayListData _result;
      if (_cursor.moveToFirst()) {
        _result = new PlayListData();
        _result.songid = _cursor.getInt(_cursorIndexOfSongid);
        _result.songpath = _cursor.getString(_cursorIndexOfSongpath);
        _result.nameofplaylist = _cursor.getString(_cursorIndexOfNameofplaylist);
        _result.songname = _cursor.getString(_cursorIndexOfSongname);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PlayListData findByPlaylistName(final String description) {
    final String _sql = "SELECT * FROM todo WHERE nameofplaylist = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (description == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, description);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfSongid = _cursor.getColumnIndexOrThrow("songid");
      final int _cursorIndexOfSongpath = _cursor.getColumnIndexOrThrow("songpath");
      final int _cursorIndexOfNameofplaylist = _cursor.getColumnIndexOrThrow("nameofplaylist");
      final int _cursorIndexOfSongname = _cursor.getColumnIndexOrThrow("songname");
      final PlayListData _result;
      // Several songs can share one playlist name; only the first row the cursor yields is used
      // here.
      if (_cursor.moveToFirst()) {
        _result = new PlayListData();
        _result.songid = _cursor.getInt(_cursorIndexOfSongid);
        _result.songpath = _cursor.getString(_cursorIndexOfSongpath);
        _result.nameofplaylist = _cursor.getString(_cursorIndexOfNameofplaylist);
        _result.songname = _cursor.getString(_cursorIndexOfSongname);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean existsBySongPath(final String name) {
    final String _sql = "SELECT * FROM todo WHERE songpath = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      // SELECT * is read by position, not by name. The result is true only when the first column
      // of the first matching row is a non-zero int; no matching row gives false.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean hasSongPath(final String name) {
    // The only column selected is songpath, so a row comes back only for a stored path.
    final String _sql = "SELECT songpath FROM todo WHERE songpath = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      // Only the presence of a row decides the result, and the songpath value itself is never
      // read.
      if (_cursor.moveToFirst()) {
        _result = true;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PlayListData> getAll() {
    final String _sql = "SELECT * FROM todo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfSongid = _cursor.getColumnIndexOrThrow("songid");
      final int _cursorIndexOfSongpath = _cursor.getColumnIndexOrThrow("songpath");
      final int _cursorIndexOfNameofplaylist = _cursor.getColumnIndexOrThrow("nameofplaylist");
      final int _cursorIndexOfSongname = _cursor.getColumnIndexOrThrow("songname");
      // getCount presizes the list, and moveToNext starts before the first row, so the loop visits
      // every row; an empty table gives an empty list, never null.
      final List<PlayListData> _result = new ArrayList<PlayListData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PlayListData _item;
        _item = new PlayListData();
        _item.songid = _cursor.getInt(_cursorIndexOfSongid);
        _item.songpath = _cursor.getString(_cursorIndexOfSongpath);
        _item.nameofplaylist = _cursor.getString(_cursorIndexOfNameofplaylist);
        _item.songname = _cursor.getString(_cursorIndexOfSongname);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PlayListData> findAllByPlaylistName(final String description) {
    final String _sql = "SELECT * FROM todo WHERE nameofplaylist = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (description == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, description);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfSongid = _cursor.getColumnIndexOrThrow("songid");
      final int _cursorIndexOfSongpath = _cursor.getColumnIndexOrThrow("songpath");
      final int _cursorIndexOfNameofplaylist = _cursor.getColumnIndexOrThrow("nameofplaylist");
      final int _cursorIndexOfSongname = _cursor.getColumnIndexOrThrow("songname");
      final List<PlayListData> _result = new ArrayList<PlayListData>(_cursor.getCount());
      // Each matching row becomes its own PlayListData, in the order the cursor returns the rows;
      // a null or unmatched name gives an empty list.
      while (_cursor.moveToNext()) {
        final PlayListData _item;
        _item = new PlayListData();
        _item.songid = _cursor.getInt(_cursorIndexOfSongid);
        _item.songpath = _cursor.getString(_cursorIndexOfSongpath);
        _item.nameofplaylist = _cursor.getString(_cursorIndexOfNameofplaylist);
        _item.songname = _cursor.getString(_cursorIndexOfSongname);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean isDataExist(final String description) {
    final String _sql = "SELECT * FROM todo WHERE nameofplaylist = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (description == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, description);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      // Same rule as existsBySongPath: a match counts only when the first column of its first row
      // is non-zero.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean existsByPlaylistAndSongPath(final String description, final String path) {
    final String _sql = "SELECT * FROM todo WHERE nameofplaylist = ? AND  songpath = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The description binds to the first placeholder and the path to the second, following their
    // order in the WHERE clause, so both must match the same row.
    int _argIndex = 1;
    if (description == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, description);
    }
    _argIndex = 2;
    if (path == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, path);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      // A row counts only if its first column reads as non-zero; with no row the answer is false.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, and both steps run even when
      // reading throws.
      _cursor.close();
      _statement.release();
    }
  }
}
