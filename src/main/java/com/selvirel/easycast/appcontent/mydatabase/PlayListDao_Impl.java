/*
 * Saves, removes, renames and reads PlayList rows, which hold only an id and a playlistName,
 * through the RoomDatabase passed to the constructor. The constructor prepares insert, delete and
 * update adapters that bind those two fields. The write methods wrap one adapter call in a
 * transaction committed only after it completes, and the read methods run pooled queries whose
 * cursors are closed and released in finally.
 */
package com.selvirel.easycast.appcontent.mydatabase;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class PlayListDao_Impl implements PlayListDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfPlayList;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPlayList;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPlayList;

  public PlayListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlayList = new EntityInsertionAdapter<PlayList>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is bound as NULL through nullif, leaving the key to the database; a repeated
        // non-zero id makes OR ABORT throw, and the enclosing transaction then rolls back.
        return "INSERT OR ABORT INTO `PlayList`(`id`,`playlistName`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlayList value) {
        stmt.bindLong(1, value.getId());
        // A null name goes in through bindNull, as bindString rejects null.
        if (value.getPlaylistName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPlaylistName());
        }
      }
    };
    this.__deletionAdapterOfPlayList = new EntityDeletionOrUpdateAdapter<PlayList>(__db) {
      @Override
      public String createQuery() {
        // Only id is bound, so the playlist name of the passed object has no effect on which row
        // goes.
        return "DELETE FROM `PlayList` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlayList value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfPlayList = new EntityDeletionOrUpdateAdapter<PlayList>(__db) {
      @Override
      public String createQuery() {
        // The id fills both the SET and the WHERE placeholder, so an update changes only the name;
        // an id not in the table updates nothing.
        return "UPDATE OR ABORT `PlayList` SET `id` = ?,`playlistName` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlayList value) {
        stmt.bindLong(1, value.getId());
        if (value.getPlaylistName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPlaylistName());
        }
        stmt.bindLong(3, value.getId());
      }
    };
  }

  @Override
  public void insert(PlayList listData) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlayList.insert(listData);
      // setTransactionSuccessful runs only after the insert returns, so an exception skips it and
      // endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(PlayList listData) {
    __db.beginTransaction();
    try {
      // The deleted-row count from handle is dropped, so removing a playlist that is not stored
      // raises no error.
      __deletionAdapterOfPlayList.handle(listData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(PlayList listData) {
    __db.beginTransaction();
    try {
      __updateAdapterOfPlayList.handle(listData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public boolean isDataExist(String name) {
    final String _sql = "SELECT * FROM PlayList WHERE playlistName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, playlistName = NULL never holds, and the method returns false.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      // A matching row counts when its first column (id) is non-zero
      if(_cursor.moveToFirst()) {
        final int _tmp;
        // Only the first matching row is read, so two playlists with one name answer the same as
        // one.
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
  public List<PlayList> getAll() {
    final String _sql = "SELECT * FROM PlayList";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Both column positions are found by name before the loop; a missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPlaylistName = _cursor.getColumnIndexOrThrow("playlistName");
      // Sized to the row count; an empty table gives an empty list, never null.
      final List<PlayList> _result = new ArrayList<PlayList>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PlayList _item;
        _item = new PlayList();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        // A NULL id reads as 0 through getInt, and a NULL name comes back as null from getString.
        _item.setId(_tmpId);
        final String _tmpPlaylistName;
        _tmpPlaylistName = _cursor.getString(_cursorIndexOfPlaylistName);
        _item.setPlaylistName(_tmpPlaylistName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
