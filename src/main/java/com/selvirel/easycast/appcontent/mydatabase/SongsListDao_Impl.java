/*
 * Reads and writes SongsList rows through Room. The constructor builds three reusable statement
 * adapters on one RoomDatabase: insert, delete by id and update by id. insert, delete and update
 * each run their adapter inside a transaction that commits only if the adapter returns without
 * throwing. The query methods acquire a pooled RoomSQLiteQuery, bind arguments, walk the Cursor,
 * and close the cursor and release the statement in finally. getAll and getPlayListWise copy all
 * six columns of every row into a new SongsList through setters, while isDataExist reads only the
 * first column of the first row.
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

public final class SongsListDao_Impl implements SongsListDao {
    /**
     * Database that every adapter and query runs against; the write methods begin and end
     * transactions on it so a failed write rolls back.
     */
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<SongsList> __insertionAdapterOfSongsList;

    private final EntityDeletionOrUpdateAdapter<SongsList> __deletionAdapterOfSongsList;

    private final EntityDeletionOrUpdateAdapter<SongsList> __updateAdapterOfSongsList;

    public SongsListDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        // The id is wrapped in nullif, so an entity whose id is still 0 is written as NULL instead
        // of the literal 0, leaving key assignment to the database. OR ABORT makes a constraint
        // conflict throw, which rolls back the surrounding transaction.
        this.__insertionAdapterOfSongsList = new EntityInsertionAdapter<SongsList>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `SongsList`(`id`,`songsPath`,`playListId`,`playlistName`,`songsName`,`artistName`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final SongsList value) {
                stmt.bindLong(1, value.getId());
                if (value.getSongsPath() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getSongsPath());
                }
                stmt.bindLong(3, value.getPlayListId());
                if (value.getPlaylistName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getPlaylistName());
                }
                if (value.getSongsName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getSongsName());
                }
                if (value.getArtistName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getArtistName());
                }
            }
        };
        // Delete matches on id alone and ignores the entity's other fields, so an id with no row
        // deletes nothing.
        this.__deletionAdapterOfSongsList = new EntityDeletionOrUpdateAdapter<SongsList>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `SongsList` WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final SongsList value) {
                stmt.bindLong(1, value.getId());
            }
        };
        // Rewrites all six columns of the row whose id equals the entity's id. The same id is
        // bound to the SET list (1) and the WHERE clause (7), so the key itself never changes on
        // this path.
        this.__updateAdapterOfSongsList = new EntityDeletionOrUpdateAdapter<SongsList>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `SongsList` SET `id` = ?,`songsPath` = ?,`playListId` = ?,`playlistName` = ?,`songsName` = ?,`artistName` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final SongsList value) {
                stmt.bindLong(1, value.getId());
                if (value.getSongsPath() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getSongsPath());
                }
                stmt.bindLong(3, value.getPlayListId());
                if (value.getPlaylistName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getPlaylistName());
                }
                if (value.getSongsName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getSongsName());
                }
                if (value.getArtistName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getArtistName());
                }
                stmt.bindLong(7, value.getId());
            }
        };
    }

    @Override
    public void insert(final SongsList todo) {
        // setTransactionSuccessful is reached only if insert returns normally; endTransaction in
        // finally then commits, or rolls back when an exception such as an OR ABORT conflict
        // skipped it.
        __db.beginTransaction();
        try {
            __insertionAdapterOfSongsList.insert(todo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final SongsList todo) {
        __db.beginTransaction();
        try {
            __deletionAdapterOfSongsList.handle(todo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final SongsList todo) {
        __db.beginTransaction();
        try {
            // The same commit-or-rollback pattern as insert, here around the UPDATE keyed by id.
            __updateAdapterOfSongsList.handle(todo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<SongsList> getAll() {
        final String _sql = "SELECT * FROM SongsList";
        // Takes a pooled statement sized for zero arguments, which must be handed back through
        // release in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column positions are resolved by name once, before the loop. getColumnIndexOrThrow
            // throws IllegalArgumentException if a name is absent, so a missing column fails here
            // rather than producing partial rows.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfSongsPath = _cursor.getColumnIndexOrThrow("songsPath");
            final int _cursorIndexOfPlayListId = _cursor.getColumnIndexOrThrow("playListId");
            final int _cursorIndexOfPlaylistName = _cursor.getColumnIndexOrThrow("playlistName");
            final int _cursorIndexOfSongsName = _cursor.getColumnIndexOrThrow("songsName");
            final int _cursorIndexOfArtistName = _cursor.getColumnIndexOrThrow("artistName");
            // Pre-sized to the row count; an empty table gives an empty list, not null.
            final List<SongsList> _result = new ArrayList<SongsList>(_cursor.getCount());
            // The cursor starts before the first row, so each pass maps exactly one row, in
            // whatever order SQLite returns them, since there is no ORDER BY.
            while (_cursor.moveToNext()) {
                final SongsList _item;
                _item = new SongsList();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpSongsPath;
                _tmpSongsPath = _cursor.getString(_cursorIndexOfSongsPath);
                _item.setSongsPath(_tmpSongsPath);
                final int _tmpPlayListId;
                _tmpPlayListId = _cursor.getInt(_cursorIndexOfPlayListId);
                _item.setPlayListId(_tmpPlayListId);
                final String _tmpPlaylistName;
                _tmpPlaylistName = _cursor.getString(_cursorIndexOfPlaylistName);
                _item.setPlaylistName(_tmpPlaylistName);
                final String _tmpSongsName;
                _tmpSongsName = _cursor.getString(_cursorIndexOfSongsName);
                _item.setSongsName(_tmpSongsName);
                final String _tmpArtistName;
                _tmpArtistName = _cursor.getString(_cursorIndexOfArtistName);
                _item.setArtistName(_tmpArtistName);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs even if mapping throws part way, so the cursor is closed and the pooled
            // statement returned on every exit.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<SongsList> getPlayListWise(final int playListId) {
        // The single placeholder is bound as a long at index 1 before the query runs.
        final String _sql = "SELECT * FROM SongsList WHERE playListId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, playListId);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfSongsPath = _cursor.getColumnIndexOrThrow("songsPath");
            final int _cursorIndexOfPlayListId = _cursor.getColumnIndexOrThrow("playListId");
            final int _cursorIndexOfPlaylistName = _cursor.getColumnIndexOrThrow("playlistName");
            final int _cursorIndexOfSongsName = _cursor.getColumnIndexOrThrow("songsName");
            final int _cursorIndexOfArtistName = _cursor.getColumnIndexOrThrow("artistName");
            // Mapping is identical to getAll; a playlist id with no rows returns an empty list.
            final List<SongsList> _result = new ArrayList<SongsList>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SongsList _item;
                _item = new SongsList();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpSongsPath;
                _tmpSongsPath = _cursor.getString(_cursorIndexOfSongsPath);
                _item.setSongsPath(_tmpSongsPath);
                final int _tmpPlayListId;
                _tmpPlayListId = _cursor.getInt(_cursorIndexOfPlayListId);
                _item.setPlayListId(_tmpPlayListId);
                final String _tmpPlaylistName;
                _tmpPlaylistName = _cursor.getString(_cursorIndexOfPlaylistName);
                _item.setPlaylistName(_tmpPlaylistName);
                final String _tmpSongsName;
                _tmpSongsName = _cursor.getString(_cursorIndexOfSongsName);
                _item.setSongsName(_tmpSongsName);
                final String _tmpArtistName;
                _tmpArtistName = _cursor.getString(_cursorIndexOfArtistName);
                _item.setArtistName(_tmpArtistName);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public boolean isDataExist(final String songsName, final int playListID) {
        final String _sql = "SELECT * FROM SongsList WHERE songsName = ? and playListId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null name is bound as NULL, and songsName = NULL is never true in SQL, so a null name
        // always yields false.
        if (songsName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, songsName);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, playListID);
        final Cursor _cursor = __db.query(_statement);
        try {
            final boolean _result;
            // Only the first matching row is read, and the answer depends on its first column. A
            // match whose first column holds 5 gives true; no match, or a first column holding 0,
            // gives false.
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
}
