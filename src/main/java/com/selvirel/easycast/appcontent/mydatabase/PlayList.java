/*
 * Room entity for one playlist: an int key that Room generates and a name stored in column
 * playlistName. It is Serializable, so whole instances can go through Java object streams.
 */
package com.selvirel.easycast.appcontent.mydatabase;

import androidx.annotation.Keep;

import java.io.Serializable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Keep
@Entity
public class PlayList implements Serializable {

    /**
     * With autoGenerate, inserting an entity whose id is 0 lets Room assign the next key.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    @ColumnInfo(name = "playlistName")
    private String playlistName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPlaylistName() {
        return playlistName;
    }

    public void setPlaylistName(String playlistName) {
        this.playlistName = playlistName;
    }
}
