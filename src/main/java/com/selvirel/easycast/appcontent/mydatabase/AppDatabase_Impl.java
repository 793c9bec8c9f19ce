package com.selvirel.easycast.appcontent.mydatabase;

import androidx.room.e;
import androidx.room.h;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Builds the four tables, checks an existing file against the expected schema, and lazily creates
 * one DAO per table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so the unlocked first read in each DAO getter never sees a half-built instance from
  // another thread.
  private volatile PlayListDao _playListDao;

  private volatile SongsListDao _songsListDao;

  private volatile FolderListDao _folderListDao;

  private volatile ItemListDao _itemListDao;

  @Override
  public seldatix.g6.c createOpenHelper(androidx.room.a configuration) {
    // The 1 here must equal the version in AppDatabase. The first hash passed after this callback
    // is the same literal that createAllTables stores in room_master_table.
    final h _openCallback = new h(configuration, new h.a(1) {
      @Override
      public void createAllTables(seldatix.g6.b _db) {
        // IF NOT EXISTS lets this run against a file that already holds some of these tables
        // without failing.
        _db.q1("CREATE TABLE IF NOT EXISTS `PlayList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playlistName` TEXT)");
        _db.q1("CREATE TABLE IF NOT EXISTS `SongsList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `songsPath` TEXT, `playListId` INTEGER NOT NULL, `playlistName` TEXT, `songsName` TEXT, `artistName` TEXT)");
        _db.q1("CREATE TABLE IF NOT EXISTS `FolderList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `folderName` TEXT, `folderType` TEXT)");
        _db.q1("CREATE TABLE IF NOT EXISTS `ItemList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `itemName` TEXT, `itemType` TEXT, `itemPath` TEXT, `itemDate` TEXT, `itemSize` TEXT)");
        // Row id 42 holds the schema identity hash. INSERT OR REPLACE keeps exactly one such row,
        // however often this runs.
        _db.q1("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.q1("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"0e1ff46cc0ca33e5a38aa34ae848392c\")");
      }

      // room_master_table is left in place. Drop order does not matter because no table declares a
      // foreign key.
      @Override
      public void dropAllTables(seldatix.g6.b _db) {
        _db.q1("DROP TABLE IF EXISTS `PlayList`");
        _db.q1("DROP TABLE IF EXISTS `SongsList`");
        _db.q1("DROP TABLE IF EXISTS `FolderList`");
        _db.q1("DROP TABLE IF EXISTS `ItemList`");
      }

      @Override
      public void onCreate(seldatix.g6.b _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).a(_db);
          }
        }
      }

      @Override
      public void onOpen(seldatix.g6.b _db) {
        // mDatabase is assigned first so the invalidation tracker and the callbacks both see the
        // newly opened database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).c(_db);
          }
        }
      }

      @Override
      public void validateMigration(seldatix.g6.b _db) {
        // Each expected column mirrors its CREATE TABLE text. The flag is true only for NOT NULL
        // columns (id, and SongsList.playListId), and the trailing 1 marks id as the first
        // primary-key column. Map capacities equal the column counts: 2, 6, 3 and 6.
        final HashMap<String, seldatix.d6.h.a> _columnsPlayList = new HashMap<String, seldatix.d6.h.a>(2);
        _columnsPlayList.put("id", new seldatix.d6.h.a("id", "INTEGER", true, 1));
        _columnsPlayList.put("playlistName", new seldatix.d6.h.a("playlistName", "TEXT", false, 0));
        // Empty because the CREATE TABLE statements declare no foreign keys or indices.
        final HashSet<seldatix.d6.h.b> _foreignKeysPlayList = new HashSet<seldatix.d6.h.b>(0);
        final HashSet<seldatix.d6.h.d> _indicesPlayList = new HashSet<seldatix.d6.h.d>(0);
        final seldatix.d6.h _infoPlayList = new seldatix.d6.h("PlayList", _columnsPlayList, _foreignKeysPlayList, _indicesPlayList);
        final seldatix.d6.h _existingPlayList = seldatix.d6.h.a(_db, "PlayList");
        // A mismatch throws instead of letting the app run against a table whose columns differ.
        // The message prints both shapes side by side.
        if (! _infoPlayList.equals(_existingPlayList)) {
          throw new IllegalStateException("Migration didn't properly handle PlayList(com.selvirel.easycast.appcontent.mydatabase.PlayList).\n"
                  + " Expected:\n" + _infoPlayList + "\n"
                  + " Found:\n" + _existingPlayList);
        }
        final HashMap<String, seldatix.d6.h.a> _columnsSongsList = new HashMap<String, seldatix.d6.h.a>(6);
        _columnsSongsList.put("id", new seldatix.d6.h.a("id", "INTEGER", true, 1));
        _columnsSongsList.put("songsPath", new seldatix.d6.h.a("songsPath", "TEXT", false, 0));
        _columnsSongsList.put("playListId", new seldatix.d6.h.a("playListId", "INTEGER", true, 0));
        _columnsSongsList.put("playlistName", new seldatix.d6.h.a("playlistName", "TEXT", false, 0));
        _columnsSongsList.put("songsName", new seldatix.d6.h.a("songsName", "TEXT", false, 0));
        _columnsSongsList.put("artistName", new seldatix.d6.h.a("artistName", "TEXT", false, 0));
        final HashSet<seldatix.d6.h.b> _foreignKeysSongsList = new HashSet<seldatix.d6.h.b>(0);
        final HashSet<seldatix.d6.h.d> _indicesSongsList = new HashSet<seldatix.d6.h.d>(0);
        final seldatix.d6.h _infoSongsList = new seldatix.d6.h("SongsList", _columnsSongsList, _foreignKeysSongsList, _indicesSongsList);
        final seldatix.d6.h _existingSongsList = seldatix.d6.h.a(_db, "SongsList");
        if (! _infoSongsList.equals(_existingSongsList)) {
          throw new IllegalStateException("Migration didn't properly handle SongsList(com.selvirel.easycast.appcontent.mydatabase.SongsList).\n"
                  + " Expected:\n" + _infoSongsList + "\n"
                  + " Found:\n" + _existingSongsList);
        }
        final HashMap<String, seldatix.d6.h.a> _columnsFolderList = new HashMap<String, seldatix.d6.h.a>(3);
        _columnsFolderList.put("id", new seldatix.d6.h.a("id", "INTEGER", true, 1));
        _columnsFolderList.put("folderName", new seldatix.d6.h.a("folderName", "TEXT", false, 0));
        _columnsFolderList.put("folderType", new seldatix.d6.h.a("folderType", "TEXT", false, 0));
        final HashSet<seldatix.d6.h.b> _foreignKeysFolderList = new HashSet<seldatix.d6.h.b>(0);
        final HashSet<seldatix.d6.h.d> _indicesFolderList = new HashSet<seldatix.d6.h.d>(0);
        final seldatix.d6.h _infoFolderList = new seldatix.d6.h("FolderList", _columnsFolderList, _foreignKeysFolderList, _indicesFolderList);
        final seldatix.d6.h _existingFolderList = seldatix.d6.h.a(_db, "FolderList");
        if (! _infoFolderList.equals(_existingFolderList)) {
          throw new IllegalStateException("Migration didn't properly handle FolderList(com.selvirel.easycast.appcontent.mydatabase.FolderList).\n"
                  + " Expected:\n" + _infoFolderList + "\n"
                  + " Found:\n" + _existingFolderList);
        }
        final HashMap<String, seldatix.d6.h.a> _columnsItemList = new HashMap<String, seldatix.d6.h.a>(6);
        _columnsItemList.put("id", new seldatix.d6.h.a("id", "INTEGER", true, 1));
        _columnsItemList.put("itemName", new seldatix.d6.h.a("itemName", "TEXT", false, 0));
        _columnsItemList.put("itemType", new seldatix.d6.h.a("itemType", "TEXT", false, 0));
        _columnsItemList.put("itemPath", new seldatix.d6.h.a("itemPath", "TEXT", false, 0));
        _columnsItemList.put("itemDate", new seldatix.d6.h.a("itemDate", "TEXT", false, 0));
        _columnsItemList.put("itemSize", new seldatix.d6.h.a("itemSize", "TEXT", false, 0));
        final HashSet<seldatix.d6.h.b> _foreignKeysItemList = new HashSet<seldatix.d6.h.b>(0);
        final HashSet<seldatix.d6.h.d> _indicesItemList = new HashSet<seldatix.d6.h.d>(0);
        final seldatix.d6.h _infoItemList = new seldatix.d6.h("ItemList", _columnsItemList, _foreignKeysItemList, _indicesItemList);
        final seldatix.d6.h _existingItemList = seldatix.d6.h.a(_db, "ItemList");
        if (! _infoItemList.equals(_existingItemList)) {
          throw new IllegalStateException("Migration didn't properly handle ItemList(com.selvirel.easycast.appcontent.mydatabase.ItemList).\n"
                  + " Expected:\n" + _infoItemList + "\n"
                  + " Found:\n" + _existingItemList);
        }
      }
    }, "0e1ff46cc0ca33e5a38aa34ae848392c", "cad03ab7ee82654d05134c017fc0ec2b");
    final seldatix.g6.c.b _sqliteConfig = seldatix.g6.c.b.a(configuration.b)
        .c(configuration.c)
        .b(_openCallback)
        .a();
    return configuration.a.a(_sqliteConfig);
  }

  @Override
  public e createInvalidationTracker() {
    // These names must match the created table names exactly, since only these four tables are
    // observed for changes.
    return new e(this, "PlayList","SongsList","FolderList","ItemList");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes and VACUUM below can block.
    super.assertNotMainThread();
    final seldatix.g6.b _db = super.getOpenHelper().A5();
    try {
      // All four deletes share one transaction, so a failure part way through leaves every table
      // as it was.
      super.beginTransaction();
      _db.q1("DELETE FROM `PlayList`");
      _db.q1("DELETE FROM `SongsList`");
      _db.q1("DELETE FROM `FolderList`");
      _db.q1("DELETE FROM `ItemList`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even when a delete throws. The FULL checkpoint moves write-ahead log pages into the
      // main database file, and its cursor is closed without being read.
      _db.D5("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM rebuilds the file to release the space left by the deleted rows. It is skipped
      // whenever o6() returns true.
      if (!_db.o6()) {
        _db.q1("VACUUM");
      }
    }
  }

  @Override
  public PlayListDao playListDao() {
    // Double-checked locking keeps the common path lock-free, while the second check inside the
    // lock stops two threads from each building a DAO.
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
