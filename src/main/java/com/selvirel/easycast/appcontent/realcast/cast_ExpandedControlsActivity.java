/*
 * Shows the current cast title, player state and device name in a single centered TextView.
 * onCreate registers statusCallback on the current session's RemoteMediaClient, so each status
 * update re-renders through showStatus, and onDestroy unregisters it. showStatus reads the current
 * session again on every call, so a session that ended after onCreate shows "Not connected" even
 * though client is still set.
 */
package com.selvirel.easycast.appcontent.realcast;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;

import seldatix.cast.CastManager;
import seldatix.cast.CastReceiver;
import seldatix.session.CastSession;
import seldatix.cast2.RemoteMediaClient;

/**
 * The expanded controller: shows what the current cast session plays and its player state,
 * updated on every status from the device.
 */
public class cast_ExpandedControlsActivity extends AppCompatActivity {
    public TextView statusText;
    /**
     * Stays null when there was no session at onCreate; every showStatus call then shows "Not
     * connected".
     */
    public RemoteMediaClient client;
    public final RemoteMediaClient.Callback2 statusCallback = new RemoteMediaClient.Callback2() {
        @Override
        public void onStatusUpdated() {
            showStatus();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statusText = new TextView(this);
        statusText.setGravity(Gravity.CENTER);
        setContentView(statusText);
        CastSession session = CastManager.getInstance(this).getSessionManager().getCurrentCastSession();
        if (session != null) {
            client = session.getRemoteMediaClient();
            // The callback is an inner class holding this activity, so this add must be paired
            // with the removal in onDestroy.
            client.addCallback(statusCallback);
        }
        // Runs even without a session, so the view shows "Not connected" rather than staying
        // empty.
        showStatus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (client != null) {
            client.removeCallback(statusCallback);
        }
    }

    public void showStatus() {
        CastSession current = CastManager.getInstance(this).getSessionManager().getCurrentCastSession();
        if (client == null || current == null) {
            statusText.setText("Not connected");
            return;
        }
        MediaInfo mediaInfo = client.getMediaInfo();
        // The title is empty when no media is loaded or it has no metadata; the text then starts
        // with the line break.
        String title = mediaInfo != null && mediaInfo.getMetadata() != null ? mediaInfo.getMetadata().getString(MediaMetadata.KEY_TITLE) : "";
        String state;
        switch (client.getPlayerState()) {
            case CastReceiver.PLAYER_STATE_PLAYING:
                state = "Playing";
                break;
            case CastReceiver.PLAYER_STATE_PAUSED:
                state = "Paused";
                break;
            case CastReceiver.PLAYER_STATE_LOADING:
                state = "Loading";
                break;
            // Any other player state, including unknown values, is shown as Idle.
            default:
                state = "Idle";
                break;
        }
        // For example "Movie\nPlaying on Living Room": the title on the first line, then the state
        // and device name.
        statusText.setText(title + "\n" + state + " on " + current.device.name);
    }
}
