/*
 * Lists the videos of one folder, chosen by the "Bucket" intent extra, and lets the user add a
 * video to a saved playlist. VideoLoadTask loads the folder's videos in the background and stores
 * them in videoList, which the popup menu then indexes by adapter position. The menu's add action
 * opens a bottom sheet whose playlists come from loadPlaylists. Picking a playlist calls
 * onPlayListSelected, which writes a SongsList row from the path, name and artist that
 * onAddToPlaylist kept in static fields. New playlists can be created from the sheet; blank and
 * duplicate names are refused.
 */
package com.selvirel.easycast.appcontent.activitys.Video;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selvirel.easycast.R;
import com.selvirel.easycast.ads.interfaces.OnAdCallback;
import com.selvirel.easycast.appcontent.model.cast_ModelVideo;
import com.selvirel.easycast.appcontent.mydatabase.AppDatabase;
import com.selvirel.easycast.appcontent.mydatabase.DatabaseClient;
import com.selvirel.easycast.appcontent.mydatabase.PlayList;
import com.selvirel.easycast.appcontent.mydatabase.SongsList;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import seldatix.adapters.PlayListSelectAdapter;
import seldatix.adapters.VideoListAdapter;
import seldatix.annotation.NonNull;
import seldatix.annotation.Nullable;
import seldatix.base.BaseBindingActivity;
import seldatix.binding.CastPlayerVideoListBinding;
import seldatix.callbacks.OnAddToPlaylistListener;
import seldatix.callbacks.OnVideoClickListener;
import seldatix.callbacks.OnVideoMenuListener;
import seldatix.click.SingleClickListener;
import seldatix.dialog.PlaylistCreateDialog;
import seldatix.listener.DebouncedClickListener;
import seldatix.video.VideoFileManager;

public class cast_ActivityVideoList extends BaseBindingActivity<CastPlayerVideoListBinding> implements OnVideoClickListener, OnVideoMenuListener, OnAddToPlaylistListener, PlayListSelectAdapter.PlayListSelectListener {
    /**
     * Matched as the literal 100 in onActivityResult.
     */
    public static final int REQUEST_CODE = 100;
    /**
     * These three static fields carry the chosen video from onAddToPlaylist to onPlayListSelected,
     * which runs later when a playlist row is tapped.
     */
    public static String songName;
    public static String artistName;
    public static String songPath;
    public ImageView backButton;
    public String bucketName;
    public com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog;
    /**
     * Assigned only in onAddToPlaylist. The create-playlist save and onPlayListSelected both read
     * it, so they depend on the sheet having been opened first.
     */
    public AppDatabase database;
    public ImageView refreshButton;
    public RecyclerView playlistRecycler;
    public PlayListSelectAdapter playlistAdapter;
    public RelativeLayout blurBackground;
    public RelativeLayout noDataLayout;
    /**
     * Read in onActivityResult to find the recycle-bin file named after this video's display name.
     */
    public cast_ModelVideo selectedVideo;
    public int selectedPosition;
    public SwipeRefreshLayout swipeRefresh;
    public TextView titleText;
    public RecyclerView videoRecycler;
    /**
     * Replaced by each VideoLoadTask result. Popup actions look up videos here by position, so it
     * has to match what the adapter shows.
     */
    public List<cast_ModelVideo> videoList;
    public VideoFileManager videoDataSource;
    public VideoListAdapter videoAdapter;

    public class VideoLoadTask extends AsyncTask<String, String, List<cast_ModelVideo>> {

        @Override
        public List<cast_ModelVideo> doInBackground(String... params) {
            cast_ActivityVideoList activity = cast_ActivityVideoList.this;
            // Reads the folder key from the intent on every run, so each refresh rescans the
            // folder the activity was opened for.
            return activity.videoDataSource.getVideosInFolder(cast_ActivityVideoList.this.getIntent().getStringExtra("Bucket"));
        }

