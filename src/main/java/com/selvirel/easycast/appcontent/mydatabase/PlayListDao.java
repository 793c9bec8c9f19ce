package com.selvirel.easycast.appcontent.mydatabase;

import java.util.List;

import seldatix.a6.b;
import seldatix.a6.e;
import seldatix.a6.g0;
import seldatix.a6.n;
import seldatix.a6.s;

@b
public interface PlayListDao {
    @n
    void insert(PlayList listData);

    @e
    void delete(PlayList listData);

    @g0
    void update(PlayList listData);

    /**
     * Returns true only when the first row with this name has a non-zero first column. Insert does
     * not check this itself.
     */
    @s("SELECT * FROM PlayList WHERE playlistName = :name")
    boolean isDataExist(String name);

    /**
     * There is no ORDER BY, so the order of playlists is not fixed.
     */
    @s("SELECT * FROM PlayList")
    List<PlayList> getAll();
}
