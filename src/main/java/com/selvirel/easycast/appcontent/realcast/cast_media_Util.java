/*
 * Casts a video to the shared cast session by building HTTP URLs on port 8080 of the phone's Wi-Fi
 * address for files under shared storage, after starting media_WebService. Both playVideo variants
 * take the same path: derive the file name and storage-relative path, require a Wi-Fi address,
 * start the service, then either load the media through the session's RemoteMediaClient or, with
 * no session or client, show a device chooser. The session is read from the static
 * cast_AllFunctionActivity.castSession, so it must already be set for a call to play anything.
 */
package com.selvirel.easycast.appcontent.realcast;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaTrack;
import com.selvirel.easycast.appcontent.activitys.cast_AllFunctionActivity;

import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Collections;

import seldatix.annotation.Nullable2;
import seldatix.base.BaseBindingActivity;
import seldatix.session.CastSession;
import seldatix.cast2.RemoteMediaClient;
import seldatix.images.WebImage;
import seldatix.model.CastItem;
import seldatix.parcel2.CastMediaControlIntent;
import seldatix.parcel2.MediaLoadRequestData;
import seldatix.parcel2.MediaMetadata;
import seldatix.routerapp.MediaRouteChooserDialogFragment;
import seldatix.routerapp.MediaRouteDialogFactory;
import seldatix.routermedia.MediaRouteSelector;

