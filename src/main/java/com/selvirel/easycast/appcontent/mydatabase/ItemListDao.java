/*
 * Declares the operations on the ItemList table, which ItemListDao_Impl carries out with its own
 * SQL and transactions. Deletions and lookups can key on either itemName or itemPath, and the
 * variants ending in 1 use the path.
 */
package com.selvirel.easycast.appcontent.mydatabase;

import java.util.List;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Update;
import androidx.room.Insert;
import androidx.room.Query;

@Dao
public interface ItemListDao {
    @Insert
    void insert(ItemList listData);

    @Delete
    void delete(ItemList listData);

    @Update
    void update(ItemList listData);

    @Query("DELETE FROM ItemList WHERE itemName = :name")
    void isDeleted(String name);

    @Query("DELETE FROM ItemList WHERE itemPath = :name")
    void isDeleted1(String name);

    /**
     * Returns a boolean rather than rows; the implementation reads only the first column of the
     * first matching row.
     */
    @Query("SELECT * FROM ItemList WHERE itemName = :name")
    boolean isDataExist(String name);

    @Query("SELECT * FROM ItemList WHERE itemPath = :name")
    boolean isDataExist1(String name);

    @Query("SELECT * FROM ItemList ORDER BY itemDate DESC")
    List<ItemList> getAll();

    @Query("DELETE FROM ItemList")
    void delete();
}
