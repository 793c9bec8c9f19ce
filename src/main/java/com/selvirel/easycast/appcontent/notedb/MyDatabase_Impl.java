package com.selvirel.easycast.appcontent.notedb;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

import seldatix.playlist.PlayListDao;
import seldatix.playlist.PlayListDaoImpl;
import androidx.room.util.TableInfo;

public final class MyDatabase_Impl extends MyDatabase {
    /**
     * volatile so the unsynchronised null check in getPlayListDao sees a fully built instance
     * published by another thread.
     */
    public volatile PlayListDao _playListDao;

    @Override
    public androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
        // Delegate version 1 matches the @Database version, and the first string after the
        // delegate is the same hash that createAllTables writes into room_master_table.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(final androidx.sqlite.db.SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `todo` (`songid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `songpath` TEXT, `nameofplaylist` TEXT, `songname` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // OR REPLACE keeps a single row under the fixed id 42 instead of adding one on
                // each run.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"fae0eb99b6db5cd29d0e56f1ae8d2690\")");
            }

            @Override
            public void dropAllTables(final androidx.sqlite.db.SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `todo`");
            }

            @Override
            public void onCreate(final androidx.sqlite.db.SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(final androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // The database is stored and the tracker initialised before user callbacks run, so
                // a callback that queries through Room finds both ready.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void validateMigration(final androidx.sqlite.db.SupportSQLiteDatabase _db) {
               final HashMap<String, TableInfo.Column> _columnsTodo = new HashMap<String, TableInfo.Column>(4);
                _columnsTodo.put("songid", new TableInfo.Column("songid", "INTEGER", true, 1));
               _columnsTodo.put("songpath", new TableInfo.Column("songpath", "TEXT", false, 0));
               _columnsTodo.put("nameofplaylist", new TableInfo.Column("nameofplaylist", "TEXT", false, 0));
               _columnsTodo.put("songname", new TableInfo.Column("songname", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTodo = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTodo = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTodo = new TableInfo("todo", _columnsTodo, _foreignKeysTodo, _indicesTodo);
                final TableInfo _existingTodo = TableInfo.read(_db, "todo");
                // Any difference from the table read from the file, such as a missing column or a
                // changed type, throws with both descriptions and stops the open.
                if (! _infoTodo.equals(_existingTodo)) {
                    throw new IllegalStateException("Migration didn't properly handle todo(com.selvirel.easycast.appcontent.notedb.PlayListData).\n"
                            + " Expected:\n" + _infoTodo + "\n"
                            + " Found:\n" + _existingTodo);
                }
            }
        }, "fae0eb99b6db5cd29d0e56f1ae8d2690", "27b69756924ea494dce5075dbf14564c");
        final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "todo");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread, because the delete and VACUUM below block on disk.
        super.assertNotMainThread();
        final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `todo`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint writes logged pages back into the
            // main file. VACUUM runs only when no outer transaction is open, because SQLite
            // rejects VACUUM inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public PlayListDao getPlayListDao() {
        // Double-checked locking: once the field is set, the fast path skips the lock, and the
        // second check inside synchronized stops two threads from each building a PlayListDaoImpl.
        if (_playListDao != null) {
            return _playListDao;
        } else {
            synchronized(this) {
                if(_playListDao == null) {
                    _playListDao = new PlayListDaoImpl(this);
                }
                return _playListDao;
            }
        }
    }
}
