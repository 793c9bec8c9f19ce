package com.selvirel.easycast.appcontent.model;

import androidx.annotation.Keep;

@Keep
public class cast_Album {
    public long id;
    public String title;
    public String artistName;
    public int songCount;

    public cast_Album(long id, String title, String artistName, int songCount) {
        this.id = id;
        this.title = title;
        this.artistName = artistName;
        this.songCount = songCount;
    }
}
