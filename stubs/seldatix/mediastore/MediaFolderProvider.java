// Stand-in for Android's MediaStore provider (authority "media"): lists the files of one folder.
package seldatix.mediastore;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.io.File;
import java.util.Locale;

/**
 * Serves content://media/external/{images,video,audio}/media from the files under the folder in
 * the system property "easycast.media.dir" (none: empty tables). Each file is one row, sorted into
 * a table by its extension; its folder is its bucket (and, for audio, its album).
 */
public class MediaFolderProvider extends ContentProvider {
    public static final String FOLDER_PROPERTY = "easycast.media.dir";
    public SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        for (String table : new String[]{"images", "video", "audio"}) {
            db.execSQL("CREATE TABLE " + table + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _display_name TEXT,"
                    + " title TEXT, _size INTEGER, date_modified INTEGER, datetaken INTEGER, bucket_id TEXT,"
                    + " bucket_display_name TEXT, duration INTEGER, resolution TEXT, album_id INTEGER, album TEXT, artist TEXT)");
        }
        String folder = System.getProperty(FOLDER_PROPERTY);
        if (folder != null && !folder.isEmpty()) {
            addFiles(new File(folder));
        }
        return true;
    }

    public void addFiles(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                addFiles(file);
                continue;
            }
            String name = file.getName();
            int dot = name.lastIndexOf('.');
            String table = tableOf(dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT));
            if (table == null) {
                continue;
            }
            File parent = file.getAbsoluteFile().getParentFile();
            ContentValues row = new ContentValues();
            row.put("_data", file.getAbsolutePath());
            row.put("_display_name", name);
            row.put("title", dot < 0 ? name : name.substring(0, dot));
            row.put("_size", file.length());
            row.put("date_modified", file.lastModified() / 1000);
            row.put("datetaken", file.lastModified());
            row.put("bucket_id", String.valueOf(parent.getPath().toLowerCase(Locale.ROOT).hashCode()));
            row.put("bucket_display_name", parent.getName());
            row.put("album_id", parent.getPath().hashCode() & 0x7fffffffL);
            row.put("album", parent.getName());
            row.put("artist", "<unknown>");
            db.insert(table, null, row);
        }
    }

    public static String tableOf(String extension) {
        switch (extension) {
            case "jpg": case "jpeg": case "png": case "gif": case "webp": case "bmp":
                return "images";
            case "mp4": case "mkv": case "webm": case "3gp": case "avi": case "mov":
                return "video";
            case "mp3": case "m4a": case "aac": case "wav": case "ogg": case "flac":
                return "audio";
            default:
                return null;
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // content://media/external/<table>/media
        return db.query(uri.getPathSegments().get(1), projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
