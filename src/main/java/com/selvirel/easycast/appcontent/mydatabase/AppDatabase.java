/*
 * Declares a Room database over four entity tables at schema version 1, with no exported schema
 * file, and one DAO accessor per table.
 */
package com.selvirel.easycast.appcontent.mydatabase;

import androidx.room.RoomDatabase;

@androidx.room.Database(entities = {PlayList.class, SongsList.class, FolderList.class, ItemList.class},version = 1,exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract PlayListDao playListDao();
    public abstract SongsListDao songsListDao();
    public abstract FolderListDao folderListDao();
    public abstract ItemListDao itemListDao();
}