        @Override
        public void onPostExecute(List<cast_ModelVideo> list) {
            super.onPostExecute(list);
            cast_ActivityVideoList.this.videoList = list;
            // On a non-empty result the adapter gets the new list. On an empty one the adapter
            // keeps its previous rows and the list is hidden behind relNoData, while videoList
            // still becomes the empty list.
            if (cast_ActivityVideoList.this.videoList.size() != 0) {
                cast_ActivityVideoList.this.videoAdapter.setVideos(list);
                cast_ActivityVideoList.this.noDataLayout.setVisibility(View.GONE);
                cast_ActivityVideoList.this.videoRecycler.setVisibility(View.VISIBLE);
            } else {
                cast_ActivityVideoList.this.noDataLayout.setVisibility(View.VISIBLE);
                cast_ActivityVideoList.this.videoRecycler.setVisibility(View.GONE);
            }
            cast_ActivityVideoList.this.swipeRefresh.setRefreshing(false);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Hiding the no-data layout at the start means it reappears only if this run also
            // returns no videos.
            cast_ActivityVideoList.this.noDataLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Must run before the rest of setupViews, which uses the recycler, refresh layout and title
     * found here.
     */
    public final void initViews() {
        this.videoRecycler = findViewById(R.id.rvFolderList);
        this.swipeRefresh = findViewById(R.id.refreshLayout);
        this.noDataLayout = findViewById(R.id.relNoData);
        // Each item takes the grid's single span, which gives a one-column list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                cast_ActivityVideoList.this.videoAdapter.getItemViewType(position);
                return 1;
            }
        });
        this.videoRecycler.setLayoutManager(gridLayoutManager);
        this.videoDataSource = new VideoFileManager(this);
        this.backButton = findViewById(R.id.imgBack);
        this.titleText = findViewById(R.id.name_text);
        this.refreshButton = findViewById(R.id.imgRefresh);
        this.backButton.setOnClickListener(new DebouncedClickListener(500L) {
            @Override
            public void onDebouncedClick(View view) {
                cast_ActivityVideoList.this.onBackPressed();
            }
        });
        this.refreshButton.setOnClickListener(new DebouncedClickListener(2000L) {
            @Override
            public void onDebouncedClick(View view) {
                new VideoLoadTask().execute(new String[0]);
            }
        });
    }

    @NonNull
    @Override
    public CastPlayerVideoListBinding inflateBinding() {
        return CastPlayerVideoListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setupBeforeCreate() {

    }

    /**
     * Reads every PlayList row on a background thread and hands the list to playlistAdapter on the
     * main thread. The adapter must already exist; onAddToPlaylist creates it just before calling
     * this.
     */
    @SuppressLint({"StaticFieldLeak"})
    public final void loadPlaylists() {
        new AsyncTask<String, Void, List<PlayList>>() {
            @Override
            protected List<PlayList> doInBackground(String... strings) {
                return DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().playListDao().getAll();
            }

            @Override
            protected void onPostExecute(List<PlayList> users) {
                playlistAdapter.replacePlaylists(users);
            }
        }.execute();
    }

    /**
     * Static entry point used by the create-playlist dialog to reload the sheet's playlists after
     * an insert.
     */
    public static void refreshPlaylists(cast_ActivityVideoList mainActivity) {
        mainActivity.loadPlaylists();
    }

    @Override
    public void onVideoMenuClick(int position, View view, String artist) {
        // showPopupMenu hides the blur view at its end, so it is turned on here after the call
        // returns; the dismiss listener turns it off again.
        PopupWindow popupWindow = showPopupMenu(position, view, artist);
        this.blurBackground.setVisibility(View.VISIBLE);
        popupWindow.showAsDropDown(view, -40, 18);
    }

    @Override
    public void onVideoClick(int position) {

    }

    public PopupWindow showPopupMenu(final int position, View view, final String artist) {
        final PopupWindow popupWindow = new PopupWindow(this);
        View popupView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.cast_popup_layout, null);
        // Color 0 is fully transparent, so only the inflated layout shows.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        ((TextView) popupView.findViewById(R.id.addToPlayList)).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View clicked) {
                // position indexes videoList, so the path and display name come from the latest
                // loaded list; the artist is the value passed with the menu click.
                cast_ActivityVideoList.this.onAddToPlaylist(cast_ActivityVideoList.this.videoList.get(position).getData(), cast_ActivityVideoList.this.videoList.get(position).getDisplayName(), artist);
                popupWindow.dismiss();
                cast_ActivityVideoList.this.blurBackground.setVisibility(View.GONE);
            }
        });
        // Lets the window receive key events, including back, while it is open.
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindow.dismiss();
                cast_ActivityVideoList.this.blurBackground.setVisibility(View.GONE);
            }
        });
        if (Build.VERSION.SDK_INT >= 23) {
            // setOverlapAnchor exists only from API 23, hence the version check; it lets the popup
            // cover its anchor view.
            popupWindow.setOverlapAnchor(true);
        }
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the window sizes itself to the popup
        // layout.
        popupWindow.setWidth(-2);
        popupWindow.setHeight(-2);
        popupWindow.setContentView(popupView);
        int[] location = new int[2];
        view.getLocationInWindow(location);
        int anchorY = location[1];
        int twoThirdsHeight = (getResources().getDisplayMetrics().heightPixels * 2) / 3;
        int[] location2 = new int[2];
        view.getLocationInWindow(location2);
        // The anchor's window Y is first compared with two-thirds of the display width, then with
        // two-thirds of the height. On a 1080x1920 display the thresholds are 720 and 1280: Y 1500
        // gives offsets (-220, -230), Y 900 gives (-220, 0) and Y 400 gives (0, 0).
        if (location2[1] > (getResources().getDisplayMetrics().widthPixels * 2) / 3) {
            if (anchorY > twoThirdsHeight) {
                popupWindow.showAsDropDown(view, -220, -230);
            } else {
                popupWindow.showAsDropDown(view, -220, 0);
            }
        } else {
            popupWindow.showAsDropDown(view, 0, 0);
        }
        // Returns with the blur hidden; a caller that wants it shows it itself.
        this.blurBackground.setVisibility(View.GONE);
        return popupWindow;
    }

    @Override
    public void onAddToPlaylist(String path, String name, String artist) {
        songPath = path;
        songName = name;
        artistName = artist;
        this.bottomSheetDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(this, R.style.BottomSheetDialogTheme);
        View sheetView = LayoutInflater.from(this).inflate(R.layout.cast_bottom_sheet_lay, null);
        this.database = DatabaseClient.getInstance(this).getAppDatabase();
        this.playlistRecycler = sheetView.findViewById(R.id.allTablesName);
        this.playlistRecycler.setLayoutManager(new LinearLayoutManager(this));
        this.playlistAdapter = new PlayListSelectAdapter(this, this);
        this.playlistRecycler.setAdapter(this.playlistAdapter);
        loadPlaylists();
        sheetView.findViewById(R.id.add_playList).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final PlaylistCreateDialog playlistCreateDialog = new PlaylistCreateDialog(cast_ActivityVideoList.this);
                playlistCreateDialog.setListener(new PlaylistCreateDialog.SaveListener() {
                    @Override
                    public void onSave(EditText editText) {
                        // A blank or whitespace-only name sets an error and leaves the dialog
                        // open. The stored name is trimmed, so "  Road  " is checked and saved as
                        // "Road".
                        if (editText.getText().toString().trim().isEmpty()) {
                            editText.setError("Enter Playlist Name");
                            editText.requestFocus();
                            return;
                        }
                        PlayList playList = new PlayList();
                        playList.setPlaylistName(editText.getText().toString().trim());
                        // The existence check runs on the trimmed name, so a name that differs
                        // only by surrounding spaces counts as a duplicate; the dialog stays open
                        // after the toast.
                        if (cast_ActivityVideoList.this.database.playListDao().isDataExist(playList.getPlaylistName())) {
                            Toast.makeText(cast_ActivityVideoList.this, "Already Exist Playlist", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        DatabaseClient.getInstance(cast_ActivityVideoList.this.getApplicationContext()).getAppDatabase().playListDao().insert(playList);
                        Toast.makeText(cast_ActivityVideoList.this.getApplicationContext(), "Added Playlist", Toast.LENGTH_SHORT).show();
                        // Reloads the sheet's list so the new playlist can be picked straight
                        // away.
                        cast_ActivityVideoList.refreshPlaylists(cast_ActivityVideoList.this);
                        playlistCreateDialog.dismiss();
                    }
                });
                playlistCreateDialog.show();
            }
        });
        this.bottomSheetDialog.setContentView(sheetView);
        this.bottomSheetDialog.show();
    }

    @Override
    public void onPlayListSelected(String playListId, String playListName) {
        SongsList songsList = new SongsList();
        songsList.setPlayListId(Integer.parseInt(playListId));
        songsList.setPlaylistName(playListName);
        songsList.setSongsName(songName);
        songsList.setSongsPath(songPath);
        songsList.setArtistName(artistName);
        // Duplicates are judged by song name within the playlist id, not by path, so two videos
        // with the same display name count as one entry. The sheet stays open on a duplicate and
        // closes only after an insert.
        if (this.database.songsListDao().isDataExist(songsList.getSongsName(), Integer.parseInt(playListId))) {
            Toast.makeText(this, "Already Exist in Playlist", Toast.LENGTH_SHORT).show();
            return;
        }
        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().songsListDao().insert(songsList);
        Toast.makeText(getApplicationContext(), "Added in Playlist", Toast.LENGTH_SHORT).show();
        this.bottomSheetDialog.dismiss();
    }

    @Override
    public void setupViews() {
        showBannerAd();
        initViews();
        // The title comes from the "name" extra while the videos come from "Bucket", so a caller
        // passes both.
        this.bucketName = getIntent().getStringExtra("name");
        this.titleText.setText(this.bucketName);
        this.blurBackground = findViewById(R.id.bg_blur);
        this.videoAdapter = new VideoListAdapter(this, this, this);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                cast_ActivityVideoList.this.videoAdapter.getItemViewType(position);
                return 1;
            }
        });
        this.videoRecycler.setLayoutManager(gridLayoutManager);
        this.videoRecycler.setAdapter(this.videoAdapter);
        // A swipe shows the spinner, and VideoLoadTask.onPostExecute clears it whether or not
        // videos were found.
        this.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new VideoLoadTask().execute(new String[0]);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // -1 and 0 are Activity.RESULT_OK and RESULT_CANCELED. OK reloads the folder. Cancel
        // deletes the file named after the selected video's display name from the app-private
        // recycle-bin directory (mode 0 is MODE_PRIVATE).
        if (requestCode == 100 && resultCode == -1) {
            new VideoLoadTask().execute(new String[0]);
        } else if (requestCode == 100 && resultCode == 0) {
            try {
                File dir = new ContextWrapper(this).getDir(VideoFileManager.recycleBinName, 0);
                File file = new File(dir, this.selectedVideo.getDisplayName());
                if (file.exists()) {
                    file.delete();
                }
            } catch (RuntimeException e) {
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The real back navigation through super runs only once the ad reports dismissal.
        showBackInterAd(new OnAdCallback() {
            @Override
            public void onAdDismiss() {
                cast_ActivityVideoList.super.onBackPressed();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads on every resume, which also covers the first display after setupViews and any
        // return from another screen.
        new VideoLoadTask().execute(new String[0]);
    }
}
