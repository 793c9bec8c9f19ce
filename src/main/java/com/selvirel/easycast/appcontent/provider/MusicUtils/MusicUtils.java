/*
 * Static, stateless helpers for media display that turn stored ids and second counts into enum
 * values and readable text, and build album-art content URIs from album ids.
 */
package com.selvirel.easycast.appcontent.provider.MusicUtils;

import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;
import android.os.Build;

import com.selvirel.easycast.R;

public class MusicUtils {

    public static enum IdType {
        NA(0),
        Artist(1),
        Album(2),
        Playlist(3);

        public final int mId;

        IdType(int id) {
            mId = id;
        }

        /**
         * Linear search over the constants; an id with no match, such as 4, throws
         * IllegalArgumentException instead of returning NA.
         */
        public static IdType getTypeById(int id) {
            for (IdType type : IdType.values()) {
                if (type.mId == id) {
                    return type;
                }
            }
            throw new IllegalArgumentException("Unrecognized id: " + id);
        }
    }

    public final static String makeShortTimeString(final Context context, long secs) {
        long hours, mins;

        // Splits seconds into parts: 3725 gives hours 1, leaving 125, then mins 2 and secs 5.
        hours = secs / 3600;
        secs %= 3600;
        mins = secs / 60;
        secs %= 60;

        // The short format is chosen under an hour, yet all three values are always passed, so
        // each format string picks the ones it shows.
        String durationformat = context.getResources().getString(
                hours == 0 ? R.string.durationformatshort : R.string.durationformatlong);
        return String.format(durationformat, hours, mins, secs);
    }

    public final static String getPluralString(final Context context, int pluralInt, int number) {
        // number both selects the plural form and fills the format argument.
        return context.getResources().getQuantityString(pluralInt, number, number);
    }

    public static boolean isMarshmallowOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static Uri getAlbumArtUri(long albumId) {
        return ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"),
                albumId);
    }

    public static boolean canShowAlbumArt() {

        return true;
    }

    public static boolean canPlayMusic() {

        return true;
    }
}
