/*
 * Drives the playlist screens against a seeded app database. seed() makes AsyncTask work run
 * inline, clears the database and inserts two playlists and two songs for Rock, so the counts are
 * known. row() lays a RecyclerView out and finds a row by its text. The main test follows one
 * path: open the list, open Rock, cast a song, remove it from the playlist, delete Rock, then
 * recreate the list screen to show that the changes reached the database.
 */
package com.selvirel.easycast.appcontent.activitys.Audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvirel.easycast.R;
import com.selvirel.easycast.appcontent.mydatabase.AppDatabase;
import com.selvirel.easycast.appcontent.mydatabase.DatabaseClient;
import com.selvirel.easycast.appcontent.mydatabase.DatabaseClientTest;
import com.selvirel.easycast.appcontent.mydatabase.PlayList;
import com.selvirel.easycast.appcontent.mydatabase.SongsList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.List;

import seldatix.adapters.DeleteSongMenuListener;
import seldatix.adapters.SongOptionsClickListener;

/**
 * The playlist list and one playlist's songs, driven as a user taps them.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayListScreensTest {
    AppDatabase db;
    PlayList rock;

    @Before
    public void seed() {
        // Running AsyncTask work on the calling thread makes the database loads finish before
        // idle() returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        db = DatabaseClient.getInstance(RuntimeEnvironment.getApplication()).getAppDatabase();
        DatabaseClientTest.clear(db);
        for (String name : new String[]{"Rock", "Jazz"}) {
            PlayList p = new PlayList();
            p.setPlaylistName(name);
            db.playListDao().insert(p);
        }
        // Takes the first row returned by getAll() as Rock; everything after this relies on Rock
        // coming back first.
        rock = db.playListDao().getAll().get(0);
        // One audio path and one video path. The test expects the audio row's title to show its
        // file name "a.mp3" and the video row's title to show "v".
        addSong("a", "/storage/emulated/0/Music/a.mp3");
        addSong("v", "/storage/emulated/0/Movies/v.mp4");
    }

    void addSong(String name, String path) {
        SongsList s = new SongsList();
        s.setSongsName(name);
        s.setSongsPath(path);
        s.setArtistName("artist");
        s.setPlayListId(rock.getId());
        s.setPlaylistName(rock.getPlaylistName());
        db.songsListDao().insert(s);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the list out and returns the row whose text view shows text. */
    static View row(RecyclerView list, int textId, String text) {
        // Without measure and layout, the RecyclerView creates no child rows. Only rows that fit
        // in 1920 pixels can be found, and each row must contain the textId view or the cast
        // fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (text.equals(((TextView) child.findViewById(textId)).getText().toString())) return child;
        }
        throw new AssertionError("no row " + text);
    }

    @Test
    public void listOpenCastRemoveSongDeletePlaylist() {
        ActivityController<cast_AllPlayListActivity> all = Robolectric.buildActivity(cast_AllPlayListActivity.class).setup();
        idle();
        RecyclerView playlists = all.get().findViewById(R.id.allTablesName);
        assertEquals(2, playlists.getAdapter().getItemCount());

        // open Rock
        row(playlists, R.id.txtTv, "Rock").performClick();
        idle();
        Intent open = shadowOf(all.get()).getNextStartedActivity();
        assertEquals(cast_InsidePlayListActivity.class.getName(), open.getComponent().getClassName());
        // The extra "plid" carries the playlist's database id to the next screen.
        assertEquals(rock.getId(), open.getIntExtra("plid", -1));

        ActivityController<cast_InsidePlayListActivity> inside = Robolectric.buildActivity(cast_InsidePlayListActivity.class, open).setup();
        idle();
        RecyclerView songs = inside.get().findViewById(R.id.allTablesName);
        assertEquals("Rock", ((TextView) inside.get().findViewById(R.id.name_text)).getText().toString());
        assertEquals(2, songs.getAdapter().getItemCount());
        row(songs, R.id.lblSongTitle, "v");

        // cast a song: the local web service is started
        row(songs, R.id.lblSongTitle, "a.mp3").performClick();
        // Tapping a song does not open a screen; it starts the media_WebService service.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertTrue(service.getComponent().getClassName().endsWith("media_WebService"));

        // remove it through its row menu
        View menu = row(songs, R.id.lblSongTitle, "a.mp3").findViewById(R.id.optionMenu);
        menu.performClick();
        // The row's click listener is taken as a SongOptionsClickListener and wrapped in
        // DeleteSongMenuListener. That wrapper gets the delete item directly, without going
        // through the shown menu; true means it handled the item.
        SongOptionsClickListener options = (SongOptionsClickListener) shadowOf(menu).getOnClickListener();
        assertTrue(new DeleteSongMenuListener(options).onMenuItemClick(new RoboMenuItem(R.id.delete_in_plalist)));
        idle();
        assertEquals(1, songs.getAdapter().getItemCount());
        // Both the adapter and the database now have one song left for Rock.
        assertEquals(1, db.songsListDao().getPlayListWise(rock.getId()).size());

        // delete Rock through its row menu and the popup's one action
        row(playlists, R.id.txtTv, "Rock").findViewById(R.id.imgDot).performClick();
        // The popup is the newest window, so it is the last view in the list. Its action is
        // reached through the id addToPlayList.
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        windows.get(windows.size() - 1).findViewById(R.id.addToPlayList).performClick();
        idle();
        assertEquals(1, playlists.getAdapter().getItemCount());

        // the data is still there when the screen comes back
        all.recreate();
        idle();
        RecyclerView again = all.get().findViewById(R.id.allTablesName);
        assertEquals(1, again.getAdapter().getItemCount());
        // row() throws if Jazz is missing, so this line checks that the remaining playlist is
        // Jazz.
        row(again, R.id.txtTv, "Jazz");
    }

    @Test
    public void emptyPlaylistShowsNoData() {
        // Clears the database again after seed() so the screen starts with no playlists at all.
        DatabaseClientTest.clear(db);
        cast_AllPlayListActivity all = Robolectric.buildActivity(cast_AllPlayListActivity.class).setup().get();
        idle();
        assertEquals(View.VISIBLE, all.findViewById(R.id.relNoData).getVisibility());
        assertEquals(View.GONE, all.findViewById(R.id.allTablesName).getVisibility());
    }
}
