/*
 * Drives the older session API in ServiceClientImpl through an ApiClient that holds a
 * SessionRequestArgs under Api.CLIENT_KEY. That SessionRequestArgs wraps a CastReceiver already
 * running the default media receiver. Each request completes immediately, so result reads it with
 * a zero wait. Failures come back as status codes in the results (2001, 2004, 2005), while direct
 * reads and writes of device state throw instead.
 */
package seldatix.parcel2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Looper;

import com.google.android.gms.cast.CastMediaControlIntent;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import seldatix.api.ApiClient;
import seldatix.cast.CastReceiver;
import seldatix.cast3.Api;
import seldatix.cast3.SessionRequestArgs;

@RunWith(RobolectricTestRunner.class)
public class OldCastApiTest {
    static final String DEFAULT_APP = CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID;

    /**
     * The receiver's category is built for DEFAULT_APP, which is why that app already counts as
     * running when the tests start.
     */
    final CastReceiver tv = new CastReceiver("Living Room TV", CastMediaControlIntent.categoryForCast(DEFAULT_APP));
    final SessionRequestArgs device = new SessionRequestArgs(tv);
    /**
     * The API finds the device through this client under Api.CLIENT_KEY; every call below passes
     * the client, not the device.
     */
    final ApiClient client = new ApiClient(Looper.getMainLooper()).addClient(Api.CLIENT_KEY, device);
    final ServiceClientImpl api = new ServiceClientImpl();

    /** Requests answer at once, so the result is there without waiting. */
    static <R extends Result> R result(PendingResult<R> pending) {
        return pending.await(0, TimeUnit.MILLISECONDS);
    }

    @Test
    public void launchOfTheDefaultReceiverEntersItsSession() {
        // Relaunch is off and the app is already running, so this joins session-1 rather than
        // starting the app.
        ServiceApi.LaunchResult launch = result(api.launch(client, DEFAULT_APP, false));
        assertTrue(launch.getStatus().isSuccess());
        assertEquals("session-1", launch.sessionId);
        assertEquals(DEFAULT_APP, launch.applicationMetadata.applicationId);
        // The app already runs, so it is joined; a relaunch launches it again.
        assertFalse(launch.wasLaunched);
        // With relaunch on, the running app is started again and wasLaunched is true.
        assertTrue(result(api.launchWithOptions(client, DEFAULT_APP, new LaunchOptions.Builder().setRelaunchIfRunning(true).build())).wasLaunched);
        assertEquals("session-1", api.getSessionId(client));
        assertEquals(DEFAULT_APP, api.getDetails(client).applicationId);
        // Each launch call so far counts as a session, giving 2 after the join and the relaunch.
        assertEquals(2, api.getSessionCount(client));
        // SessionStringRequest launches with relaunch off.
        assertFalse(result((PendingResult<ServiceApi.LaunchResult>) client.execute(new SessionStringRequest(api, client, DEFAULT_APP))).wasLaunched);
    }

    @Test
    public void unknownAppsFailWithCastStatusCodes() {
        ServiceApi.LaunchResult launch = result(api.launch(client, "ABCD1234", true));
        // An unknown app fails with 2004 and leaves the client with no session id.
        assertEquals(2004, launch.getStatus().getStatusCode());
        assertNull(launch.sessionId);
        assertNull(api.getSessionId(client));
        // Joining or asking about an app that is not running answers 2005 instead of 2004.
        assertEquals(2005, result(api.joinSession(client, "ABCD1234")).getStatus().getStatusCode());
        assertEquals(2005, result(api.getSessionStatus(client, "ABCD1234")).getStatus().getStatusCode());
    }

