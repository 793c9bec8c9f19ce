/*
 * Shows the songs of one album, chosen by the album id in the launching intent, in a list, and
 * lets the user add a song to a saved playlist. A song's menu click goes to
 * showAddToPlaylistSheet, which saves that song's path, title and artist in static fields and
 * opens a bottom sheet listing playlists loaded in the background. Picking a playlist calls
 * insertSongIntoPlaylist, which reads those static fields back, so the sheet must be opened first.
 * The sheet can also create a new playlist, and then reloads the list. Back navigation waits for
 * an interstitial ad callback before leaving.
 */
package com.selvirel.easycast.appcontent.activitys.Audio;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.selvirel.easycast.R;
import com.selvirel.easycast.ads.interfaces.OnAdCallback;
import com.selvirel.easycast.appcontent.mydatabase.AppDatabase;
import com.selvirel.easycast.appcontent.mydatabase.DatabaseClient;
import com.selvirel.easycast.appcontent.mydatabase.PlayList;
import com.selvirel.easycast.appcontent.mydatabase.SongsList;

import java.util.List;

import seldatix.adapters.PlayListSelectAdapter;
import seldatix.adapters.SongListAdapter;
import seldatix.annotation.NonNull;
import seldatix.base.BaseBindingActivity;
import seldatix.binding.ActivityAlbumDetailsBinding;
import seldatix.click.SingleClickListener;
import seldatix.dialog.PlaylistCreateDialog;
import seldatix.interfaces.OnAddToPlaylistListener;
import seldatix.interfaces.OnSongClickListener;
import seldatix.interfaces.OnSongMenuClickListener;
import seldatix.listeners.DebouncedClickListener;
import seldatix.loaders.SongLoader;

public class cast_AlbumDetailsActivity extends BaseBindingActivity<ActivityAlbumDetailsBinding> implements OnSongClickListener, OnAddToPlaylistListener, OnSongMenuClickListener, PlayListSelectAdapter.PlayListSelectListener {
    /**
     * Song chosen in the sheet; insertSongIntoPlaylist reads these, and being static they are
     * shared by every instance of this activity.
     */
    public static String songTitle;
    public static String songArtistName;
    public static String songPath;
    @BindView(R.id.artistName)
    public TextView artistName;
    @BindView(R.id.recyclerAlbumSongs)
    public RecyclerView recyclerAlbumSongs;
    /**
     * Set to TRUE in the constructor and not read anywhere in this class.
     */
    public Boolean enabled;
    public long albumId;
    public String albumName;
    public String albumArtistName;
    public SongListAdapter songsAdapter;
    public Activity activity;
    public RecyclerView playlistRecycler;
    public AppDatabase appDatabase;
    public ImageView backButton, refreshButton;
    public TextView titleText;
    public PlayListSelectAdapter playlistAdapter;
    public BottomSheetDialog bottomSheetDialog;

    /**
     * Request codes that onActivityResult tells apart; 100 means an insert and 200 means an update
     * or delete.
     */
    public static final int REQUEST_INSERT = 100;
    public static final int REQUEST_UPDATE = 200;
    public RelativeLayout blurBackground;

    /**
     * albumName and albumArtistName start as empty strings, but setupViews overwrites them with
     * intent extras, which may be null when the extra is absent.
     */
    public cast_AlbumDetailsActivity() {
        this.albumName = "";
        this.albumArtistName = "";
        this.enabled = Boolean.TRUE;
    }

