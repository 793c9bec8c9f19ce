/*
 * Queries MediaStore audio rows whose album id matches and turns each row into a cast_Song from
 * its id, title, artist and data path. Each call returns a new list, which is never null and is
 * empty when the album has no rows.
 */
package seldatix.loaders;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.selvirel.easycast.appcontent.model.cast_Song;

import java.util.ArrayList;

/**
 * Reads the songs of one album from MediaStore in title order, so repeated calls index alike.
 * Without a media provider (null cursor) the album is empty.
 */
public class SongLoader {

    public static ArrayList<cast_Song> getAlbumSongs(Context context, long albumId) {
        ArrayList<cast_Song> songs = new ArrayList<>();
        // The album id is passed as a bind argument, not spliced into the selection, and the
        // projection order fixes column indexes 0 to 3 read below.
        Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.DATA},
                MediaStore.Audio.Media.ALBUM_ID + "=?", new String[]{String.valueOf(albumId)}, MediaStore.Audio.Media.TITLE + " ASC");
        if (cursor == null) {
            return songs;
        }
        // A fresh cursor sits before the first row, so moveToNext both advances and ends the loop
        // after the last row.
        while (cursor.moveToNext()) {
            songs.add(new cast_Song(cursor.getLong(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
        }
        // Closed only after every row is copied; the songs hold plain values, not the cursor.
        cursor.close();
        return songs;
    }
}
