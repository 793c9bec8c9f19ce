/*
 * Describes one row of the SongsList table: a database-generated id, text columns for artist, song
 * name, song path and playlist name, and an integer playListId. SongsListDao uses playListId to
 * pick out the songs of one playlist, and each field is reached through a plain getter and setter.
 */
package com.selvirel.easycast.appcontent.mydatabase;

import androidx.annotation.Keep;

import java.io.Serializable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Keep
@Entity
public class SongsList implements Serializable {

    /**
     * An id left at 0 is meant to be filled in by the database on insert, as autoGenerate asks.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    @ColumnInfo(name = "artistName")
    private String artistName;

    @ColumnInfo(name = "songsName")
    private String songsName;

    @ColumnInfo(name = "songsPath")
    private String songsPath;

    @ColumnInfo(name = "playlistName")
    private String playlistName;

    /**
     * A primitive int, so it is 0 until set and cannot hold SQL NULL; getPlayListWise and
     * isDataExist compare against this value.
     */
    @ColumnInfo(name = "playListId")
    private int playListId;

    /**
     * The empty constructor lets a row object exist before its fields are set one by one.
     */
    public SongsList() {
    }

    public String getArtistName() {
        return artistName;
    }

    public int getId() {
        return id;
    }

    public int getPlayListId() {
        return playListId;
    }

    public String getPlaylistName() {
        return playlistName;
    }

    public String getSongsName() {
        return songsName;
    }

    public String getSongsPath() {
        return songsPath;
    }

    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPlayListId(int playListId) {
        this.playListId = playListId;
    }

    public void setPlaylistName(String playlistName) {
        this.playlistName = playlistName;
    }

    public void setSongsName(String songsName) {
        this.songsName = songsName;
    }

    public void setSongsPath(String songsPath) {
        this.songsPath = songsPath;
    }
}