    @Test
    public void statusCallsAnswerTheRunningAppWithoutJoining() throws Exception {
        // With no app id set, getStatus reports the running default app and its session without
        // making the client join it.
        ServiceApi.LaunchResult status = result(api.getStatus(client));
        assertTrue(status.getStatus().isSuccess());
        assertEquals("session-1", status.sessionId);
        assertEquals(DEFAULT_APP, status.applicationMetadata.applicationId);
        assertNull(api.getSessionId(client));
        // The payload succeeds only for the running session's id; "session-2" answers 2005.
        assertTrue(result(api.sendSessionPayload(client, DEFAULT_APP, "session-1")).getStatus().isSuccess());
        assertEquals(2005, result(api.sendSessionPayload(client, DEFAULT_APP, "session-2")).getStatus().getStatusCode());
        // getStatus asks about the client's app once one is set.
        api.setAppId(client, "ABCD1234");
        // Once an app id is set, getStatus asks about that app; it is not running, so the answer
        // is 2005.
        assertEquals(2005, result(api.getStatus(client)).getStatus().getStatusCode());
        try {
            // An empty app id is rejected at once with IllegalArgumentException.
            api.setAppId(client, "");
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void volumeAndMuteGoToTheDevice() throws Exception {
        // Volume and mute are written through to the receiver, and reading them back returns the
        // receiver's values.
        api.setVolume(client, 0.25);
        api.setMuted(client, true);
        assertEquals(0.25, api.getVolume(client), 0);
        assertEquals(0.25, tv.volume, 0);
        assertTrue(api.isMuted(client));
        assertTrue(tv.muted);
        // Values below 0, above 1, and NaN are all rejected before they reach the device, so the
        // volume stays 0.25.
        for (double volume : new double[]{-0.1, 1.5, Double.NaN}) {
            try {
                api.setVolume(client, volume);
                fail();
            } catch (IllegalArgumentException expected) {
            }
        }
        assertEquals(0.25, tv.volume, 0);
        // The request count read through the API is the receiver's own counter.
        assertEquals(tv.requestCount, api.getRequestCount(client));
    }

    @Test
    public void stopEndsTheSessionAndTheApp() throws Exception {
        result(api.joinSession(client, DEFAULT_APP));
        // stop answers RESULT_SUCCESS and clears both the client's session id and its app details.
        assertEquals(Status.RESULT_SUCCESS, result(api.stop(client)));
        assertNull(api.getSessionId(client));
        assertNull(api.getDetails(client));
        // After stop the app no longer runs, so join and stop both answer 2005 and the next launch
        // really starts the app.
        assertEquals(2005, result(api.joinSession(client, DEFAULT_APP)).getStatus().getStatusCode());
        assertEquals(2005, result(api.stop(client)).getStatusCode());
        assertTrue(result(api.launch(client, DEFAULT_APP, false)).wasLaunched);
        // Leaving ends the client's session only.
        api.leave(client);
        assertNull(api.getSessionId(client));
        assertTrue(result(api.joinSession(client, DEFAULT_APP)).getStatus().isSuccess());
    }

    @Test
    public void sessionMetadataAndMessageCallbacks() throws Exception {
        // Metadata needs a session: the client's IllegalStateException becomes status 2001.
        assertEquals(2001, result(api.setMetadata(client, "title", "Film")).getStatusCode());
        result(api.joinSession(client, DEFAULT_APP));
        assertTrue(result(api.setMetadata(client, "title", "Film")).isSuccess());
        assertEquals("Film", device.metadata.get("title"));
        // clearSession empties all metadata stored on the device.
        assertTrue(result(api.clearSession(client)).isSuccess());
        assertTrue(device.metadata.isEmpty());

        ServiceApi.MessageCallback callback = (namespace, message) -> { };
        // The callback is stored on the device under its namespace, and removeNamespace takes it
        // out again.
        api.sendMessage(client, "urn:x-cast:app", callback);
        assertSame(callback, device.messageCallbacks.get("urn:x-cast:app"));
        assertTrue(result(api.removeNamespace(client, "urn:x-cast:app")).isSuccess());
        assertTrue(device.messageCallbacks.isEmpty());
    }

    @Test
    public void aClientWithoutDeviceFailsRequestsWith2001AndReadsThrow() throws Exception {
        // SessionRequestArgs with no receiver: requests answer 2001, while direct volume and mute
        // access throws IllegalStateException.
        ApiClient unconnected = new ApiClient(Looper.getMainLooper()).addClient(Api.CLIENT_KEY, new SessionRequestArgs(null));
        assertEquals(2001, result(api.launch(unconnected, DEFAULT_APP, false)).getStatus().getStatusCode());
        assertEquals(2001, result(api.joinSession(unconnected, DEFAULT_APP)).getStatus().getStatusCode());
        assertEquals(2001, result(api.getStatus(unconnected)).getStatus().getStatusCode());
        assertEquals(2001, result(api.stop(unconnected)).getStatusCode());
        assertEquals(2001, result(api.removeNamespace(unconnected, "urn:x-cast:app")).getStatusCode());
        try {
            api.getVolume(unconnected);
            fail();
        } catch (IllegalStateException expected) {
        }
        try {
            api.setMuted(unconnected, true);
            fail();
        } catch (IllegalStateException expected) {
        }
    }
}
