/*
 * Gives Room the concrete database for the four tables. createOpenHelper wires a RoomOpenHelper
 * delegate into the SQLite helper factory. The delegate creates the tables on a new file, drops
 * them for destructive rebuilds, and checks each live table against the expected shape after
 * migrations. On open, the delegate stores the handle and starts the invalidation tracker, which
 * watches all four tables. The DAO getters lazily build one implementation per DAO under a shared
 * lock, and clearAllTables empties every table in a single transaction before compacting the file.
 */
package com.selvirel.easycast.appcontent.mydatabase;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field is volatile so a thread taking the unlocked fast path in a getter sees a fully
  // built instance.
  private volatile PlayListDao _playListDao;

  private volatile SongsListDao _songsListDao;

  private volatile FolderListDao _folderListDao;

  private volatile ItemListDao _itemListDao;

  @Override
  public androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration configuration) {
    // The version passed to the Delegate must equal the @Database version. RoomOpenHelper calls
    // createAllTables and then onCreate for a new file, and validateMigration after migrations
    // run.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // AUTOINCREMENT keeps SQLite from reusing the id of a deleted row. IF NOT EXISTS makes a
        // repeat call harmless.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PlayList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playlistName` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SongsList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `songsPath` TEXT, `playListId` INTEGER NOT NULL, `playlistName` TEXT, `songsName` TEXT, `artistName` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FolderList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `folderName` TEXT, `folderType` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ItemList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `itemName` TEXT, `itemType` TEXT, `itemPath` TEXT, `itemDate` TEXT, `itemSize` TEXT)");
        // Row 42 holds the identity hash that RoomOpenHelper compares with the first hash given
        // after the delegate. If they differ, the file's schema does not match this code and
        // opening fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"0e1ff46cc0ca33e5a38aa34ae848392c\")");
      }

      @Override
      public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Only the four entity tables are dropped here. room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `PlayList`");
        _db.execSQL("DROP TABLE IF EXISTS `SongsList`");
        _db.execSQL("DROP TABLE IF EXISTS `FolderList`");
        _db.execSQL("DROP TABLE IF EXISTS `ItemList`");
      }

      @Override
      public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // mCallbacks is null when the builder added no callbacks. Otherwise each callback runs in
        // the order it was added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // The handle is stored and the tracker started before user callbacks run, so a callback
        // that queries or observes tables finds both ready.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void validateMigration(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsPlayList = new HashMap<String, androidx.room.util.TableInfo.Column>(2);
        // The Column arguments are name, type, notNull and position in the primary key. For
        // example, id is NOT NULL at key position 1, and playlistName is nullable with position 0,
        // meaning it is not a key column.
        _columnsPlayList.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPlayList.put("playlistName", new androidx.room.util.TableInfo.Column("playlistName", "TEXT", false, 0));
        // Empty sets mean the table in the file must also have no foreign keys or indices, or
        // equals fails.
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysPlayList = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesPlayList = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoPlayList = new androidx.room.util.TableInfo("PlayList", _columnsPlayList, _foreignKeysPlayList, _indicesPlayList);
        // Reads the table as it stands in the file. Any difference in columns, types, nullability
        // or key position fails the comparison, and the message shows both shapes.
        final androidx.room.util.TableInfo _existingPlayList = androidx.room.util.TableInfo.read(_db, "PlayList");
        // Tables are checked in the order PlayList, SongsList, FolderList, ItemList. The first
        // mismatch throws, so later tables are not compared.
        if (! _infoPlayList.equals(_existingPlayList)) {
          throw new IllegalStateException("Migration didn't properly handle PlayList(com.selvirel.easycast.appcontent.mydatabase.PlayList).\n"
                  + " Expected:\n" + _infoPlayList + "\n"
                  + " Found:\n" + _existingPlayList);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsSongsList = new HashMap<String, androidx.room.util.TableInfo.Column>(6);
        _columnsSongsList.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1));
        _columnsSongsList.put("songsPath", new androidx.room.util.TableInfo.Column("songsPath", "TEXT", false, 0));
        // playListId is the only NOT NULL column besides id, which matches INTEGER NOT NULL in
        // createAllTables.
        _columnsSongsList.put("playListId", new androidx.room.util.TableInfo.Column("playListId", "INTEGER", true, 0));
        _columnsSongsList.put("playlistName", new androidx.room.util.TableInfo.Column("playlistName", "TEXT", false, 0));
        _columnsSongsList.put("songsName", new androidx.room.util.TableInfo.Column("songsName", "TEXT", false, 0));
        _columnsSongsList.put("artistName", new androidx.room.util.TableInfo.Column("artistName", "TEXT", false, 0));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysSongsList = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesSongsList = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoSongsList = new androidx.room.util.TableInfo("SongsList", _columnsSongsList, _foreignKeysSongsList, _indicesSongsList);
        final androidx.room.util.TableInfo _existingSongsList = androidx.room.util.TableInfo.read(_db, "SongsList");
        if (! _infoSongsList.equals(_existingSongsList)) {
          throw new IllegalStateException("Migration didn't properly handle SongsList(com.selvirel.easycast.appcontent.mydatabase.SongsList).\n"
                  + " Expected:\n" + _infoSongsList + "\n"
                  + " Found:\n" + _existingSongsList);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsFolderList = new HashMap<String, androidx.room.util.TableInfo.Column>(3);
        _columnsFolderList.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1));
        _columnsFolderList.put("folderName", new androidx.room.util.TableInfo.Column("folderName", "TEXT", false, 0));
        _columnsFolderList.put("folderType", new androidx.room.util.TableInfo.Column("folderType", "TEXT", false, 0));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysFolderList = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesFolderList = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoFolderList = new androidx.room.util.TableInfo("FolderList", _columnsFolderList, _foreignKeysFolderList, _indicesFolderList);
        final androidx.room.util.TableInfo _existingFolderList = androidx.room.util.TableInfo.read(_db, "FolderList");
        if (! _infoFolderList.equals(_existingFolderList)) {
          throw new IllegalStateException("Migration didn't properly handle FolderList(com.selvirel.easycast.appcontent.mydatabase.FolderList).\n"
                  + " Expected:\n" + _infoFolderList + "\n"
                  + " Found:\n" + _existingFolderList);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsItemList = new HashMap<String, androidx.room.util.TableInfo.Column>(6);
        _columnsItemList.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1));
        _columnsItemList.put("itemName", new androidx.room.util.TableInfo.Column("itemName", "TEXT", false, 0));
        _columnsItemList.put("itemType", new androidx.room.util.TableInfo.Column("itemType", "TEXT", false, 0));
        _columnsItemList.put("itemPath", new androidx.room.util.TableInfo.Column("itemPath", "TEXT", false, 0));
        _columnsItemList.put("itemDate", new androidx.room.util.TableInfo.Column("itemDate", "TEXT", false, 0));
        _columnsItemList.put("itemSize", new androidx.room.util.TableInfo.Column("itemSize", "TEXT", false, 0));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysItemList = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesItemList = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoItemList = new androidx.room.util.TableInfo("ItemList", _columnsItemList, _foreignKeysItemList, _indicesItemList);
        final androidx.room.util.TableInfo _existingItemList = androidx.room.util.TableInfo.read(_db, "ItemList");
        if (! _infoItemList.equals(_existingItemList)) {
          throw new IllegalStateException("Migration didn't properly handle ItemList(com.selvirel.easycast.appcontent.mydatabase.ItemList).\n"
                  + " Expected:\n" + _infoItemList + "\n"
                  + " Found:\n" + _existingItemList);
        }
      }
    }, "0e1ff46cc0ca33e5a38aa34ae848392c", "cad03ab7ee82654d05134c017fc0ec2b");
    // The file name comes from configuration.name. The callback routes the helper's create, open
    // and upgrade events through the delegate above.
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Naming all four tables lets observers hear about changes to any of them. A new entity table
    // must be added here as well.
    return new InvalidationTracker(this, "PlayList","SongsList","FolderList","ItemList");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the work below blocks.
    super.assertNotMainThread();
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // DELETE keeps SQLite's AUTOINCREMENT counters, so if the largest id ever used in PlayList
      // was 5, the next insert still gets 6.
      _db.execSQL("DELETE FROM `PlayList`");
      _db.execSQL("DELETE FROM `SongsList`");
      _db.execSQL("DELETE FROM `FolderList`");
      _db.execSQL("DELETE FROM `ItemList`");
      super.setTransactionSuccessful();
    } finally {
      // Ending the transaction in finally releases it even when a DELETE throws. In that case the
      // deletes roll back because they were never marked successful.
      super.endTransaction();
      // The full checkpoint moves write-ahead log pages into the main file. SQLite refuses VACUUM
      // inside a transaction, so compaction is skipped when a caller's outer transaction is still
      // open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public PlayListDao playListDao() {
    // After the first call, this returns without locking. The re-check inside the lock ensures two
    // racing threads build only one PlayListDao_Impl, and the other three getters follow the same
    // pattern.
    if (_playListDao != null) {
      return _playListDao;
    } else {
      synchronized(this) {
        if(_playListDao == null) {
          _playListDao = new PlayListDao_Impl(this);
        }
        return _playListDao;
      }
    }
  }

  @Override
  public SongsListDao songsListDao() {
    if (_songsListDao != null) {
      return _songsListDao;
    } else {
      synchronized(this) {
        if(_songsListDao == null) {
          _songsListDao = new SongsListDao_Impl(this);
        }
        return _songsListDao;
      }
    }
  }

  @Override
  public FolderListDao folderListDao() {
    if (_folderListDao != null) {
      return _folderListDao;
    } else {
      synchronized(this) {
        if(_folderListDao == null) {
          _folderListDao = new FolderListDao_Impl(this);
        }
        return _folderListDao;
      }
    }
  }

  @Override
  public ItemListDao itemListDao() {
    if (_itemListDao != null) {
      return _itemListDao;
    } else {
      synchronized(this) {
        if(_itemListDao == null) {
          _itemListDao = new ItemListDao_Impl(this);
        }
        return _itemListDao;
      }
    }
  }
}
