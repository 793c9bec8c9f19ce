/*
 * Exercises the add-to-playlist bottom sheet of cast_ActivityVideoList against the shared Room
 * database. The test clears the tables and opens the video list for one bucket. It opens the sheet
 * for a file with onAddToPlaylist and uses create() to add playlists through the sheet's create
 * dialog. It then lays out the sheet's playlist list, clicks the row named Rock, and reads the
 * song rows stored under that playlist's id.
 */
package com.selvirel.easycast.appcontent.activitys.Video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvirel.easycast.R;
import com.selvirel.easycast.appcontent.mydatabase.AppDatabase;
import com.selvirel.easycast.appcontent.mydatabase.DatabaseClient;
import com.selvirel.easycast.appcontent.mydatabase.DatabaseClientTest;
import com.selvirel.easycast.appcontent.mydatabase.PlayList;
import com.selvirel.easycast.appcontent.mydatabase.SongsList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.List;

import seldatix.dialog.PlaylistCreateDialog;

/**
 * A video's add-to-playlist sheet: create playlists (an empty name is refused), pick one.
 */
@RunWith(RobolectricTestRunner.class)
public class AddToPlaylistTest {

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the sheet's create dialog, types name and saves; returns the dialog. */
    static PlaylistCreateDialog create(cast_ActivityVideoList screen, String name) {
        // The sheet must already be open, because bottomSheetDialog is read from the activity.
        screen.bottomSheetDialog.findViewById(R.id.add_playList).performClick();
        // The create dialog is found as the most recently shown dialog, so it must be opened just
        // before this lookup.
        PlaylistCreateDialog dialog = (PlaylistCreateDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etPlayListName)).setText(name);
        dialog.findViewById(R.id.saveplaylist).performClick();
        idle();
        return dialog;
    }

    @Test
    public void createTwoPlaylistsRefuseAnEmptyNameAndAddAVideo() {
        // Database work started through AsyncTask runs inline, so the rows exist by the time they
        // are asserted.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        AppDatabase db = DatabaseClient.getInstance(RuntimeEnvironment.getApplication()).getAppDatabase();
        DatabaseClientTest.clear(db);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cast_ActivityVideoList.class)
                .putExtra("name", "Movies").putExtra("Bucket", "1");
        cast_ActivityVideoList screen = Robolectric.buildActivity(cast_ActivityVideoList.class, intent).setup().get();
        idle();

        // Opens the sheet for this path and name; the video is not stored until a playlist is
        // picked.
        screen.onAddToPlaylist("/storage/emulated/0/Movies/v.mp4", "v.mp4", "");
        idle();
        // A name made only of spaces counts as empty: the field shows an error, the dialog stays
        // open and no playlist row is written.
        PlaylistCreateDialog empty = create(screen, "   ");
        assertEquals("Enter Playlist Name", ((EditText) empty.findViewById(R.id.etPlayListName)).getError().toString());
        assertTrue(empty.isShowing());
        assertEquals(0, db.playListDao().getAll().size());
        empty.dismiss();

        // " Rock " is saved and closes the dialog, and the lookup below finds it by the name
        // "Rock".
        assertFalse(create(screen, " Rock ").isShowing());
        create(screen, "Jazz");
        List<PlayList> all = db.playListDao().getAll();
        assertEquals(2, all.size());
        assertTrue(db.playListDao().isDataExist("Rock"));

        // pick Rock in the sheet
        RecyclerView sheetList = screen.playlistRecycler;
        // A fixed measure and layout create the row views so they can be clicked.
        sheetList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        sheetList.layout(0, 0, 1080, 1920);
        assertEquals(2, sheetList.getAdapter().getItemCount());
        // Rows are matched by their shown name because no order of the two playlists is assumed.
        for (int i = 0; i < sheetList.getChildCount(); i++) {
            View row = sheetList.getChildAt(i);
            if (((TextView) row.findViewById(R.id.txt_name)).getText().toString().equals("Rock")) row.performClick();
        }
        // getAll has no assumed order either, so Rock's id is picked by name.
        int rockId = all.get(0).getPlaylistName().equals("Rock") ? all.get(0).getId() : all.get(1).getId();
        List<SongsList> songs = db.songsListDao().getPlayListWise(rockId);
        assertEquals(1, songs.size());
        assertEquals("/storage/emulated/0/Movies/v.mp4", songs.get(0).getSongsPath());
        // Picking a playlist stores exactly one song row with the video's path and closes the
        // sheet.
        assertFalse(screen.bottomSheetDialog.isShowing());
    }
}
