/*
 * Builds a hub screen whose tiles each mark themselves as the one selected and then open a casting
 * feature: the system cast settings, video, audio album, photo folder, playlist or recent screens,
 * or a YouTube browser. Tiles for local media go through requestPermissionsThenStart with the read
 * and write storage permissions and pass true when the "Purchased" preference is false. Mirroring
 * and YouTube instead wait for an interstitial ad to be dismissed. setupViews ends by calling
 * setupCastSession, which registers a cast state listener and a session listener; onDestroy
 * removes both and releases AppHelper, so it relies on setupViews having run. The last started or
 * resumed cast session is kept in a static field, and loadPhotoFolders groups device images by
 * folder into a static list.
 */
package com.selvirel.easycast.appcontent.activitys;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.selvirel.easycast.R;
import com.selvirel.easycast.ads.interfaces.OnAdCallback;
import com.selvirel.easycast.appcontent.activitys.Audio.cast_AllPlayListActivity;
import com.selvirel.easycast.appcontent.activitys.Photos.cast_PhotoFolderActivity;
import com.selvirel.easycast.appcontent.activitys.Video.cast_ActivityPlayerMain;
import com.selvirel.easycast.appcontent.model.cast_photoModel;
import com.selvirel.easycast.appcontent.youtube_browser.cast_YoutubeBrowserActivity;

import java.util.ArrayList;

import seldatix.annotation.NonNull;
import seldatix.annotation.NotNull;
import seldatix.base.BaseBindingActivity;
import seldatix.binding.ActivityAllFunctionBinding;
import seldatix.cast.CastDialog;
import seldatix.cast.CastManager;
import seldatix.session.CastSession;
import seldatix.cast.CastStateListener;
import seldatix.cast.SessionEventListener;
import seldatix.cast2.RemoteMediaClient;
import seldatix.helper.AppHelper;
import seldatix.listener.DebouncedClickListener;

public class cast_AllFunctionActivity extends BaseBindingActivity<ActivityAllFunctionBinding> {

    /**
     * Shared by all instances and rebuilt by loadPhotoFolders: one entry per distinct folder name,
     * in the order each folder's first (newest) image appears in the query.
     */
    static public ArrayList<cast_photoModel> photoFolders = new ArrayList();
    /**
     * Static so the session stored by any instance's listener outlives that instance; onDestroy
     * reads it to stop remote playback. sessionEnded does not clear it, so it keeps the last
     * started or resumed session.
     */
    public static CastSession castSession = null;
    /**
     * Scratch result of the folder search in loadPhotoFolders, reset to false for each cursor row.
     */
    public boolean folderFound;

    public ImageView backImage;
    public CastManager castManager;
    public SessionEventListener sessionListener;
    public CastStateListener castStateListener;
    /**
     * Dialog currently built by showCastDialog, or null once its dismiss listener has run.
     */
    public CastDialog castDialog;
    /**
     * Anchor for the cast dialog; showCastDialog builds nothing unless this is non-null and
     * visible.
     */
    public MenuItem castMenuItem;
    public TextView nameText;

    @Override
    public void setupBeforeCreate() {
    }
    @NonNull
    @Override
    public ActivityAllFunctionBinding inflateBinding() {
        return ActivityAllFunctionBinding.inflate(getLayoutInflater());
    }
    /**
     * Groups external images by bucket name with a linear search over photoFolders for each row,
     * so cost grows with rows times folders. Example: rows a.jpg in Camera, b.jpg in Screens,
     * c.jpg in Camera give two entries, Camera with paths [a.jpg, c.jpg] and cover a.jpg, then
     * Screens with [b.jpg]. Clearing the list first keeps repeated calls from duplicating folders.
     */
    public void loadPhotoFolders() {
        photoFolders.clear();
        // Sorting by datetaken DESC puts each folder's newest image first, which decides both
        // folder order and each cover photo.
        Cursor mCursor = getApplicationContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_data", "bucket_display_name"}, null, null, "datetaken DESC");
        int columnIndexImagePath = mCursor.getColumnIndexOrThrow("_data");
        int columnIndexFolderName = mCursor.getColumnIndexOrThrow("bucket_display_name");
        // Index of the matched folder; read only when folderFound is true for the current row.
        int foldF = 0;
        while (mCursor.moveToNext()) {
            String currentMediaPath = mCursor.getString(columnIndexImagePath);
            int i = 0;
            this.folderFound = false;
            while (i < photoFolders.size()) {
                // TextUtils.equals treats two null names as equal, so images with no bucket name
                // all land in one folder.
                if (TextUtils.equals(photoFolders.get(i).getImg_folderName(), mCursor.getString(columnIndexFolderName))) {
                    this.folderFound = true;
                    foldF = i;
                    break;
                } else {
                    this.folderFound = false;
                    i++;
                }
            }
            cast_photoModel newFolder;
            ArrayList<String> ary;
            if (this.folderFound) {
                // Appends by copying the existing paths into a new list and setting it back, so
                // each added image copies that folder's whole list so far.
                ArrayList<String> ary1 = new ArrayList<>();
                ary1.addAll(photoFolders.get(foldF).getPhoto_path());
                ary1.add(currentMediaPath);
                photoFolders.get(foldF).setPhoto_path(ary1);
            } else {
                ary = new ArrayList<>();
                ary.add(currentMediaPath);
                newFolder = new cast_photoModel();
                newFolder.setImg_folderName(mCursor.getString(columnIndexFolderName));
                newFolder.setPhoto_path(ary);
                // The first image seen for a folder becomes its cover; with the newest-first sort
                // that is its newest image.
                newFolder.setPhoto(currentMediaPath);
                photoFolders.add(newFolder);
            }

        }
        mCursor.close();
    }

