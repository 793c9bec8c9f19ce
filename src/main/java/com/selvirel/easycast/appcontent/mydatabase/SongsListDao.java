package com.selvirel.easycast.appcontent.mydatabase;

import java.util.List;

import seldatix.a6.b;
import seldatix.a6.e;
import seldatix.a6.g0;
import seldatix.a6.n;
import seldatix.a6.s;

@b
public interface SongsListDao {
    @n
    void insert(SongsList listData);

    @g0
    void update(SongsList listData);

    @e
    void delete(SongsList listData);

    /**
     * Matches within one playlist only. The same song name under another playListId counts as
     * absent.
     */
    @s("SELECT * FROM SongsList WHERE songsName = :name and playListId=:id")
    boolean isDataExist(String name, int id);

    @s("SELECT * FROM SongsList")
    List<SongsList> getAll();

    /**
     * Returns one playlist's songs, in no fixed order.
     */
    @s("SELECT * FROM SongsList WHERE playListId=:id")
    List<SongsList> getPlayListWise(int id);
}
