/*
 * Drives the recent-items screen against the shared Room database. seed() empties the tables and
 * inserts two items with different dates. The single test then opens the activity and checks
 * ordering, refresh, casting an item again and clearing. AsyncTask work runs inline on the calling
 * thread, and idle() drains the main looper so posted UI updates land before each assertion.
 * name() forces a layout so RecyclerView rows exist as child views before they are read.
 */
package com.selvirel.easycast.appcontent.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.selvirel.easycast.R;
import com.selvirel.easycast.appcontent.mydatabase.AppDatabase;
import com.selvirel.easycast.appcontent.mydatabase.DatabaseClient;
import com.selvirel.easycast.appcontent.mydatabase.DatabaseClientTest;
import com.selvirel.easycast.appcontent.mydatabase.ItemList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/**
 * The recently cast items: newest first, refresh, cast again, clear all.
 */
@RunWith(RobolectricTestRunner.class)
public class RecentActivityTest {
    AppDatabase db;

    @Before
    public void seed() {
        // Runs AsyncTask bodies synchronously, so database reads and writes started by the
        // activity finish before the test goes on; without this their results would arrive later
        // from a background executor.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        db = DatabaseClient.getInstance(RuntimeEnvironment.getApplication()).getAppDatabase();
        // The database client is a process-wide singleton, so rows from earlier tests would
        // otherwise leak into the counts asserted below.
        DatabaseClientTest.clear(db);
        // Dates are text in year-month-day hour:minute:second form, so a later date sorts higher;
        // here "new video" (June) comes before "old song" (January).
        add("old song", "Audio", "/storage/emulated/0/Music/old.mp3", "2024-01-01 10:00:00");
        add("new video", "Video", "/storage/emulated/0/Movies/new.mp4", "2024-06-01 10:00:00");
    }

    void add(String name, String type, String path, String date) {
        ItemList item = new ItemList();
        item.setItemName(name);
        item.setItemType(type);
        item.setItemPath(path);
        item.setItemDate(date);
        db.itemListDao().insert(item);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Without measure and layout at a fixed 1080 by 1920 size the RecyclerView has no child views
     * and getChildAt returns null. position is a child index, which matches the adapter position
     * only because every row fits on screen.
     */
    static String name(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.getChildAt(position).findViewById(R.id.tvName)).getText().toString();
    }

    @Test
    public void recentListRefreshCastAndClearAll() {
        cast_RecentActivity recent = Robolectric.buildActivity(cast_RecentActivity.class).setup().get();
        idle();
        RecyclerView list = recent.findViewById(R.id.allTablesName);
        // Both seeded rows are shown, with the June item at the top.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("new video", name(list, 0));

        // an item cast elsewhere shows after refresh
        add("newest photo", "Photo", "/storage/emulated/0/DCIM/p.jpg", "2024-07-01 10:00:00");
        // The newly inserted row appears only once refresh reloads the list, and its July date
        // puts it first.
        recent.findViewById(R.id.imgRefresh).performClick();
        idle();
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("newest photo", name(list, 0));

        // tapping an item casts it again
        list.getChildAt(1).performClick();
        // After the refresh, row 1 is "new video"; tapping it starts a service whose class name
        // ends with media_WebService.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()
                .getComponent().getClassName().endsWith("media_WebService"));

        // clear all, confirmed
        recent.findViewById(R.id.imgClearAllRecents).performClick();
        // The clear button opens a confirmation dialog, and the rows stay until its positive
        // button is clicked and the looper is idled.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, db.itemListDao().getAll().size());
        assertEquals(View.VISIBLE, recent.findViewById(R.id.relNoData).getVisibility());

        // nothing left to clear
        recent.findViewById(R.id.imgClearAllRecents).performClick();
        // A second clear on the empty list reports by toast that there is nothing to clear.
        assertEquals("No recents to clear!", ShadowToast.getTextOfLatestToast());
    }
}
