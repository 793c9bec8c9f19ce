package com.selvirel.easycast.appcontent.mydatabase;

import java.util.List;

import seldatix.a6.b;
import seldatix.a6.e;
import seldatix.a6.g0;
import seldatix.a6.n;
import seldatix.a6.s;

@b
public interface FolderListDao {

    @s(value = "SELECT * FROM FolderList")
    List<FolderList> getAll();

    /**
     * The schema has no unique index on folderName, so several rows may share the name this query
     * matches.
     */
    @s(value = "SELECT * FROM FolderList WHERE folderName = :name")
    boolean isDataExist(String name);

    @n
    void insert(FolderList folder);

    @e
    void delete(FolderList folder);

    @g0
    void update(FolderList folder);
}
