/*
 * Describes one row of the ItemList table: an integer id the database generates, plus five text
 * columns for an item's name, type, path, date and size, each reached through a plain getter and
 * setter. ItemListDao_Impl builds instances with the empty constructor and fills them by setter
 * when reading rows.
 */
package com.selvirel.easycast.appcontent.mydatabase;

import androidx.annotation.Keep;

import java.io.Serializable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Keep
@Entity
public class ItemList implements Serializable {

    /**
     * With autoGenerate, an id left at 0 is inserted as NULL through nullif, so SQLite assigns the
     * next key.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    @ColumnInfo(name = "itemName")
    private String itemName;

    @ColumnInfo(name = "itemType")
    private String itemType;

    @ColumnInfo(name = "itemPath")
    private String itemPath;

    /**
     * Date and size are kept as text, so ordering on itemDate compares strings, not numbers.
     */
    @ColumnInfo(name = "itemDate")
    private String itemDate;

    @ColumnInfo(name = "itemSize")
    private String itemSize;

    public ItemList() {
    }

    public int getId() {
        return id;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemType() {
        return itemType;
    }

    public String getItemPath() {
        return itemPath;
    }

    public String getItemDate() {
        return itemDate;
    }

    public String getItemSize() {
        return itemSize;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setItemPath(String itemPath) {
        this.itemPath = itemPath;
    }

    public void setItemDate(String itemDate) {
        this.itemDate = itemDate;
    }

    public void setItemSize(String itemSize) {
        this.itemSize = itemSize;
    }
}
