package com.selvirel.easycast.appcontent.model;

import androidx.annotation.Keep;

@Keep
public class cast_Song {
    public long id;
    public String title;
    public String artistName;
    public String _data;

    public cast_Song(long id, String title, String artistName, String _data) {
        this.id = id;
        this.title = title;
        this.artistName = artistName;
        this._data = _data;
    }

    public String get_data() {
        return _data;
    }
}
