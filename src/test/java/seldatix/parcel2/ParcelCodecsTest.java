/*
 * Checks that this package's Parcelable classes, and the creators it supplies for Cast library
 * types, survive being written to an Android Parcel and read back under Robolectric. The shared
 * roundTrip helper writes the value, rewinds the parcel and hands it to the given creator. Each
 * test then compares the fields of the copy with what was sent.
 */
package seldatix.parcel2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.common.images.WebImage;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ParcelCodecsTest {
    /**
     * The creator is a wildcard, so the result is a plain Object and callers cast it. The parcel
     * goes back to the pool in the finally block even when the creator throws.
     */
    static Object roundTrip(Parcelable value, Parcelable.Creator<?> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            // Writing leaves the data position at the end of the parcel, so without rewinding to 0
            // the creator would find nothing to read.
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void loadRequestDataRoundTrips() throws Exception {
        MediaInfo info = new MediaInfo.Builder("http://tv/a.mp4").setStreamType(1).setContentType("video/mp4").build();
        // The arguments by position are the media info, queue data, autoplay false, current time
        // 1500, playback rate 1.25, active track ids, custom data as JSON text, credentials,
        // credentials type, two nulls and request id 77. The copy exposes the custom data as an
        // object, read later with getInt.
        LoadRequestData sent = new LoadRequestData(info, new QueueData("q1"), false, 1500, 1.25, new long[]{2, 3}, "{\"k\":1}", "cred", "type", null, null, 77);
        LoadRequestData read = (LoadRequestData) roundTrip(sent, LoadRequestData.CREATOR);
        assertEquals("http://tv/a.mp4", read.mediaInfo.getContentId());
        assertEquals("q1", read.queueData.queueId);
        assertEquals(false, read.autoplay);
        assertEquals(1500, read.currentTime);
        // A delta of 0 asks for exactly 1.25 back, not a nearby value.
        assertEquals(1.25, read.playbackRate, 0);
        assertArrayEquals(new long[]{2, 3}, read.activeTrackIds);
        assertEquals(1, read.customData.getInt("k"));
        assertEquals("cred", read.credentials);
        assertEquals(77, read.requestId);
    }

    @Test
    public void mediaMetadataAndApplicationMetadataRoundTrip() {
        Bundle values = new Bundle();
        values.putString("title", "Clip");
        WebImage image = new WebImage(Uri.parse("http://tv/a.png"));
        // The ListBundle carries one image, a bundle with the title and media type 1. Comparing
        // against singletonList works because List.equals compares elements in order, whatever the
        // list class.
        ListBundle metadata = (ListBundle) roundTrip(new ListBundle(Collections.singletonList(image), values, 1), ListBundle.CREATOR);
        assertEquals(Collections.singletonList(image), metadata.images);
        assertEquals("Clip", metadata.values.getString("title"));
        assertEquals(1, metadata.mediaType);

        // Details takes eight arguments, three of them null. The test then requires that the null
        // images list reads back as null, not as an empty list.
        Details details = (Details) roundTrip(new Details("CC1AD845", "Default Media Receiver", null, Arrays.asList("urn:x-cast:com.google.cast.media"), "app", Uri.parse("http://launch"), null, null), Details.CREATOR);
        assertEquals("CC1AD845", details.applicationId);
        assertEquals(Arrays.asList("urn:x-cast:com.google.cast.media"), details.namespaces);
        assertEquals(Uri.parse("http://launch"), details.senderAppLaunchUrl);
        assertNull(details.images);
    }

    @Test
    public void servedMediaTrackAndCredentialsParcelsReadBack() throws Exception {
        MediaTrack track = new MediaTrack.Builder(1L, MediaTrack.TYPE_TEXT).setName("English").setSubtype(MediaTrack.SUBTYPE_SUBTITLES).setContentId("http://tv/a.vtt").setLanguage("en-US").setCustomData(new JSONObject("{\"a\":\"b\"}")).build();
        // The MediaTrack is written by the Cast library's own writeToParcel but read by this
        // program's MediaTrackCreator, so the check is that the two agree on field layout.
        MediaTrack read = (MediaTrack) roundTrip(track, new MediaTrackCreator());
        assertEquals(1L, read.getId());
        assertEquals(MediaTrack.SUBTYPE_SUBTITLES, read.getSubtype());
        assertEquals("English", read.getName());
        assertEquals("en-US", read.getLanguage());
        assertEquals("b", read.getCustomData().getString("a"));

        // CredentialsData likewise goes through this program's CredentialsCreator instead of a
        // creator found on the class.
        CredentialsData credentials = (CredentialsData) roundTrip(new CredentialsData("token", "android"), new CredentialsCreator());
        assertEquals("token", credentials.getCredentials());
        assertEquals("android", credentials.getCredentialsType());
    }
}
