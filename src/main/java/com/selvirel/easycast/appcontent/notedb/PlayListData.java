package com.selvirel.easycast.appcontent.notedb;

import androidx.annotation.Keep;

import java.io.Serializable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Keep
@Entity(tableName = "todo")
public class PlayListData implements Serializable {

    /**
     * An id of 0 marks an unsaved row, and Room assigns the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public int songid = 0;
    public String songpath;
    public String nameofplaylist;
    public String songname;

}