@Keep
public class cast_media_Util {
    /**
     * Returns dotted IPv4 text, or an empty string when there is no connection info or any step
     * throws, which callers treat as no Wi-Fi.
     */
    public static String getIPAddress(Context context) {
        try {
            WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            if (wm.getConnectionInfo() != null) {
                WifiInfo wifiInfo = wm.getConnectionInfo();
                int ip = wifiInfo.getIpAddress();
                return InetAddress.getByAddress(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(ip).array()).getHostAddress();
            }
            return "";
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Expects videoUrl to be a path under /storage/emulated/0/, since that prefix is stripped to
     * form the server path.
     */
    public static void playVideo(final BaseBindingActivity activity, @Nullable2 String videoUrl, FragmentManager fragmentManager) {
        // Text after the last slash, e.g. /storage/emulated/0/Movies/a.mp4 gives a.mp4; with no
        // slash lastIndexOf is -1 and the whole string is kept.
        String FileName = videoUrl.substring(videoUrl.lastIndexOf("/") + 1);
        // The same example becomes Movies/a.mp4; a path outside that prefix is kept whole.
        String PathFromDevice = videoUrl.replace("/storage/emulated/0/", "");
        // Holds the extension, e.g. mp4, or an empty string when there is none; it is mapped to a
        // MIME type later.
        String mimeType = MimeTypeMap.getFileExtensionFromUrl(videoUrl);
        String ipAddress = getIPAddress(activity);
        if (ipAddress == null || ipAddress.isEmpty()) {
            Toast.makeText(activity, "Connect to a wifi device or hotspot", Toast.LENGTH_SHORT).show();
            return;
        }
        // Started on every call that gets past the Wi-Fi check, including calls that end at the
        // chooser.
        activity.startService(new Intent(activity, media_WebService.class));
        final CastSession mCastSession = cast_AllFunctionActivity.castSession;
        if (mCastSession != null) {
            final RemoteMediaClient client = mCastSession.getRemoteMediaClient();
            if (client != null) {
                // Opens the expanded controls once, then unregisters itself
                final RemoteMediaClient.Callback2 listener = new RemoteMediaClient.Callback2() {
                    @Override
                    public void onAdBreakStatusUpdated() {
                        Intent intent = new Intent(activity, cast_ExpandedControlsActivity.class);
                        activity.startActivity(intent);
                        client.removeCallback(this);
                    }
                };
                // Registered before loadRequest so an update caused by the load reaches it.
                client.addCallback(listener);
                String imageUrl = null;
                if (mimeType != null) {
                    // imageUrl gets the MIME type, e.g. mp4 gives video/mp4, or stays null for an
                    // unknown extension, and is used as the content type.
                    imageUrl = MimeTypeMap.getSingleton().getMimeTypeFromExtension(mimeType);
                }
                String PathFromUrl = "http://" + ipAddress + ":8080/" + PathFromDevice;
                String PathFinal = "http://" + ipAddress + ":8080/" + PathFromUrl;
                MediaMetadata myAlbum = new MediaMetadata(1);
                myAlbum.putString("com.google.android.gms.cast.metadata.TITLE", FileName);
                myAlbum.putString("com.google.android.gms.cast.metadata.SUBTITLE", FileName);
                myAlbum.addImage(new WebImage(Uri.parse(videoUrl)));
                myAlbum.addImage(new WebImage(Uri.parse(videoUrl)));
                // One text track with id 1 and content id PathFinal; it is the only entry in the
                // track list.
                MediaTrack englishSubtitles = new MediaTrack.Builder(1L, 1).setName("English").setSubtype(1).setContentId(PathFinal).setLanguage("en-US").build();
                MediaInfo mediaInfo = new MediaInfo.Builder(PathFromUrl).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED).setContentType(imageUrl).setMetadata(myAlbum).setStreamDuration(333000L).setMediaTracks(Collections.singletonList(englishSubtitles)).build();
                // Starts playback at position 0; returning here skips the chooser below.
                client.loadRequest(new MediaLoadRequestData.Builder().setMediaInfo(mediaInfo).setAutoplay(true).setCurrentTime(0L).build());
                return;
            }
        }
        // Reached with no session or no client: the selector uses the same receiver id as
        // CastOptionsProvider, and nothing is loaded, so the call must be made again once a device
        // is connected.
        final MediaRouteSelector mSelector = new MediaRouteSelector.Builder().addControlCategory(CastMediaControlIntent.categoryForCast("CC1AD845")).build();
        if (mSelector != null) {
            MediaRouteChooserDialogFragment mediaRouteChooserDialogFragment = MediaRouteDialogFactory.getDefault().onCreateChooserDialogFragment();
            mediaRouteChooserDialogFragment.setRouteSelector(mSelector);
            mediaRouteChooserDialogFragment.show(fragmentManager, "android.support.v7.mediarouter:MediaRouteChooserDialogFragment");
        }
    }

    /**
     * Also accepts https URLs, which are loaded as given, while device paths still go through port
     * 8080 of the Wi-Fi address.
     */
    public static void playVideo(final BaseBindingActivity activity, @Nullable2 String videoUrl, String subTitleFileName, FragmentManager fragmentManager) {
        String FileName = videoUrl.substring(videoUrl.lastIndexOf("/") + 1);
        String PathFromDevice = videoUrl.replace("/storage/emulated/0/", "");
        String ipAddress = getIPAddress(activity);
        String imageUrl = videoUrl.contains("https://") ? "" + PathFromDevice : "http://" + ipAddress + ":8080/" + PathFromDevice;
        // The Wi-Fi check runs for https URLs too, so a remote video cannot be cast without a
        // Wi-Fi address.
        if (ipAddress == null || ipAddress.isEmpty()) {
            Toast.makeText(activity, "Connect to a wifi device or hotspot", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.startService(new Intent(activity, media_WebService.class));
        final CastSession mCastSession = cast_AllFunctionActivity.castSession;
        if (mCastSession != null) {
            final RemoteMediaClient client = mCastSession.getRemoteMediaClient();
            if (client != null) {
                // Opens the expanded controls once, then unregisters itself
                final RemoteMediaClient.Callback2 listener = new RemoteMediaClient.Callback2() {
                    @Override
                    public void onAdBreakStatusUpdated() {
                        CastItem castItem = new CastItem();
                        castItem.contentUrl = videoUrl;
                        castItem.title = FileName;
                        castItem.subtitle = subTitleFileName;
                        Intent intent = new Intent(activity, cast_ExpandedControlsActivity.class);
                        activity.startActivity(intent);
                        client.removeCallback(this);
                    }
                };
                client.addCallback(listener);
                String imageUrl2 = videoUrl.contains("https://") ? "" + PathFromDevice : "http://" + ipAddress + ":8080/" + PathFromDevice;
                // Content type comes from the extension of videoUrl, e.g. v.mp4 gives video/mp4;
                // an unknown extension leaves fileType null.
                String mimeType = MimeTypeMap.getFileExtensionFromUrl(videoUrl);
                String fileType = null;
                if (mimeType != null) {
                    fileType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(mimeType);
                }
                String PathFinal = "http://" + ipAddress + ":8080/" + imageUrl2;
                MediaMetadata myAlbum = new MediaMetadata(1);
                myAlbum.putString("com.google.android.gms.cast.metadata.TITLE", FileName);
                myAlbum.putString("com.google.android.gms.cast.metadata.SUBTITLE", FileName);
                myAlbum.addImage(new WebImage(Uri.parse(videoUrl)));
                myAlbum.addImage(new WebImage(Uri.parse(videoUrl)));
                MediaTrack englishSubtitles = new MediaTrack.Builder(1L, 1).setName("English").setSubtype(1).setContentId(PathFinal).setLanguage("en-US").build();
                // Loads imageUrl2, so an https source plays from its own host rather than through
                // the local server.
                MediaInfo mediaInfo = new MediaInfo.Builder(imageUrl2).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED).setContentType(fileType).setMetadata(myAlbum).setStreamDuration(333000L).setMediaTracks(Collections.singletonList(englishSubtitles)).build();
                client.loadRequest(new MediaLoadRequestData.Builder().setMediaInfo(mediaInfo).setAutoplay(true).setCurrentTime(0L).build());
                return;
            }
        }
        // Same fallback as the first variant: a chooser for the receiver id, with no media loaded.
        final MediaRouteSelector mSelector = new MediaRouteSelector.Builder().addControlCategory(CastMediaControlIntent.categoryForCast("CC1AD845")).build();
        if (mSelector != null) {
            MediaRouteChooserDialogFragment mediaRouteChooserDialogFragment = MediaRouteDialogFactory.getDefault().onCreateChooserDialogFragment();
            mediaRouteChooserDialogFragment.setRouteSelector(mSelector);
            mediaRouteChooserDialogFragment.show(fragmentManager, "android.support.v7.mediarouter:MediaRouteChooserDialogFragment");
        }
    }
}
