// Stand-in for Android's media provider (MediaStore, authority "media"), which Robolectric lacks:
// it lists the real photo, video and audio files under one folder, the phone's storage, with the
// columns the screens query and the paths a phone reports (/storage/emulated/0/...).
package com.selvirel.easycast.standin;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Locale;

public class FolderMediaStore extends ContentProvider {

    /** The folder whose files are listed; set it before the provider is created. Null lists nothing. */
    public static File folder;
    /** Where the phone's storage is mounted, as MediaStore reports paths. */
    static final String STORAGE = "/storage/emulated/0";

    private static final String COLUMNS = "_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, title TEXT, "
            + "mime_type TEXT, bucket_id TEXT, bucket_display_name TEXT, date_added INTEGER, date_modified INTEGER, "
            + "datetaken INTEGER, _size INTEGER, duration INTEGER, resolution TEXT, width INTEGER, height INTEGER, "
            + "album TEXT, album_id INTEGER, artist TEXT";

    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        // The database lives in memory and is filled once here, so files added to the folder later
        // never appear, unlike MediaStore, which picks up new media.
        db = SQLiteDatabase.create(null);
        for (String table : new String[]{"images", "video", "audio"}) {
            db.execSQL("CREATE TABLE " + table + " (" + COLUMNS + ")");
        }
        if (folder != null) {
            scan(folder);
        }
        return true;
    }

    private void scan(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                scan(file);
            } else {
                add(file);
            }
        }
    }

    private void add(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String ext = dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
        String table;
        String mime;
        if (ext.matches("jpe?g|png|gif|webp|bmp")) {
            table = "images";
            mime = "image/" + (ext.equals("jpg") ? "jpeg" : ext);
        } else if (ext.matches("mp4|m4v|3gp|webm|mkv")) {
            table = "video";
            mime = "video/" + (ext.equals("m4v") ? "mp4" : ext);
        } else if (ext.matches("mp3|m4a|aac|wav|ogg|flac")) {
            table = "audio";
            mime = "audio/" + (ext.equals("mp3") ? "mpeg" : ext);
        } else {
            return;
        }
        File parent = file.getParentFile();
        String path = STORAGE + file.getAbsolutePath().substring(folder.getAbsolutePath().length());
        String title = dot < 0 ? name : name.substring(0, dot);
        ContentValues row = new ContentValues();
        row.put("_data", path);
        row.put("_display_name", name);
        row.put("title", title);
        row.put("mime_type", mime);
        // MediaStore's bucket id is the hash of the lower-cased folder path
        row.put("bucket_id", String.valueOf(path.substring(0, path.lastIndexOf('/')).toLowerCase(Locale.ROOT).hashCode()));
        row.put("bucket_display_name", parent.getName());
        // date_added takes the file's modified time, whereas MediaStore records when it indexed
        // the file.
        row.put("date_added", file.lastModified() / 1000);
        row.put("date_modified", file.lastModified() / 1000);
        row.put("datetaken", file.lastModified());
        row.put("_size", file.length());
        if (table.equals("audio")) {
            // files of one folder form one album, the folder's name; the artist is unknown
            row.put("album", parent.getName());
            row.put("album_id", Math.abs((long) path.substring(0, path.lastIndexOf('/')).hashCode()));
            row.put("artist", "<unknown>");
        }
        // Only MP4 videos get a duration and picture size; MediaStore also fills these for images,
        // audio and other video formats.
        if (table.equals("video") && mime.equals("video/mp4")) {
            readMp4(file, row);
        }
        db.insert(table, null, row);
    }

    /** Reads the duration (mvhd) and the picture size (the first tkhd with one) of an MP4 file. */
    private static void readMp4(File file, ContentValues row) {
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            readBoxes(in, 0, in.length(), row);
        } catch (IOException e) {
            // an unreadable file keeps no duration, as MediaStore leaves it empty
        }
    }

    private static void readBoxes(RandomAccessFile in, long start, long end, ContentValues row) throws IOException {
        long pos = start;
        while (pos + 8 <= end) {
            in.seek(pos);
            long size = in.readInt() & 0xffffffffL;
            String type = new String(new byte[]{in.readByte(), in.readByte(), in.readByte(), in.readByte()}, "US-ASCII");
            long header = 8;
            if (size == 1) {
                size = in.readLong();
                header = 16;
            } else if (size == 0) {
                size = end - pos;
            }
            if (size < header) {
                return;
            }
            if (type.equals("moov") || type.equals("trak")) {
                readBoxes(in, pos + header, pos + size, row);
            } else if (type.equals("mvhd")) {
                int version = in.readUnsignedByte();
                in.skipBytes(3 + (version == 1 ? 16 : 8));
                long timescale = in.readInt() & 0xffffffffL;
                long duration = version == 1 ? in.readLong() : in.readInt() & 0xffffffffL;
                if (timescale > 0) {
                    row.put("duration", duration * 1000 / timescale);
                }
            } else if (type.equals("tkhd") && !row.containsKey("width")) {
                int version = in.readUnsignedByte();
                // flags, times, track id, reserved, duration, reserved, layer, group, volume, reserved, matrix
                in.skipBytes(3 + (version == 1 ? 32 : 20) + 8 + 8 + 36);
                int width = in.readInt() >>> 16;
                int height = in.readInt() >>> 16;
                if (width > 0 && height > 0) {
                    row.put("width", width);
                    row.put("height", height);
                    row.put("resolution", width + "x" + height);
                }
            }
            pos += size;
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // content://media/external/{images,video,audio}/media
        String table = uri.getPathSegments().size() > 1 ? uri.getPathSegments().get(1) : "";
        // A row URI such as .../images/media/5 still queries the whole images table, because the
        // id segment is ignored; MediaStore would return only that row.
        if (!table.equals("images") && !table.equals("video") && !table.equals("audio")) {
            return null;
        }
        return db.query(table, projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        // MediaStore answers with the MIME type of the collection or item, but this provider gives
        // null.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // MediaStore lets apps add, change and remove media; here insert, delete and update all
        // throw.
        throw new UnsupportedOperationException("the media folder is read only");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("the media folder is read only");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("the media folder is read only");
    }
}
