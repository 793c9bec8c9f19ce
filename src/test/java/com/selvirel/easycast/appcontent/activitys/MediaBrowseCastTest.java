/*
 * Casts real files that the app lists through FolderMediaStore. setUp resets the shared static
 * cast state and writes files with chosen sizes and modification times. register() makes a folder
 * both the external storage and the provider's folder. connectTv() opens the hub and starts a
 * session with CastReceiver.TV. Each test browses a folder list and a detail screen, taps an item,
 * and then assertCast checks that media_WebService was started and that the TV was given a URL
 * ending in the file's path.
 */
package com.selvirel.easycast.appcontent.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selvirel.easycast.R;
import com.selvirel.easycast.appcontent.activitys.Audio.cast_AlbumDetailsActivity;
import com.selvirel.easycast.appcontent.activitys.Photos.cast_PhotoFolderActivity;
import com.selvirel.easycast.appcontent.activitys.Photos.cast_Specific_photo_Album_Activity;
import com.selvirel.easycast.appcontent.activitys.Video.cast_ActivityPlayerMain;
import com.selvirel.easycast.appcontent.activitys.Video.cast_ActivityVideoList;
import com.selvirel.easycast.appcontent.realcast.media_WebService;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import seldatix.cast.CastManager;
import seldatix.cast.CastReceiver;

import com.selvirel.easycast.standin.FolderMediaStore;

