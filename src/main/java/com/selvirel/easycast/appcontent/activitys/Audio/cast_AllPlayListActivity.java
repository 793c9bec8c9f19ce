/*
 * Lists every saved playlist from the local database and lets the user delete one through a popup
 * menu on its row. Loading is done by loadPlaylists, which queries the DAO in the background and
 * then, on the main thread, either shows an empty-state layout or hands the rows to the adapter.
 * setupViews and onResume both set up the list and load it, with onResume swapping in a fresh
 * adapter each time the screen resumes. The adapter and database handle are static fields, so they
 * are shared by every instance of this class. Deleting a playlist goes through onPlaylistSelected,
 * which removes the row and reloads the list.
 */
package com.selvirel.easycast.appcontent.activitys.Audio;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvirel.easycast.R;
import com.selvirel.easycast.ads.interfaces.OnAdCallback;
import com.selvirel.easycast.appcontent.mydatabase.AppDatabase;
import com.selvirel.easycast.appcontent.mydatabase.DatabaseClient;
import com.selvirel.easycast.appcontent.mydatabase.PlayList;

import java.util.List;

import seldatix.adapters.PlayListAdapter;
import seldatix.annotation.NonNull;
import seldatix.base.BaseBindingActivity;
import seldatix.binding.ActivityAllPlayListBinding;
import seldatix.click.SingleClickListener;
import seldatix.interfaces.OnPlaylistMenuListener;
import seldatix.listeners.DebouncedClickListener;

public class cast_AllPlayListActivity extends BaseBindingActivity<ActivityAllPlayListBinding> implements PlayListAdapter.PlayListClickListener, OnPlaylistMenuListener {
    public static final int REQUEST_INSERT = 100;
    public static final int REQUEST_UPDATE = 200;
    public RecyclerView playlistRecycler;
    /**
     * Static, so it is replaced whenever any instance runs setupViews or onResume.
     */
    public static PlayListAdapter playlistAdapter;
    public GridLayoutManager gridLayoutManager;
    public static AppDatabase appDatabase;
    public RelativeLayout blurBackground, noDataLayout;
    public ImageView backButton, refreshButton;
    public TextView titleText;

    @Override
    public void setupBeforeCreate() {

    }