    /**
     * Order matters: the session listener is created before addSessionListener receives it, and
     * CastManager is fetched before either listener is registered. Called at the end of
     * setupViews; onDestroy undoes each registration and the AppHelper configuration.
     */
    public final void setupCastSession() {
        AppHelper.configure(this, false);
        createSessionListener();
        castManager = CastManager.getInstance(this);

        castStateListener = new CastStateListener() {
            @Override
            public void onCastStateChanged(int state) {
                // Every state other than 1 triggers the cast dialog; state 1 shows nothing.
                if (state != 1) {
                    showCastDialog();
                }
            }
        };
        castManager.addStateListener(castStateListener);

        castManager.getSessionManager().addSessionListener(sessionListener, CastSession.class);
    }

    /**
     * Maps session callbacks onto two actions: started and resumed store the session and rebuild
     * the options menu, while start failure, resume failure and end only rebuild the menu.
     * Starting, resuming, suspended and ending do nothing.
     */
    public final void createSessionListener() {
        sessionListener = new SessionEventListener<CastSession>() {
            public final void sessionStarted(CastSession session) {
                // Stored in the static field so onDestroy of any instance sees the latest session.
                cast_AllFunctionActivity.castSession = session;
                cast_AllFunctionActivity.this.invalidateOptionsMenu();
            }

            public final void sessionEnded() {
                cast_AllFunctionActivity.this.invalidateOptionsMenu();
            }

            @Override
            public void onSessionStarting(@NotNull CastSession castSession) {
            }
            @Override
            public void onSessionStarted(@NotNull CastSession caSession, @NotNull String sessionId) {
                 sessionStarted(caSession);
            }
            @Override
            public void onSessionStartFailed(@NotNull CastSession castSession, int i) {

                sessionEnded();
            }

            @Override
            public void onSessionEnded(@NotNull CastSession castSession, int error) {
                sessionEnded();
            }

            @Override
            public void onSessionResuming(@NotNull CastSession castSession, @NotNull String s) {
            }
            @Override
            public void onSessionResumed(@NotNull CastSession caSession, boolean wasSuspended) {
                // A resumed session takes the same path as a newly started one.
                sessionStarted(caSession);
            }

            @Override
            public void onSessionResumeFailed(@NotNull CastSession castSession, int i) {
                sessionEnded();
            }

            @Override
            public void onSessionSuspended(@NotNull CastSession castSession, int i) {
            }

            @Override
            public void onSessionEnding(@NotNull CastSession castSession) {

            }

        };
    }

