/*
 * Lists device videos and their folders from MediaStore, and copies video files between shared
 * DCIM folders and an app-private recycle-bin directory. The query methods read columns by
 * position from a fixed projection, sort newest-modified first, and turn raw values into display
 * strings with formatDuration, formatDate, formatShortDate and formatSize; getFolders also calls
 * getFolderSize for each bucket. The three copy methods are static, take a Context and swallow
 * every exception, so the caller gets no signal when a copy fails. The two static folder names are
 * read at each call, so changing them redirects later copies.
 */
package seldatix.video;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.selvirel.easycast.appcontent.model.cast_ModelFolder;
import com.selvirel.easycast.appcontent.model.cast_ModelVideo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class VideoFileManager {
    /**
     * Supplies the content resolver for the instance query methods.
     */
    public Context context;
    public static String restoredFolderName = "RestoredVideo";
    public static String recycleBinName = "RecycleBin";

    public VideoFileManager(Context context) {
        this.context = context;
    }


    public static void copyToGallery(Context ctx, String srcPath, String srcFile) {
        try {
            // The target is DCIM/<restoredFolderName>/Status Saver/<srcFile>. The same path string
            // is built again for the output stream and for the scan request, so all three must
            // change together.
            File mainDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/" + restoredFolderName + "/Status Saver");
            if (!mainDirectory.mkdirs()) {
                mainDirectory.mkdirs();
            }
            // Any exception here, such as a missing source file, ends the method silently.
            FileInputStream inputStream = new FileInputStream(srcPath);
            FileOutputStream outputStream = new FileOutputStream(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + "/" + restoredFolderName + "/Status Saver/" + srcFile);

            // The scan request is issued before any bytes are copied, and its listener does
            // nothing.
            MediaScannerConnection.scanFile(ctx, new String[]{Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + "/" + restoredFolderName + "/Status Saver/" + srcFile}, null, new MediaScannerConnection.OnScanCompletedListener() {
                @Override
                public void onScanCompleted(String s, Uri uri) {
                }
            });

            int read;
            byte[] bytes = new byte[1024];

            // The loop copies in 1024-byte chunks and writes only the count read, so the last
            // partial chunk is not padded.
            while ((read = inputStream.read(bytes)) != -1) {
                outputStream.write(bytes, 0, read);
            }

            inputStream.close();
            outputStream.flush();
            outputStream.close();

        } catch (Exception e) {

        }
    }

    public static String formatDuration(String s) {
        try {
            int VideoDuration = Integer.parseInt(s);
            // For s="125000" this gives minutes 2 - 0 = 2 and seconds 125 - 120 = 5, so "02:05".
            // MINUTES.toMinutes returns its argument unchanged.
            String hms = String.format("%02d:%02d", TimeUnit.MINUTES.toMinutes(TimeUnit.MILLISECONDS.toMinutes(VideoDuration) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(VideoDuration))), TimeUnit.MILLISECONDS.toSeconds(VideoDuration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(VideoDuration)));
            int Hours = (int) TimeUnit.MILLISECONDS.toHours((long) (VideoDuration));
            // At one hour or more the string is rebuilt with hours. For example, "3725000" gives 1
            // h, 62-60 = 2 min and 3725-3720 = 5 s, so "01:02:05".
            if (Hours >= 1) {
                hms = String.format("%02d:%02d:%02d", (long) Hours, TimeUnit.MILLISECONDS.toMinutes((long) VideoDuration) - TimeUnit.HOURS.toMinutes((long) Hours), TimeUnit.MILLISECONDS.toSeconds((long) VideoDuration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) VideoDuration)));
            }
            return hms;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static void moveToRecycleBin(Context ctx, String srcPath, String srcFile) {
        try {
            ContextWrapper wrapper = new ContextWrapper(ctx);
            // getDir returns an app-private directory and creates it if needed, so recycled files
            // sit outside the shared DCIM folders.
            File directory = wrapper.getDir(recycleBinName, Context.MODE_PRIVATE);
            if (!directory.mkdirs()) {
                directory.mkdirs();
            }
            File mypath = new File(directory, srcFile);
            FileInputStream inputStream = new FileInputStream(srcPath);
            FileOutputStream outputStream = new FileOutputStream(mypath);

            MediaScannerConnection.scanFile(ctx, new String[]{mypath.getAbsolutePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                @Override
                public void onScanCompleted(String s, Uri uri) {
                }
            });

            int read;
            byte[] bytes = new byte[1024];

            while ((read = inputStream.read(bytes)) != -1) {
                outputStream.write(bytes, 0, read);
            }

            inputStream.close();
            outputStream.flush();
            outputStream.close();
            // The source is deleted only after the copy finishes without an exception. Any earlier
            // failure jumps to the catch and leaves the source in place.
            new File(srcPath).delete();

        } catch (Exception e) {

        }
    }

    public static void restoreFromRecycleBin(Context ctx, String srcPath, String srcFile) {
        try {
            // Restored files go directly into DCIM/<restoredFolderName>, not into the Status Saver
            // subfolder that copyToGallery uses.
            File path = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), restoredFolderName);
            if (!path.mkdirs()) {
                path.mkdirs();
            }
            FileInputStream inputStream = new FileInputStream(srcPath);
            FileOutputStream outputStream = new FileOutputStream(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + "/" + restoredFolderName + "/" + srcFile);

            MediaScannerConnection.scanFile(ctx, new String[]{Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + "/" + restoredFolderName + "/" + srcFile}, null, new MediaScannerConnection.OnScanCompletedListener() {
                @Override
                public void onScanCompleted(String s, Uri uri) {
                }
            });

            int read;
            byte[] bytes = new byte[1024];

            while ((read = inputStream.read(bytes)) != -1) {
                outputStream.write(bytes, 0, read);
            }

            inputStream.close();
            outputStream.flush();
            outputStream.close();
            // As in moveToRecycleBin, the recycle-bin copy is removed only after a complete copy.
            new File(srcPath).delete();

        } catch (Exception e) {

        }
    }


    public static void shareVideo(Context ctx, String title, String path) {
        try {
            // Sharing waits for the scan, so the chooser gets the content Uri that the scanner
            // reports. On this path the subject is the scanned path and title is not used.
            MediaScannerConnection.scanFile(ctx, new String[]{path}, null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                            Intent shareIntent = new Intent(Intent.ACTION_SEND);
                            shareIntent.setType("video/*");
                            shareIntent.putExtra(Intent.EXTRA_SUBJECT, path);
                            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            ctx.startActivity(Intent.createChooser(shareIntent, "share via:"));
                        }
                    });
        } catch (Exception e) {

            // This runs only if scanFile itself throws. It falls back to the raw path parsed as a
            // Uri and uses title as the subject.
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("video/*");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, title);
            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            ctx.startActivity(Intent.createChooser(shareIntent, "share via:"));
        }
    }

    /**
     * Takes seconds since the epoch as a string, the unit DATE_MODIFIED holds. It formats as year,
     * abbreviated month name and day in the default time zone and locale.
     */
    public final String formatDate(String dateMilli) {
        long dv = Long.parseLong(dateMilli) * 1000;// its need to be in milisecond
        Date df = new java.util.Date(dv);
        String vv = new SimpleDateFormat("yyyy-MMM-dd").format(df);
        return vv;
    }

    /**
     * Takes the same seconds input as formatDate but shows only the day and the abbreviated month.
     */
    public final String formatShortDate(String dateMilli) {
        long dv = Long.parseLong(dateMilli) * 1000;// its need to be in milisecond
        Date df = new java.util.Date(dv);
        String vv = new SimpleDateFormat("dd MMM").format(df);
        return vv;
    }


    public List<cast_ModelVideo> getVideos() {
        List<cast_ModelVideo> modelVideos;
        // Cursor columns are read by index below, so the order of this array fixes what indexes
        // 0-7 mean.
        String[] projection = {MediaStore.Video.Media._ID, MediaStore.Video.Media.TITLE, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DATA, MediaStore.Video.Media.DATE_MODIFIED, MediaStore.Video.Media.DURATION, MediaStore.Video.Media.RESOLUTION, MediaStore.Video.Media.SIZE};
        Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Video.Media.DATE_MODIFIED + " DESC");
        modelVideos = new ArrayList<>();
        modelVideos.clear();
        if (cursor == null) return modelVideos;
        while (cursor.moveToNext()) {
            cast_ModelVideo modelVideo = new cast_ModelVideo();
            modelVideo.setId(cursor.getString(0));
            modelVideo.setTitle(cursor.getString(1));
            modelVideo.setDisplayName(cursor.getString(2));
            modelVideo.setData(cursor.getString(3));
            modelVideo.setDuartion(formatDuration(cursor.getString(5)));
            modelVideo.setResolution(cursor.getString(6));
            // A missing modification time falls back to the current time and uses the long
            // formatDate pattern; a present time uses the short pattern.
            if (cursor.getString(4) == null) {
                modelVideo.setDate(formatDate(String.valueOf(System.currentTimeMillis() / 1000)));
            } else {
                modelVideo.setDate(formatShortDate(cursor.getString(4)));
            }
            // Only rows with a non-null SIZE are added to the list. A row with a null size is
            // built and then dropped.
            if (cursor.getString(7) == null) {
                modelVideo.setSize(formatSize((0) + ""));
            } else {
                modelVideo.setSize(formatSize(cursor.getString(7)));
                modelVideos.add(modelVideo);
            }
        }
        cursor.close();
        return modelVideos;
    }

    /**
     * Uses the same row mapping as getVideos, limited to one MediaStore bucket through the
     * BUCKET_ID selection argument.
     */
    public List<cast_ModelVideo> getVideosInFolder(String Bid) {
        List<cast_ModelVideo> modelVideos;
        String[] projection = {MediaStore.Video.Media._ID, MediaStore.Video.Media.TITLE, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DATA, MediaStore.Video.Media.DATE_MODIFIED, MediaStore.Video.Media.DURATION, MediaStore.Video.Media.RESOLUTION, MediaStore.Video.Media.SIZE};
        Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, MediaStore.Video.Media.BUCKET_ID + " =?", new String[]{Bid}, MediaStore.Video.Media.DATE_MODIFIED + " DESC");
        modelVideos = new ArrayList<>();
        modelVideos.clear();
        if (cursor == null) return modelVideos;
        while (cursor.moveToNext()) {
            cast_ModelVideo modelVideo = new cast_ModelVideo();
            modelVideo.setId(cursor.getString(0));
            modelVideo.setTitle(cursor.getString(1));
            modelVideo.setDisplayName(cursor.getString(2));
            modelVideo.setData(cursor.getString(3));
            modelVideo.setDuartion(formatDuration(cursor.getString(5)));
            modelVideo.setResolution(cursor.getString(6));
            if (cursor.getString(4) == null) {
                modelVideo.setDate(formatDate(String.valueOf(System.currentTimeMillis() / 1000)));
            } else {
                modelVideo.setDate(formatShortDate(cursor.getString(4)));
            }
            if (cursor.getString(7) == null) {
                modelVideo.setSize(formatSize((0) + ""));
            } else {
                modelVideo.setSize(formatSize(cursor.getString(7)));
                modelVideos.add(modelVideo);
            }
        }
        cursor.close();
        return modelVideos;
    }

    /**
     * The input is a byte count, divided by 1024 until it is under 1024 or GB is reached, and
     * FLOOR keeps at most two decimals without rounding up. For example, "1536" gives "1.5 KB",
     * and "5000000" gives 4882.81 KB and then "4.76 MB". A count of 0 gives "0 KB".
     */
    public final String formatSize(String size) {
        DecimalFormat df = new DecimalFormat("#.##");
        df.setRoundingMode(RoundingMode.FLOOR);
        double ms = Double.parseDouble(size) / 1024;
        if (!(ms < 1024)) {
            ms = ms / 1024;
            if (!(ms < 1024)) {
                ms = ms / 1024;
                return df.format(ms) + " GB";
            } else {
                return df.format(ms) + " MB";
            }
        } else {
            return df.format(ms) + " KB";
        }

    }

    /**
     * Sums SIZE over the bucket's videos and returns the byte count as a string for formatSize,
     * counting null sizes as zero.
     */
    public String getFolderSize(String Bid) {
        long totalSize = 0;
        String[] projection = {MediaStore.Video.Media.SIZE};
        Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, MediaStore.Video.Media.BUCKET_ID + " =?", new String[]{Bid}, MediaStore.Video.Media.DATE_MODIFIED + " DESC");
        while (cursor.moveToNext()) {
            if (cursor.getString(0) == null) {
                totalSize = totalSize + 0;
            } else {
                totalSize = totalSize + Long.valueOf(cursor.getString(0));
            }
        }
        cursor.close();
        return String.valueOf(totalSize);
    }

    public ArrayList<cast_ModelFolder> getFolders() {

        try {
            List<String> BucketIds;
            // The first pass collects distinct bucket ids; the LinkedHashSet drops repeats and
            // keeps first-seen order.
            Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Video.Media.BUCKET_ID}, null, null, null);
            if (cursor == null) return new ArrayList<>();
            LinkedHashSet<String> set = new LinkedHashSet<>();
            set.clear();
            while (cursor.moveToNext()) {
                String currentId = cursor.getString(0);
                set.add(currentId);
            }
            cursor.close();
            BucketIds = new ArrayList<>(set);

            String[] projection = {MediaStore.Video.Media.BUCKET_DISPLAY_NAME, MediaStore.Video.Media.DATA, MediaStore.Video.Media.BUCKET_ID, MediaStore.Video.Media.DATE_MODIFIED, MediaStore.Video.Media.SIZE};
            ArrayList<cast_ModelFolder> allFolders = new ArrayList<>();
            allFolders.clear();
            for (int i = 0; i < BucketIds.size(); i++) {
                Cursor cursor1 = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, MediaStore.Video.Media.BUCKET_ID + " =?", new String[]{BucketIds.get(i)}, MediaStore.Video.Media.DATE_MODIFIED + " DESC");
                // Only the first, newest-modified row of each bucket is used, because the loop
                // breaks after it. The folder's data path and date therefore come from its latest
                // video, while getCount covers all of its rows.
                while (cursor1.moveToNext()) {
                    cast_ModelFolder modelFolder = new cast_ModelFolder();
                    modelFolder.setBucket(cursor1.getString(0));
                    modelFolder.setData(cursor1.getString(1));
                    modelFolder.setBid(cursor1.getString(2));
                    modelFolder.setVideoCount(cursor1.getCount() + "");
                    if (cursor1.getString(3) == null) {
                        modelFolder.setDate(formatDate(String.valueOf(System.currentTimeMillis() / 1000)));
                    } else {
                        modelFolder.setDate(formatDate((cursor1.getString(3))));
                    }
                    modelFolder.setSize(formatSize(getFolderSize(cursor1.getString(2))));
                    // getFolderSize runs its own query again here. Folders whose total floors to
                    // "0 KB", that is 10 bytes or less, are left out.
                    if (!formatSize(getFolderSize(cursor1.getString(2))).equals("0 KB")) {
                        allFolders.add(modelFolder);
                    }
                    break;
                }
                cursor1.close();
            }
            return allFolders;
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception prints its trace and returns null, unlike the empty list returned when
            // the first cursor is null, so callers meet both results.
            return null;
        }

    }
}