    @Override
    public void setupViews() {
        initScreen();
        blurBackground = findViewById(R.id.bg_blur);
        noDataLayout = findViewById(R.id.relNoData);
        refreshButton = findViewById(R.id.imgRefresh);
        backButton = findViewById(R.id.imgBack);
        titleText = findViewById(R.id.name_text);
        backButton.setOnClickListener(new DebouncedClickListener(500L) {
            @Override
            public void onDebouncedClick(View v) {
                onBackPressed();
            }
        });

        refreshButton.setOnClickListener(new DebouncedClickListener(2000L) {
            @Override
            public void onDebouncedClick(View v) {
                loadPlaylists();
            }
        });


        // Kept in a static field; nothing else in this class reads it, since the queries below
        // fetch the database from DatabaseClient again.
        appDatabase = DatabaseClient.getInstance(this).getAppDatabase();

        playlistRecycler = findViewById(R.id.allTablesName);
        playlistRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The activity is passed in as both the click listener and the menu listener, so row taps
        // and menu taps call back into onPlaylistSelected and onPlaylistMenuClick.
        playlistAdapter = new PlayListAdapter(this, this, this);
        playlistRecycler.setAdapter(playlistAdapter);
        loadPlaylists();


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_INSERT) {
                data.getLongExtra("id", -1L);
                Toast.makeText(getApplicationContext(), "Row inserted", Toast.LENGTH_SHORT).show();
            } else if (requestCode == REQUEST_UPDATE) {
                boolean isDeleted = data.getBooleanExtra("isDeleted", false);
                int nofRow = data.getIntExtra("number", -1);
                if (isDeleted) {
                    Toast.makeText(getApplicationContext(), nofRow + " rows deleted", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), nofRow + " rows updated", Toast.LENGTH_SHORT).show();
                }
                // Only update or delete results trigger a reload, because those change the stored
                // playlists; an insert result just shows a toast.
                loadPlaylists();
            }
        } else {
            Toast.makeText(getApplicationContext(), "No action done by user", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving the screen waits for onAdDismiss, so the back press only takes effect once the
        // ad callback fires.
        showInterstitialAd(new OnAdCallback() {
            @Override
            public void onAdDismiss() {
                cast_AllPlayListActivity.super.onBackPressed();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        playlistRecycler = findViewById(R.id.allTablesName);
        // Each resume builds a new adapter and a one-column grid and queries again, so the list
        // reflects changes made while the user was on another screen.
        playlistAdapter = new PlayListAdapter(this, this, this);
        gridLayoutManager = new GridLayoutManager(this, 1);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // every item takes the single column
                playlistAdapter.getItemViewType(position);
                return 1;
            }


        });
        playlistRecycler.setLayoutManager(gridLayoutManager);
        playlistRecycler.setAdapter(playlistAdapter);
        loadPlaylists();
    }

    @Override
    @NonNull
    public ActivityAllPlayListBinding inflateBinding() {
        return ActivityAllPlayListBinding.inflate(getLayoutInflater());
    }

    @SuppressLint("StaticFieldLeak")
    public void loadPlaylists() {


        new AsyncTask<String, Void, List<PlayList>>() {
            @Override
            public List<PlayList> doInBackground(String... strings) {
                return DatabaseClient
                        .getInstance(getApplicationContext())
                        .getAppDatabase()
                        .playListDao()
                        .getAll();
            }

            @Override
            public void onPostExecute(List<PlayList> playLists) {
                // An empty result only swaps which view is visible; the adapter keeps whatever
                // rows it held before, hidden behind the empty-state layout.
                if (playLists.size() == 0) {
                    noDataLayout.setVisibility(View.VISIBLE);
                    playlistRecycler.setVisibility(View.GONE);
                } else {
                    noDataLayout.setVisibility(View.GONE);
                    playlistRecycler.setVisibility(View.VISIBLE);
                    playlistAdapter.replacePlaylists(playLists);

                }
            }
        }.execute();

    }

    @Override
    public void onPlaylistMenuClick(int position, View v, PlayList playList) {
        // createPlaylistMenu already shows the popup; this then turns on the overlay and calls
        // showAsDropDown again with offset (-40,18).
        PopupWindow popupWindow = createPlaylistMenu(position, v, playList);

        blurBackground.setVisibility(View.VISIBLE);
        popupWindow.showAsDropDown(v, -40, 18);

    }

    /**
     * Builds a popup whose single item deletes the given playlist through onPlaylistSelected,
     * positions it next to v, and returns it.
     */
    public PopupWindow createPlaylistMenu(int position, View v, final PlayList playList) {
        PopupWindow popupWindow = new PopupWindow(this);
        View popUpView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.cast_popup_layout_remove, null);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView remove = popUpView.findViewById(R.id.addToPlayList);
        remove.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onPlaylistSelected(playList);
                popupWindow.dismiss();
                blurBackground.setVisibility(View.GONE);
            }
        });
        // Focusable, so a tap outside dismisses the popup, and the dismiss listener then hides the
        // overlay.
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindow.dismiss();
                blurBackground.setVisibility(View.GONE);
            }
        });
        if (Build.VERSION.SDK_INT >= 23) {
            popupWindow.setOverlapAnchor(true);
        }
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        popupWindow.setContentView(popUpView);
        int[] viewLocation = new int[2];
        v.getLocationInWindow(viewLocation);
        int y = viewLocation[1]; // y is the position on the screen of the view from top
        int maxY = ((getResources().getDisplayMetrics().heightPixels) * 2) / 3; // maxY is 2/3 of the screen height

        int[] viewLocation2 = new int[2];
        v.getLocationInWindow(viewLocation2);
        // y and y2 come from the same getLocationInWindow call on v and are equal; they are only
        // compared against different limits.
        int y2 = viewLocation2[1]; // y2 is the position on the screen of the view from top
        int maxY2 = ((getResources().getDisplayMetrics().widthPixels) * 2) / 3; // maxY2 is 2/3 of the screen width


        // For a 1080x1920 screen the limits are 720 and 1280. A row at y=1500 shifts the popup by
        // (-220,-230), one at y=1000 by (-220,0), and one at y=400 gets no offset.
        if (y2 > maxY2) {
            if (y > maxY) {
                popupWindow.showAsDropDown(v, -220, -230);

            } else {
                popupWindow.showAsDropDown(v, -220, 0);

            }
        } else {
            popupWindow.showAsDropDown(v, 0, 0);

        }

        blurBackground.setVisibility(View.GONE);

        return popupWindow;
    }

    @Override
    public void onPlaylistSelected(PlayList playlist1) {
        PlayList playList = playlist1;
        DatabaseClient.getInstance(this).getAppDatabase()
                .playListDao().delete(playList);
        loadPlaylists();
    }
}
