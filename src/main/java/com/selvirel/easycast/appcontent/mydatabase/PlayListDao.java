/*
 * Declares the insert, delete, update, name lookup and full listing for PlayList rows, each
 * carried out in PlayListDao_Impl with its own SQL.
 */
package com.selvirel.easycast.appcontent.mydatabase;

import java.util.List;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Update;
import androidx.room.Insert;
import androidx.room.Query;

@Dao
public interface PlayListDao {
    @Insert
    void insert(PlayList listData);

    @Delete
    void delete(PlayList listData);

    @Update
    void update(PlayList listData);

    @Query("SELECT * FROM PlayList WHERE playlistName = :name")
    boolean isDataExist(String name);

    @Query("SELECT * FROM PlayList")
    List<PlayList> getAll();
}
