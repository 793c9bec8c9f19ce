/*
 * Builds one cast_Album per distinct album id by scanning every audio row once. Each album keeps
 * the name and artist of its first row, and later rows only add to its count. Each call returns a
 * new list, which is empty when there are no rows.
 */
package seldatix.repository;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.selvirel.easycast.appcontent.model.cast_Album;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Groups the audio files of MediaStore into albums by album id, in album-title order. Without a
 * media provider (null cursor) there are no albums.
 */
public class AlbumRepository {

    public static List<cast_Album> getAlbums(Context context) {
        // LinkedHashMap gives lookup by id while keeping albums in first-seen order, which follows
        // the query's album-name sort.
        LinkedHashMap<Long, cast_Album> albums = new LinkedHashMap<>();
        Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Media.ALBUM_ID, MediaStore.Audio.Media.ALBUM, MediaStore.Audio.Media.ARTIST},
                null, null, MediaStore.Audio.Media.ALBUM + " ASC");
        if (cursor == null) {
            return new ArrayList<>();
        }
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            cast_Album album = albums.get(id);
            // Example: rows with album ids 5, 5 and 9 create album 5 with last argument 1 and then
            // raise its songCount once, while album 9 stays as it was created.
            if (album == null) {
                albums.put(id, new cast_Album(id, cursor.getString(1), cursor.getString(2), 1));
            } else {
                album.songCount++;
            }
        }
        cursor.close();
        // Copies the values into a new list that the caller owns.
        return new ArrayList<>(albums.values());
    }
}
