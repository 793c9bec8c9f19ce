/*
 * Persists and queries ItemList rows through one RoomDatabase. Single-object insert, update and
 * delete go through entity adapters keyed on id, while three reusable prepared statements delete
 * every row, the rows with a given itemName, or the rows with a given itemPath. Each write runs in
 * its own transaction that is marked successful only after its statement returns, so a thrown
 * exception rolls it back; reusable statements are acquired before that transaction and released
 * after it ends. Reads bind their argument into a pooled query, turn the cursor into a boolean or
 * a list, and close and release it in finally.
 */
package com.selvirel.easycast.appcontent.mydatabase;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ItemListDao_Impl implements ItemListDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfItemList;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfItemList;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfItemList;

  /**
   * A shared statement compiles its SQL once and hands back the same object while it is free;
   * every acquire must be paired with a release, or later calls keep compiling fresh statements.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfIsDeleted;

  private final SharedSQLiteStatement __preparedStmtOfIsDeleted1;

  public ItemListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfItemList = new EntityInsertionAdapter<ItemList>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL so SQLite picks a fresh key for the autoGenerate
        // primary key; OR ABORT throws on a clash, such as inserting an object whose non-zero id
        // already exists.
        return "INSERT OR ABORT INTO `ItemList`(`id`,`itemName`,`itemType`,`itemPath`,`itemDate`,`itemSize`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItemList value) {
        stmt.bindLong(1, value.getId());
        // Each of the five text fields is bound with bindNull when null, because bindString
        // rejects null; placeholders 2 to 6 match the column order in the INSERT.
        if (value.getItemName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getItemName());
        }
        if (value.getItemType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getItemType());
        }
        if (value.getItemPath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getItemPath());
        }
        if (value.getItemDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getItemDate());
        }
        if (value.getItemSize() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getItemSize());
        }
      }
    };
    this.__deletionAdapterOfItemList = new EntityDeletionOrUpdateAdapter<ItemList>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so an ItemList carrying just the right id is enough to remove its
        // row.
        return "DELETE FROM `ItemList` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItemList value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfItemList = new EntityDeletionOrUpdateAdapter<ItemList>(__db) {
      @Override
      public String createQuery() {
        // Placeholder 7 feeds the WHERE id and gets the same value as placeholder 1, so the row
        // keeps its id while all five text columns are overwritten, nulls included.
        return "UPDATE OR ABORT `ItemList` SET `id` = ?,`itemName` = ?,`itemType` = ?,`itemPath` = ?,`itemDate` = ?,`itemSize` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItemList value) {
        stmt.bindLong(1, value.getId());
        if (value.getItemName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getItemName());
        }
        if (value.getItemType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getItemType());
        }
        if (value.getItemPath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getItemPath());
        }
        if (value.getItemDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getItemDate());
        }
        if (value.getItemSize() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getItemSize());
        }
        stmt.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it removes every row of the table.
        final String _query = "DELETE FROM ItemList";
        return _query;
      }
    };
    this.__preparedStmtOfIsDeleted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row whose itemName matches, however many there are, not just the first.
        final String _query = "DELETE FROM ItemList WHERE itemName = ?";
        return _query;
      }
    };
    this.__preparedStmtOfIsDeleted1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ItemList WHERE itemPath = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(ItemList listData) {
    // endTransaction in finally commits only when setTransactionSuccessful was reached; otherwise
    // the insert is rolled back before the exception leaves the method.
    __db.beginTransaction();
    try {
      __insertionAdapterOfItemList.insert(listData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(ItemList listData) {
    __db.beginTransaction();
    try {
      // The count returned by handle is dropped, so deleting an item whose id is not stored passes
      // silently.
      __deletionAdapterOfItemList.handle(listData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(ItemList listData) {
    __db.beginTransaction();
    try {
      __updateAdapterOfItemList.handle(listData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    // The statement is taken before the transaction opens and given back only after it ends, so it
    // stays held for the whole write.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports how many rows went, but delete discards that count; an already
      // empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void isDeleted(String name) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfIsDeleted.acquire();
    __db.beginTransaction();
    try {
      // Bind positions in SQLite start at 1, matching the single placeholder in the DELETE.
      int _argIndex = 1;
      // A null name binds NULL, and itemName = NULL is never true, so nothing is deleted.
      if (name == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, name);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfIsDeleted.release(_stmt);
    }
  }

  @Override
  public void isDeleted1(String name) {
    // Same pattern as isDeleted but against itemPath, so every row with that exact path string is
    // removed.
    final SupportSQLiteStatement _stmt = __preparedStmtOfIsDeleted1.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null path binds NULL and, as itemPath = NULL never holds, deletes no rows.
      if (name == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, name);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfIsDeleted1.release(_stmt);
    }
  }

  @Override
  public boolean isDataExist(String name) {
    final String _sql = "SELECT * FROM ItemList WHERE itemName = ?";
    // One placeholder is declared; the pooled query is returned by release in the finally block
    // once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name is bound as NULL, matches no row and makes the method return false.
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
        // Only the first matching row is read, so duplicate names do not change the result.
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
  public boolean isDataExist1(String name) {
    // Same check as isDataExist but on itemPath: with a stored row whose path is a/b and id 3,
    // passing a/b returns true and a/c returns false.
    final String _sql = "SELECT * FROM ItemList WHERE itemPath = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null path matches nothing, so the result is false.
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
  public List<ItemList> getAll() {
    // itemDate is text, so DESC sorts by string comparison: 9 comes before 10, and rows with a
    // NULL date come last.
    final String _sql = "SELECT * FROM ItemList ORDER BY itemDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // All six column positions are resolved once before the loop; a missing column makes
      // getColumnIndexOrThrow throw.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfItemName = _cursor.getColumnIndexOrThrow("itemName");
      final int _cursorIndexOfItemType = _cursor.getColumnIndexOrThrow("itemType");
      final int _cursorIndexOfItemPath = _cursor.getColumnIndexOrThrow("itemPath");
      final int _cursorIndexOfItemDate = _cursor.getColumnIndexOrThrow("itemDate");
      final int _cursorIndexOfItemSize = _cursor.getColumnIndexOrThrow("itemSize");
      // Sized to the row count; no rows give an empty list rather than null.
      final List<ItemList> _result = new ArrayList<ItemList>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ItemList _item;
        _item = new ItemList();
        final int _tmpId;
        // getInt turns a NULL id into 0, and getString returns null for NULL text, so null fields
        // saved by insert read back as null.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpItemName;
        _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        _item.setItemName(_tmpItemName);
        final String _tmpItemType;
        _tmpItemType = _cursor.getString(_cursorIndexOfItemType);
        _item.setItemType(_tmpItemType);
        final String _tmpItemPath;
        _tmpItemPath = _cursor.getString(_cursorIndexOfItemPath);
        _item.setItemPath(_tmpItemPath);
        final String _tmpItemDate;
        _tmpItemDate = _cursor.getString(_cursorIndexOfItemDate);
        _item.setItemDate(_tmpItemDate);
        final String _tmpItemSize;
        _tmpItemSize = _cursor.getString(_cursorIndexOfItemSize);
        _item.setItemSize(_tmpItemSize);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
