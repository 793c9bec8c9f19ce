/*
 * Room reads, checks, inserts, deletes and updates FolderList rows through this interface.
 */
package com.selvirel.easycast.appcontent.mydatabase;

import java.util.List;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Update;
import androidx.room.Insert;
import androidx.room.Query;

@Dao
public interface FolderListDao {

    @Query(value = "SELECT * FROM FolderList")
    List<FolderList> getAll();

    /**
     * The name match uses SQLite's default case-sensitive comparison, and a null name matches no
     * row.
     */
    @Query(value = "SELECT * FROM FolderList WHERE folderName = :name")
    boolean isDataExist(String name);

    @Insert
    void insert(FolderList folder);

    @Delete
    void delete(FolderList folder);

    @Update
    void update(FolderList folder);
}
