/*
 * Saves, removes, edits and reads FolderList rows in SQLite through the RoomDatabase passed in
 * once at construction. The constructor builds three statement adapters that copy a FolderList's
 * id, folderName and folderType into SQL placeholders. insert, delete and update each run one
 * adapter inside its own transaction, while isDataExist and getAll bind a pooled query and read
 * the cursor by hand. Each method ends its transaction or closes its cursor in a finally block, so
 * a thrown SQL error does not leave a transaction open or a query unreturned.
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

public final class FolderListDao_Impl implements FolderListDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfFolderList;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfFolderList;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfFolderList;

  public FolderListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFolderList = new EntityInsertionAdapter<FolderList>(__db) {
      @Override
      public String createQuery() {
        // nullif binds an id of 0 as NULL rather than 0, so an unsaved FolderList leaves the key
        // to the database, while a non-zero id such as 7 is inserted as 7. OR ABORT makes a
        // constraint clash, such as a repeated id, throw and undo the statement.
        return "INSERT OR ABORT INTO `FolderList`(`id`,`folderName`,`folderType`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FolderList value) {
        stmt.bindLong(1, value.getId());
        // Null text is bound with bindNull because bindString rejects null; placeholders 2 and 3
        // follow the column order in the INSERT.
        if (value.getFolderName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFolderName());
        }
        if (value.getFolderType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFolderType());
        }
      }
    };
    this.__deletionAdapterOfFolderList = new EntityDeletionOrUpdateAdapter<FolderList>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on id alone, so the name and type of the passed object play no part in
        // which row is removed.
        return "DELETE FROM `FolderList` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FolderList value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfFolderList = new EntityDeletionOrUpdateAdapter<FolderList>(__db) {
      @Override
      public String createQuery() {
        // The same id goes into placeholder 1 and placeholder 4, so the row is found by its id and
        // keeps it while name and type are overwritten, nulls included; an id matching no row
        // changes nothing.
        return "UPDATE OR ABORT `FolderList` SET `id` = ?,`folderName` = ?,`folderType` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FolderList value) {
        stmt.bindLong(1, value.getId());
        if (value.getFolderName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFolderName());
        }
        if (value.getFolderType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFolderType());
        }
        stmt.bindLong(4, value.getId());
      }
    };
  }

  @Override
  public void insert(FolderList listData) {
    // setTransactionSuccessful is reached only if the insert returns, so on an exception
    // endTransaction in the finally block rolls the insert back and the exception propagates.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFolderList.insert(listData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(FolderList listData) {
    __db.beginTransaction();
    try {
      // handle returns the number of deleted rows, which is dropped here, so deleting a folder
      // that is not stored passes without error.
      __deletionAdapterOfFolderList.handle(listData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(FolderList listData) {
    __db.beginTransaction();
    try {
      __updateAdapterOfFolderList.handle(listData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public boolean isDataExist(String name) {
    final String _sql = "SELECT * FROM FolderList WHERE folderName = ?";
    // The second argument is the placeholder count; the query object comes from a shared pool and
    // is handed back with release after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name is bound as SQL NULL, and since folderName = NULL is never true in SQLite the
    // cursor is empty and the method returns false.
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
        // Only the first matching row is read, so several folders with the same name give the same
        // answer as one.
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
  public List<FolderList> getAll() {
    final String _sql = "SELECT * FROM FolderList";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once before the loop; a column absent from the
      // result makes getColumnIndexOrThrow throw IllegalArgumentException.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfFolderName = _cursor.getColumnIndexOrThrow("folderName");
      final int _cursorIndexOfFolderType = _cursor.getColumnIndexOrThrow("folderType");
      // The list is sized to the row count up front; an empty table yields an empty list, not
      // null.
      final List<FolderList> _result = new ArrayList<FolderList>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row exactly once and
      // returns false after the last.
      while(_cursor.moveToNext()) {
        final FolderList _item;
        _item = new FolderList();
        final int _tmpId;
        // getInt reads a NULL id as 0 and getString returns null for NULL text, so nulls bound by
        // insert come back as null fields.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpFolderName;
        _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
        _item.setFolderName(_tmpFolderName);
        final String _tmpFolderType;
        _tmpFolderType = _cursor.getString(_cursorIndexOfFolderType);
        _item.setFolderType(_tmpFolderType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