    @Override
    @NonNull
    public ActivityAlbumDetailsBinding inflateBinding() {
        return ActivityAlbumDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setupBeforeCreate() {

    }

    @Override
    public void setupViews() {
        // ButterKnife.bind must run before artistName or recyclerAlbumSongs is used, because those
        // two fields are only filled by the @BindView injection.
        initScreen();
        ButterKnife.bind(this);
        activity = this;
        Intent intent = getIntent();
        // If the "albumId" extra is missing, album 1 is shown.
        albumId = intent.getLongExtra("albumId", 1L);
        albumName = intent.getStringExtra("albumName");
        albumArtistName = intent.getStringExtra("artistName");
        blurBackground = findViewById(R.id.bg_blur);
        refreshButton = findViewById(R.id.imgRefresh);
        backButton = findViewById(R.id.imgBack);
        titleText = findViewById(R.id.name_text);

        titleText.setText(albumName);
        // The dim overlay starts hidden; the popup and sheet code in this class only ever hides
        // it.
        blurBackground.setVisibility(View.GONE);
        backButton.setOnClickListener(new DebouncedClickListener(500L) {
            @Override
            public void onDebouncedClick(View v) {
                onBackPressed();
            }
        });

        // Refresh rebuilds the adapter from a fresh SongLoader query, so songs added or removed on
        // the device since the screen opened appear.
        refreshButton.setOnClickListener(new DebouncedClickListener(2000L) {
            @Override
            public void onDebouncedClick(View v) {
                setupSongsList();
            }
        });

        artistName.setText(albumArtistName);
        setupSongsList();
    }

    /**
     * Each call makes a new SongListAdapter over the album's songs and passes this activity as the
     * click and menu listener, so row events come back to onItemMenuClick and
     * showAddToPlaylistSheet.
     */
    public final void setupSongsList() {
        songsAdapter = new SongListAdapter(this, SongLoader.getAlbumSongs(this, this.albumId), this.albumId, this, this);
        this.recyclerAlbumSongs.setLayoutManager(new LinearLayoutManager(this));
        this.recyclerAlbumSongs.setNestedScrollingEnabled(false);
        this.recyclerAlbumSongs.setAdapter(this.songsAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode,
                data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_INSERT) {
                // The returned row id is read and then discarded; only the toast follows.
                data.getLongExtra("id", -1L);
                Toast.makeText(getApplicationContext(), "Row inserted", Toast.LENGTH_SHORT).show();
            } else if (requestCode == REQUEST_UPDATE) {
                boolean isDeleted = data.getBooleanExtra("isDeleted", false);
                // For example, isDeleted=true with number=3 shows "3 rows deleted"; if "number" is
                // absent the count shows as -1.
                int nofRow = data.getIntExtra("number", -1);
                if (isDeleted) {
                    Toast.makeText(getApplicationContext(), nofRow + " rows deleted", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), nofRow + " rows updated", Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            Toast.makeText(getApplicationContext(), "No action done by user", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // The real back navigation runs only inside onAdDismiss, so the screen stays open until
        // the ad callback fires.
        showInterstitialAd(new OnAdCallback() {
            @Override
            public void onAdDismiss() {
                cast_AlbumDetailsActivity.super.onBackPressed();
            }
        });
    }

    @OnClick(2131362185)
    public void onClick(View view) {
        if (view.getId() == R.id.imgBack) {
            onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemMenuClick(int position, View v, String menuUpdate) {
        // The position is an index into a list returned by SongLoader.getAlbumSongs, which is
        // called once for each of path, title and artist; the position must match the order the
        // adapter was built with.
        showAddToPlaylistSheet(SongLoader.getAlbumSongs(this, this.albumId).get(position)._data,
                SongLoader.getAlbumSongs(this, this.albumId).get(position).title,
                SongLoader.getAlbumSongs(this, this.albumId).get(position).artistName);

    }

    @Override
    public void onItemSelected(int id) {
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Builds a popup whose single item opens the add-to-playlist sheet for the song at the
     * position, shows it anchored to v, and returns it.
     */
    public PopupWindow showSongMenu(final int position, View v) {
        PopupWindow popupWindow = new PopupWindow(this);
        View popUpView = ((LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.cast_popup_layout, null);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView remove = popUpView.findViewById(R.id.addToPlayList);
        // Choosing the item passes the song at this position to the playlist sheet, then closes
        // the popup and hides the overlay.
        remove.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                showAddToPlaylistSheet(SongLoader.getAlbumSongs(cast_AlbumDetailsActivity.this, albumId).get(position)._data,
                        SongLoader.getAlbumSongs(cast_AlbumDetailsActivity.this, albumId).get(position).title,
                        SongLoader.getAlbumSongs(cast_AlbumDetailsActivity.this, albumId).get(position).artistName);

                popupWindow.dismiss();
                blurBackground.setVisibility(View.GONE);
            }
        });
        // A focusable popup takes touches, so a tap outside or a back press dismisses it and runs
        // the dismiss listener below.
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindow.dismiss();
                blurBackground.setVisibility(View.GONE);
            }
        });
        // setOverlapAnchor exists only from API 23, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 23) {
            popupWindow.setOverlapAnchor(true);
        }

        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        popupWindow.setContentView(popUpView);
        int[] viewLocation = new int[2];
        v.getLocationInWindow(viewLocation);
        // Both readings come from getLocationInWindow on the same view, so y and y2 hold the same
        // number; only the limits differ, one from the screen height and one from the width.
        int y = viewLocation[1]; // y is the position on the screen of the view from top
        int maxY = ((getResources().getDisplayMetrics().heightPixels) * 2) / 3; // maxY is 2/3 of the screen height

        int[] viewLocation2 = new int[2];
        v.getLocationInWindow(viewLocation2);
        int y2 = viewLocation2[1]; // y2 is the position on the screen of the view from top
        int maxY2 = ((getResources().getDisplayMetrics().widthPixels) * 2) / 3; // maxY2 is 2/3 of the screen width


        // On a 1080x1920 screen, maxY2 is 720 and maxY is 1280. An anchor at y=1400 passes both
        // tests and shifts the popup by (-220,-230); at y=900 only the first test passes, giving
        // (-220,0); at y=500 it drops straight below the anchor.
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
    public void showAddToPlaylistSheet(String songPath1, String songTitle1, String songArtistName1) {
        // Saved in the static fields so that insertSongIntoPlaylist, called later by the playlist
        // adapter, knows which song to add.
        songPath = songPath1;
        songTitle = songTitle1;
        songArtistName = songArtistName1;
        bottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialogTheme);
        View bottomSheetView = LayoutInflater.from(this).inflate(R.layout.cast_bottom_sheet_lay, null);
        // appDatabase is assigned only here in this class, and insertSongIntoPlaylist uses it, so
        // a playlist can only be picked after this sheet has been opened.
        appDatabase = DatabaseClient.getInstance(this).getAppDatabase();
        playlistRecycler = bottomSheetView.findViewById(R.id.allTablesName);
        playlistRecycler.setLayoutManager(new LinearLayoutManager(this));
        playlistAdapter = new PlayListSelectAdapter(this, this);
        playlistRecycler.setAdapter(playlistAdapter);
        // playlistAdapter must exist before loadPlaylists runs, because the background task's
        // result is handed to it.
        loadPlaylists();
        bottomSheetView.findViewById(R.id.add_playList).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlaylistCreateDialog cdd = new PlaylistCreateDialog(cast_AlbumDetailsActivity.this);

                cdd.setListener(new PlaylistCreateDialog.SaveListener() {
                    @Override
                    public void onSave(EditText name) {
                        // Whitespace-only names count as empty; the dialog stays open with an
                        // error on the field.
                        if (name.getText().toString().trim().isEmpty()) {
                            name.setError("Enter Playlist Name");
                            name.requestFocus();
                        } else {
                            PlayList playList = new PlayList();
                            playList.setPlaylistName(name.getText().toString().trim());
                            // Names are compared after trimming. A duplicate only gets a toast and
                            // leaves the dialog open, while a new name is inserted, the sheet's
                            // list is reloaded and the dialog closes.
                            boolean isAlreadyExists = appDatabase.playListDao().isDataExist(playList.getPlaylistName());
                            if (isAlreadyExists) {
                                Toast.makeText(cast_AlbumDetailsActivity.this, "Already Exist Playlist", Toast.LENGTH_SHORT).show();
                            } else {
                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                        .playListDao().insert(playList);
                                Toast.makeText(getApplicationContext(), "Added Playlist", Toast.LENGTH_SHORT).show();
                                loadPlaylists();
                                cdd.dismiss();
                            }

                        }
                    }

                });
                cdd.show();

            }
        });
        bottomSheetDialog.setContentView(bottomSheetView);
        bottomSheetDialog.show();
    }

    @SuppressLint("StaticFieldLeak")
    public final void loadPlaylists() {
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
                playlistAdapter.replacePlaylists(playLists);
            }
        }.execute();
    }

    @Override
    public void insertSongIntoPlaylist(String inserId, String phone) {

        SongsList songsList = new SongsList();
        songsList.setPlayListId(Integer.parseInt(inserId));
        songsList.setPlaylistName(phone);
        songsList.setSongsName(songTitle);
        songsList.setSongsPath(songPath);
        songsList.setArtistName(songArtistName);
        // A song counts as a duplicate when the same song name is already in the same playlist id.
        // In that case only a toast is shown and the sheet stays open; otherwise the row is
        // inserted and the sheet is closed.
        boolean isAlreadyExists = appDatabase.songsListDao().isDataExist(songsList.getSongsName(), Integer.parseInt(inserId));
        if (isAlreadyExists) {
            Toast.makeText(cast_AlbumDetailsActivity.this, "Already Exist in Playlist", Toast.LENGTH_SHORT).show();
        } else {
            DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                    .songsListDao().insert(songsList);
            Toast.makeText(getApplicationContext(), "Added in Playlist", Toast.LENGTH_SHORT).show();
            bottomSheetDialog.dismiss();
        }
    }
}
