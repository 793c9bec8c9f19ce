package com.selvirel.easycast.appcontent.mydatabase;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import seldatix.a6.h;
import seldatix.a6.i;
import seldatix.a6.w;
import seldatix.g6.g;

/**
 * Runs the PlayList SQL directly, with one transaction per write and cursor and statement cleanup
 * in finally.
 */
public final class PlayListDao_Impl implements PlayListDao {
  private final RoomDatabase __db;

  private final i __insertionAdapterOfPlayList;

  private final h __deletionAdapterOfPlayList;

  private final h __updateAdapterOfPlayList;

  public PlayListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlayList = new i<PlayList>(__db) {
      @Override
      public String createQuery() {
        // nullif writes an id of 0 as NULL, so a PlayList that still has the default id 0 is
        // stored without one. INSERT OR ABORT fails on a conflict instead of replacing the stored
        // row.
        return "INSERT OR ABORT INTO `PlayList`(`id`,`playlistName`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(g stmt, PlayList value) {
        stmt.c5(1, value.getId());
        if (value.getPlaylistName() == null) {
          stmt.h6(2);
        } else {
          stmt.t4(2, value.getPlaylistName());
        }
      }
    };
    this.__deletionAdapterOfPlayList = new h<PlayList>(__db) {
      @Override
      public String createQuery() {
        // Deletes only the PlayList row. SongsList rows carrying this playListId stay in their
        // table.
        return "DELETE FROM `PlayList` WHERE `id` = ?";
      }

      @Override
      public void bind(g stmt, PlayList value) {
        stmt.c5(1, value.getId());
      }
    };
    this.__updateAdapterOfPlayList = new h<PlayList>(__db) {
      @Override
      public String createQuery() {
        // The same id is bound at positions 1 and 3, so the id never changes. Renaming here leaves
        // the playlistName copies in SongsList as they were.
        return "UPDATE OR ABORT `PlayList` SET `id` = ?,`playlistName` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(g stmt, PlayList value) {
        stmt.c5(1, value.getId());
        if (value.getPlaylistName() == null) {
          stmt.h6(2);
        } else {
          stmt.t4(2, value.getPlaylistName());
        }
        stmt.c5(3, value.getId());
      }
    };
  }

  @Override
  public void insert(PlayList listData) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlayList.insert(listData);
      // If the adapter throws, this line is skipped and endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(PlayList listData) {
    __db.beginTransaction();
    try {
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
    final w _statement = w.f(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.h6(_argIndex);
    } else {
      _statement.t4(_argIndex, name);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      // A matching row counts when its first column (id) is non-zero
      if(_cursor.moveToFirst()) {
        // Only the first matching row is read, and no match gives false.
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
  public List<PlayList> getAll() {
    final String _sql = "SELECT * FROM PlayList";
    final w _statement = w.f(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPlaylistName = _cursor.getColumnIndexOrThrow("playlistName");
      // An empty table gives an empty list, never null.
      final List<PlayList> _result = new ArrayList<PlayList>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PlayList _item;
        _item = new PlayList();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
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
