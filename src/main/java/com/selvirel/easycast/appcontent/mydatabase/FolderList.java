package com.selvirel.easycast.appcontent.mydatabase;

import androidx.annotation.Keep;

import java.io.Serializable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Keep
@Entity
public class FolderList implements Serializable {

    /**
     * With autoGenerate, an id of 0 counts as unset on insert and SQLite assigns the next value,
     * so new objects need not set it.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    @ColumnInfo(name = "folderName")
    private String folderName;

    @ColumnInfo(name = "folderType")
    private String folderType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public String getFolderType() {
        return folderType;
    }

    public void setFolderType(String folderType) {
        this.folderType = folderType;
    }
}
