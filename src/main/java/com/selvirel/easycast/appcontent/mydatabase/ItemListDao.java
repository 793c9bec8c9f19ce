package com.selvirel.easycast.appcontent.mydatabase;

import java.util.List;

import seldatix.a6.b;
import seldatix.a6.e;
import seldatix.a6.g0;
import seldatix.a6.n;
import seldatix.a6.s;

@b
public interface ItemListDao {
    @n
    void insert(ItemList listData);

    @e
    void delete(ItemList listData);

    @g0
    void update(ItemList listData);

    /**
     * This deletes every row with this name, not just one, and it returns nothing despite its
     * name.
     */
    @s("DELETE FROM ItemList WHERE itemName = :name")
    void isDeleted(String name);

    @s("DELETE FROM ItemList WHERE itemPath = :name")
    void isDeleted1(String name);

    /**
     * Returns true only if the first matching row's first column is non-zero.
     */
    @s("SELECT * FROM ItemList WHERE itemName = :name")
    boolean isDataExist(String name);

    @s("SELECT * FROM ItemList WHERE itemPath = :name")
    boolean isDataExist1(String name);

    @s("SELECT * FROM ItemList ORDER BY itemDate DESC")
    List<ItemList> getAll();

    /**
     * Clears the whole table, unlike delete(ItemList), which matches by id.
     */
    @s("DELETE FROM ItemList")
    void delete();
}
