/*
 * Declares the operations on the SongsList table, including a lookup by song name inside one
 * playListId and a listing filtered to a single playListId.
 */
package com.selvirel.easycast.appcontent.mydatabase;

import java.util.List;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Update;
import androidx.room.Insert;
import androidx.room.Query;

@Dao
public interface SongsListDao {
    @Insert
    void insert(SongsList listData);

    @Update
    void update(SongsList listData);

    @Delete
    void delete(SongsList listData);

    /**
     * Both conditions must hold, so the same song name stored under another playListId does not
     * count as existing.
     */
    @Query("SELECT * FROM SongsList WHERE songsName = :name and playListId=:id")
    boolean isDataExist(String name, int id);

    @Query("SELECT * FROM SongsList")
    List<SongsList> getAll();

    /**
     * Returns only rows whose playListId equals id; an id with no songs gives an empty list.
     */
    @Query("SELECT * FROM SongsList WHERE playListId=:id")
    List<SongsList> getPlayListWise(int id);
}
