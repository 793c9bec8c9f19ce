/*
 * Shows the songs stored for one playlist, identified by an id and a name passed in the launching
 * intent. loadSongs queries the database off the main thread for the static playListId. On the
 * main thread it then either shows the empty-state layout or hands the rows to the shared
 * SongsAdapter. The query reruns when the adapter reports a deleted song, when refresh is tapped,
 * after an update screen returns and on every resume. Back navigation goes through an interstitial
 * ad and completes only once that ad is dismissed.
 */
package com.selvirel.easycast.appcontent.activitys.Audio;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvirel.easycast.R;
import com.selvirel.easycast.ads.interfaces.OnAdCallback;
import com.selvirel.easycast.appcontent.mydatabase.AppDatabase;
import com.selvirel.easycast.appcontent.mydatabase.DatabaseClient;
import com.selvirel.easycast.appcontent.mydatabase.SongsList;

import java.util.List;

import seldatix.adapters.SongsAdapter;
import seldatix.base.BaseBindingActivity;
import seldatix.binding.ActivityInsidePlayListBinding;
import androidx.annotation.NonNull;
import seldatix.listener.SafeClickListener;

public class cast_InsidePlayListActivity extends BaseBindingActivity<ActivityInsidePlayListBinding> implements SongsAdapter.SongRemovalListener {

    static public Toolbar toolbar;
    public static final int REQUEST_INSERT = 100;
    public static final int REQUEST_UPDATE = 200;
    public static SongsAdapter playListAdapter;

    /**
     * Static so the background query in loadSongs reads the id set in setupViews; opening another
     * instance of this screen overwrites it for both.
     */
    public static int playListId;
    public static String playListName;
    public RelativeLayout noDataLayout;
    public ImageView refreshButton;
    public AppDatabase database;

    public RecyclerView recyclerView;
    public TextView nameText;
    public ImageView backButton;
    public Bundle extras;

    @SuppressLint("StaticFieldLeak")
    public final void loadSongs() {
        // The query runs in doInBackground, while the visibility and adapter changes happen in
        // onPostExecute on the main thread.
        new AsyncTask<String, Void, List<SongsList>>() {
            @Override
            public List<SongsList> doInBackground(String... strings) {
                return DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                        .songsListDao().getPlayListWise(playListId);
            }

            @Override
            public void onPostExecute(List<SongsList> tableList) {
                // An empty playlist hides the list and shows the empty-state layout; the adapter
                // keeps its previous rows in that case because replaceSongs is not called.
                if (tableList.size() == 0) {
                    noDataLayout.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    noDataLayout.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    playListAdapter.replaceSongs(tableList);
                }
            }
        }.execute();
    }



    @Override
    public void onSongDeleted(final SongsList song) {
        AppDatabase db = DatabaseClient.getInstance(this).getAppDatabase();
        db.songsListDao().delete(song);
        loadSongs();
    }

    @Override
    public void setupBeforeCreate() {

    }

    @Override
    public void setupViews() {
        showBannerAd();
        // The launching intent must carry the extras plname and plid; the id decides which rows
        // loadSongs returns.
        extras = getIntent().getExtras();
        playListName = extras.getString("plname");
        playListId = extras.getInt("plid");

        noDataLayout = findViewById(R.id.relNoData);
        refreshButton = findViewById(R.id.imgRefresh);
        backButton = findViewById(R.id.imgBack);
        nameText = findViewById(R.id.name_text);
        nameText.setText(playListName);
        backButton.setOnClickListener(new SafeClickListener(500) {
            @Override
            public void onSafeClick(View v) {
                onBackPressed();
            }
        });
        refreshButton.setOnClickListener(new SafeClickListener(2000) {
            @Override
            public void onSafeClick(View v) {
                loadSongs();
            }
        });
        database = DatabaseClient.getInstance(this).getAppDatabase();
        recyclerView = findViewById(R.id.allTablesName);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        playListAdapter = new SongsAdapter(this,cast_InsidePlayListActivity.this);
        recyclerView.setAdapter(playListAdapter);
        loadSongs();
    }

    @Override
    @NonNull
    public ActivityInsidePlayListBinding inflateBinding() {
        return ActivityInsidePlayListBinding.inflate(getLayoutInflater());
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK results are acted on; any other result code, including a cancel, just
        // shows a toast.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_INSERT) {
                // The inserted id is read with -1 as its default, but this branch only shows a
                // toast and does not reload the list.
                long id = data.getLongExtra("id", -1);
                Toast.makeText(getApplicationContext(), "Row inserted", Toast.LENGTH_SHORT).show();
            } else if (requestCode == REQUEST_UPDATE) {
                // For updates the extras say whether rows were deleted and how many, with number
                // defaulting to -1 when absent; the list is reloaded in both cases.
                boolean isDeleted = data.getBooleanExtra("isDeleted", false);
                int number = data.getIntExtra("number", -1);
                if (isDeleted) {
                    Toast.makeText(getApplicationContext(), number + " rows deleted", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), number + " rows updated", Toast.LENGTH_SHORT).show();
                }
                loadSongs();
            }
        } else {
            Toast.makeText(getApplicationContext(), "No action done by user", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // Finishing is deferred to the ad callback, so the screen stays open until the
        // interstitial is dismissed.
        showBackInterAd(new OnAdCallback() {
            @Override
            public void onAdDismiss() {
                cast_InsidePlayListActivity.super.onBackPressed();
            }
        });
    }

    @Override
    public void onResume() {
        // Each resume builds, attaches and fills a new adapter, replacing the static
        // playListAdapter, so changes made on other screens appear here.
        super.onResume();
        recyclerView = findViewById(R.id.allTablesName);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        playListAdapter = new SongsAdapter(this, cast_InsidePlayListActivity.this);
        recyclerView.setAdapter(playListAdapter);
        playListAdapter.notifyDataSetChanged();
        loadSongs();
    }
}