    /**
     * Removes any dialog still showing, then, only when the cast menu item exists and is visible,
     * posts the build to a Handler on the current thread's Looper so it runs after the current
     * callback returns. The dismiss listener resets castDialog to null so the next call has
     * nothing stale to remove.
     */
    public final void showCastDialog() {
        if (this.castDialog != null) {
            this.castDialog.remove();
        }

        if (castMenuItem != null && castMenuItem.isVisible()) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    castDialog = new CastDialog.Builder(cast_AllFunctionActivity.this, castMenuItem)
                            .setTitleText("Cast media to device")
                            .setSingleTime()
                            .setDismissListener(new CastDialog.DismissListener() {
                                @Override
                                public void onDismiss() {
                                    castDialog = null;
                                }
                            })
                            .build();
                    if (castDialog != null) {
                        castDialog.show();
                    }
                }
            });
        }
    }
    @Override
    public void setupViews() {
        showGrayNativeAd();
        showBannerAd();
        backImage = findViewById(R.id.imgBack);
        nameText = findViewById(R.id.name_text);
        backImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Each tile first sets itself selected and the other six unselected, so at most one of the
        // seven tiles shows as selected.
        findViewById(R.id.cast_mirroring).setOnClickListener(new DebouncedClickListener(2000L) {
            public void onDebouncedClick(View v) {
                findViewById(R.id.cast_mirroring).setSelected(true);
                findViewById(R.id.cast_videos).setSelected(false);
                findViewById(R.id.cast_audio).setSelected(false);
                findViewById(R.id.cast_photos).setSelected(false);
                findViewById(R.id.play_list).setSelected(false);
                findViewById(R.id.recent_videos).setSelected(false);
                findViewById(R.id.imgYouTube).setSelected(false);


                // Only exceptions thrown while calling showInterAd reach this catch; startActivity
                // for the cast settings runs later in onAdDismiss, outside this try.
                try {
                    showInterAd(new OnAdCallback() {
                        @Override
                        public void onAdDismiss() {
                            // Opens the system cast settings through the
                            // android.settings.CAST_SETTINGS action, only once the ad is
                            // dismissed.
                            cast_AllFunctionActivity.this.startActivity(new Intent("android.settings.CAST_SETTINGS"));
                        }
                    });

                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), getString(R.string.devicenotsupported), Toast.LENGTH_LONG).show();
                }
            }
        });

        findViewById(R.id.cast_videos).setOnClickListener(new DebouncedClickListener(2000L) {
            @Override
            public void onDebouncedClick(View view) {
                findViewById(R.id.cast_mirroring).setSelected(false);
                findViewById(R.id.cast_videos).setSelected(true);
                findViewById(R.id.cast_audio).setSelected(false);
                findViewById(R.id.cast_photos).setSelected(false);
                findViewById(R.id.play_list).setSelected(false);
                findViewById(R.id.recent_videos).setSelected(false);
                findViewById(R.id.imgYouTube).setSelected(false);

                // Both branches start the same screen with the same permissions; only the boolean
                // differs, true when the Purchased preference is missing or false.
                if (!PreferenceManager.getDefaultSharedPreferences(cast_AllFunctionActivity.this).getBoolean("Purchased", false)) {
                    requestPermissionsThenStart(new Intent(cast_AllFunctionActivity.this, cast_ActivityPlayerMain.class), true, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                } else {
                    requestPermissionsThenStart(new Intent(cast_AllFunctionActivity.this, cast_ActivityPlayerMain.class), false, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            }
        });

        findViewById(R.id.cast_audio).setOnClickListener(new DebouncedClickListener(2000L) {
            @Override
            public void onDebouncedClick(View view) {
                findViewById(R.id.cast_mirroring).setSelected(false);
                findViewById(R.id.cast_videos).setSelected(false);
                findViewById(R.id.cast_audio).setSelected(true);
                findViewById(R.id.cast_photos).setSelected(false);
                findViewById(R.id.play_list).setSelected(false);
                findViewById(R.id.recent_videos).setSelected(false);
                findViewById(R.id.imgYouTube).setSelected(false);
                // Same pattern as the video tile, targeting the audio album screen.
                if (!PreferenceManager.getDefaultSharedPreferences(cast_AllFunctionActivity.this).getBoolean("Purchased", false)) {
                    requestPermissionsThenStart(new Intent(cast_AllFunctionActivity.this, cast_AudioAlbumActivity.class), true, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                } else {
                    requestPermissionsThenStart(new Intent(cast_AllFunctionActivity.this, cast_AudioAlbumActivity.class), false, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            }
        });

        findViewById(R.id.cast_photos).setOnClickListener(new DebouncedClickListener(2000L) {
            @Override
            public void onDebouncedClick(View view) {
                findViewById(R.id.cast_mirroring).setSelected(false);
                findViewById(R.id.cast_videos).setSelected(false);
                findViewById(R.id.cast_audio).setSelected(false);
                findViewById(R.id.cast_photos).setSelected(true);
                findViewById(R.id.play_list).setSelected(false);
                findViewById(R.id.recent_videos).setSelected(false);
                findViewById(R.id.imgYouTube).setSelected(false);
                // Same pattern, targeting the photo folder screen.
                if (!PreferenceManager.getDefaultSharedPreferences(cast_AllFunctionActivity.this).getBoolean("Purchased", false)) {
                    requestPermissionsThenStart(new Intent(cast_AllFunctionActivity.this, cast_PhotoFolderActivity.class), true, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                } else {
                    requestPermissionsThenStart(new Intent(cast_AllFunctionActivity.this, cast_PhotoFolderActivity.class), false, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            }
        });

        findViewById(R.id.play_list).setOnClickListener(new DebouncedClickListener(2000L) {
            @Override
            public void onDebouncedClick(View view) {
                findViewById(R.id.cast_mirroring).setSelected(false);
                findViewById(R.id.cast_videos).setSelected(false);
                findViewById(R.id.cast_audio).setSelected(false);
                findViewById(R.id.cast_photos).setSelected(false);
                findViewById(R.id.play_list).setSelected(true);
                findViewById(R.id.recent_videos).setSelected(false);
                findViewById(R.id.imgYouTube).setSelected(false);

                // Same pattern, targeting the playlist screen.
                if (!PreferenceManager.getDefaultSharedPreferences(cast_AllFunctionActivity.this).getBoolean("Purchased", false)) {
                    requestPermissionsThenStart(new Intent(cast_AllFunctionActivity.this, cast_AllPlayListActivity.class), true, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                } else {
                    requestPermissionsThenStart(new Intent(cast_AllFunctionActivity.this, cast_AllPlayListActivity.class), false, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            }
        });

        findViewById(R.id.recent_videos).setOnClickListener(new DebouncedClickListener(2000L) {
            @Override
            public void onDebouncedClick(View view) {
                findViewById(R.id.cast_mirroring).setSelected(false);
                findViewById(R.id.cast_videos).setSelected(false);
                findViewById(R.id.cast_audio).setSelected(false);
                findViewById(R.id.cast_photos).setSelected(false);
                findViewById(R.id.play_list).setSelected(false);
                findViewById(R.id.recent_videos).setSelected(true);
                findViewById(R.id.imgYouTube).setSelected(false);

                // Same pattern, targeting the recent screen.
                if (!PreferenceManager.getDefaultSharedPreferences(cast_AllFunctionActivity.this).getBoolean("Purchased", false)) {
                    requestPermissionsThenStart(new Intent(cast_AllFunctionActivity.this, cast_RecentActivity.class), true, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                } else {
                    requestPermissionsThenStart(new Intent(cast_AllFunctionActivity.this, cast_RecentActivity.class), false, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            }
        });

        findViewById(R.id.imgYouTube).setOnClickListener(new DebouncedClickListener(2000L) {
            @Override
            public void onDebouncedClick(View view) {
                findViewById(R.id.cast_mirroring).setSelected(false);
                findViewById(R.id.cast_videos).setSelected(false);
                findViewById(R.id.cast_audio).setSelected(false);
                findViewById(R.id.cast_photos).setSelected(false);
                findViewById(R.id.play_list).setSelected(false);
                findViewById(R.id.recent_videos).setSelected(false);
                findViewById(R.id.imgYouTube).setSelected(true);


                // Built before the ad so the anonymous callback can capture the final intent; the
                // browser starts only from onAdDismiss, with no permission request.
                final Intent intent = new Intent(cast_AllFunctionActivity.this, cast_YoutubeBrowserActivity.class);
                intent.putExtra("browser_type", "youtube");
                intent.putExtra("url", "");
                showInterAd(new OnAdCallback() {
                    @Override
                    public void onAdDismiss() {
                        startActivity(intent);
                    }
                });

            }
        });

        // Runs after every click listener is set; onDestroy depends on castManager and both
        // listeners assigned here.
        setupCastSession();
    }

    @Override
    public void onBackPressed() {
        // Back navigation waits until the back interstitial is dismissed; the callback calls the
        // superclass method directly, since calling this override again would show the ad once
        // more.
        showBackInterAd(new OnAdCallback() {
            @Override
            public void onAdDismiss() {
                cast_AllFunctionActivity.super.onBackPressed();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // castSession is static, so the session stopped here is whichever one any instance's
        // listener stored last.
        if (castSession != null) {
            RemoteMediaClient client = castSession.getRemoteMediaClient();
            if (client != null) {
                client.stop();
            }
        }
        // Paired with the listeners and AppHelper.configure in setupCastSession.
        castManager.removeStateListener(castStateListener);
        castManager.getSessionManager().removeSessionListener(sessionListener);
        AppHelper.release();
    }

}
