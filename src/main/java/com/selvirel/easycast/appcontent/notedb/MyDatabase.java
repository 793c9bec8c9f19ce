/*
 * Declares the Room database for PlayListData rows at schema version 1, exposing its PlayListDao
 * plus table and database name constants.
 */
package com.selvirel.easycast.appcontent.notedb;

import androidx.room.RoomDatabase;

import seldatix.playlist.PlayListDao;

@androidx.room.Database(entities ={PlayListData.class},version = 1, exportSchema = false)
public abstract class MyDatabase extends RoomDatabase {
    public static final String TODO_TABLE_NAME = "todo";
    public static final String DATABASE_NAME = "app_db";
    public abstract PlayListDao getPlayListDao();
}