/**
 * Browses a folder of real files through the stand-in MediaStore provider, as the start command
 * does, with the hub connected to the TV stand-in, and taps an item: the file is served
 * (media_WebService) and the TV is asked to load it.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaBrowseCastTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    File media;

    @Before
    public void setUp() throws IOException {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // These statics would otherwise keep a session or content from an earlier test.
        CastManager.instance = null;
        cast_AllFunctionActivity.castSession = null;
        CastReceiver.TV.contentId = null;
        media = folder.newFolder("media");
        // Arguments are the path, the modification time in seconds and the size in bytes. one.jpg
        // is newer than two.jpg, and Trip is a second photo folder. clip.mp4's 2048 bytes are
        // expected to show as "2 KB", and the two songs share the folder Music/Blue. notes.txt
        // appears in no list.
        file("Camera/one.jpg", 3000, 10);
        file("Camera/two.jpg", 1000, 10);
        file("Trip/three.png", 2000, 10);
        file("Movies/clip.mp4", 1000, 2048);
        file("Music/Blue/b song.mp3", 1000, 10);
        file("Music/Blue/a song.mp3", 1000, 10);
        file("notes.txt", 1000, 10);
    }

    @After
    public void tearDown() {
        // Clears the static folder so that later tests start without media.
        FolderMediaStore.folder = null;
    }

    void file(String path, long modified, int size) throws IOException {
        File f = new File(media, path);
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[size]);
        }
        // setLastModified takes milliseconds, which is why the seconds are multiplied by 1000.
        f.setLastModified(modified * 1000);
    }

    void connectTv() {
        cast_AllFunctionActivity hub = open(cast_AllFunctionActivity.class, null);
        // Starts a session with the TV on the hub's CastManager, so later taps cast to it.
        CastManager.getInstance(hub).getSessionManager().startSession(CastReceiver.TV);
    }

    /** The folder is the phone's storage, as in the start command. */
    void register(File dir) {
        ShadowEnvironment.setExternalStorageDirectory(dir.toPath());
        FolderMediaStore.folder = dir;
        Robolectric.setupContentProvider(FolderMediaStore.class, "media");
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Lays the list out and taps its row (or the row's child view with the given id). */
    static void tap(RecyclerView list, int position, int childId) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // findViewHolderForAdapterPosition returns a holder only for rows that the layout above
        // created.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (childId == 0 ? row : row.findViewById(childId)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    void assertCast(Activity activity, String path) {
        assertEquals(media_WebService.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());
        // The message is the content id, so a failure shows the URL that was actually sent. For
        // example, tapping two.jpg must give a URL ending in ":8080/Camera/two.jpg".
        assertTrue(CastReceiver.TV.contentId, CastReceiver.TV.contentId.endsWith(":8080/" + path));
    }

    @Test
    public void photosAreGroupedByFolderNewestFirstAndATappedPhotoIsCast() {
        register(media);
        connectTv();
        cast_PhotoFolderActivity folders = open(cast_PhotoFolderActivity.class, null);
        RecyclerView list = folders.findViewById(R.id.album_recyclerview);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Camera", cast_PhotoFolderActivity.photoFolders.get(0).getImg_folderName());
        // Newest first puts one.jpg at the head of Camera. Its path is expected under
        // /storage/emulated/0, not under the temporary folder.
        assertEquals("/storage/emulated/0/Camera/one.jpg", cast_PhotoFolderActivity.photoFolders.get(0).getPhoto_path().get(0));
        // a refresh at once groups the same folders again
        folders.findViewById(R.id.imgRefresh).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, cast_PhotoFolderActivity.photoFolders.size());

        tap(list, 0, 0);
        cast_Specific_photo_Album_Activity album = open(cast_Specific_photo_Album_Activity.class, next(folders, cast_Specific_photo_Album_Activity.class));
        RecyclerView grid = album.findViewById(R.id.album_view_Recv);
        assertEquals(2, grid.getAdapter().getItemCount());
        // Position 1 is two.jpg, the older photo, and the tap goes to the row's child
        // specific_album_layout.
        tap(grid, 1, R.id.specific_album_layout);
        assertCast(album, "Camera/two.jpg");
    }

    @Test
    public void videosAreGroupedByFolderWithSizeAndATappedVideoIsCast() {
        register(media);
        connectTv();
        cast_ActivityPlayerMain folders = open(cast_ActivityPlayerMain.class, null);
        RecyclerView list = folders.findViewById(R.id.rvFolderList);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Movies", cast_ActivityPlayerMain.folderAdapter.getItem(0).getBucket());
        assertEquals("2 KB", cast_ActivityPlayerMain.folderAdapter.getItem(0).getSize());

        tap(list, 0, 0);
        cast_ActivityVideoList videos = open(cast_ActivityVideoList.class, next(folders, cast_ActivityVideoList.class));
        RecyclerView rows = videos.findViewById(R.id.rvFolderList);
        // The title is the file name without its extension.
        assertEquals("clip", videos.videoList.get(0).getTitle());
        tap(rows, 0, R.id.cardView);
        assertCast(videos, "Movies/clip.mp4");
    }

    @Test
    public void songsAreGroupedIntoAlbumsInTitleOrderAndATappedSongIsCast() {
        register(media);
        connectTv();
        cast_AudioAlbumActivity albums = open(cast_AudioAlbumActivity.class, null);
        assertEquals(1, albums.albumAdapter.getItemCount());
        // Both songs in Music/Blue form one album with a song count of 2.
        assertEquals(2, albums.albumAdapter.getItem(0).songCount);

        tap(albums.albumRecycler, 0, 0);
        cast_AlbumDetailsActivity details = open(cast_AlbumDetailsActivity.class, next(albums, cast_AlbumDetailsActivity.class));
        assertEquals("a song", details.songsAdapter.getItem(0).title);
        // In title order "a song" comes first, so position 1 is "b song.mp3".
        tap(details.recyclerAlbumSongs, 1, 0);
        assertCast(details, "Music/Blue/b song.mp3");
    }

    @Test
    public void withNoMediaProviderOrAnEmptyFolderTheScreensShowTheirEmptyState() {
        // Before register() runs, no media provider is set up, so both screens show
        // no_data_fround.
        cast_ActivityPlayerMain videos = open(cast_ActivityPlayerMain.class, null);
        assertEquals(View.VISIBLE, videos.findViewById(R.id.no_data_fround).getVisibility());
        cast_AudioAlbumActivity albums = open(cast_AudioAlbumActivity.class, null);
        assertEquals(View.VISIBLE, albums.findViewById(R.id.no_data_fround).getVisibility());

        // The folder "empty" is never created, so the provider finds no photos at all.
        register(folder.getRoot().toPath().resolve("empty").toFile());
        cast_PhotoFolderActivity photos = open(cast_PhotoFolderActivity.class, null);
        assertEquals(0, cast_PhotoFolderActivity.photoFolders.size());
        // With no folders found, the photo list is never given an adapter.
        assertEquals(null, ((RecyclerView) photos.findViewById(R.id.album_recyclerview)).getAdapter());
    }
}
