/*
 * Checks how session and remote display callbacks become device calls or task outcomes. The first
 * test wires a SessionCallbackImpl to a CastSession. The session's client sends each ApiCall
 * through a CastDeviceControllerProxy to a recording DeviceEnd, and its castSession records status
 * and error events. The remote display tests give a TaskCompletionSource to RemoteDisplayCallbacks
 * or ConnectDeviceOperation and read the failure's status code through statusOf. connect binds a
 * real RemoteDisplayClientImpl to a recording DisplayService through a fake service broker
 * registered with Robolectric.
 */
package seldatix.parcel2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.Display;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.CastRemoteDisplay;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.IGmsCallbacks;
import com.google.android.gms.common.internal.IGmsServiceBroker;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import seldatix.api.ApiCall;
import seldatix.cast.CastReceiver;
import seldatix.cast.SessionCallbackImpl;
import seldatix.cast3.CastDeviceControllerProxy;
import seldatix.core.CastMetadata;
import seldatix.remotedisplay.RemoteDisplayClient;
import seldatix.remotedisplay.RemoteDisplayClientImpl;
import seldatix.remotedisplay.RemoteDisplayService;
import seldatix.service.ServiceClient;
import seldatix.session.CastSession;
import seldatix.tasks.CallTask;

@RunWith(RobolectricTestRunner.class)
public class CastCallbacksTest {
    /** The device controller at the far end: records each call's code and strings, or refuses it. */
    static class DeviceEnd extends seldatix.eg.b0 {
        /**
         * Each entry is the transaction code and the first string in the parcel; for code 14 a
         * second string follows, so "14 CC1AD845 session-1" shows both arguments in the order they
         * were written.
         */
        final List<String> calls = new ArrayList<>();
        /**
         * When set, every transaction throws RemoteException before anything is recorded, which
         * drives the session's error path.
         */
        boolean refuse;

        DeviceEnd() {
            super("com.google.android.gms.cast.internal.ICastDeviceController");
        }

        @Override
        public boolean F(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (refuse) {
                throw new RemoteException("gone");
            }
            // Strings must be read in the same order the proxy wrote them; code 14 is read as two
            // strings and every other code as one.
            calls.add(code + " " + data.readString() + (code == 14 ? " " + data.readString() : ""));
            return true;
        }
    }

    /** The session's binder end: records the status changes and error codes it is given. */
    static class SessionEnd implements seldatix.cast.CastSession {
        final List<String> events = new ArrayList<>();

        @Override public void startSession(CastMetadata metadata, String publicAppId, String sessionTag, boolean isRelaunch) { }
        @Override public void notifySessionExtras(Bundle extras) { }
        @Override public void notifyErrorCode(int errorCode) { events.add("error " + errorCode); }
        @Override public void notifyDeviceChanged(com.google.android.gms.common.ConnectionResult result) { }
        @Override public void notifyStatusCode(int statusCode) { events.add("status " + statusCode); }
        @Override public void notifyRouteChanged(boolean isEnabled, int statusCode) { }
        /**
         * Returns null because the test assigns this object to the session directly, so no binder
         * is ever needed.
         */
        @Override public IBinder asBinder() { return null; }
    }

    @Test
    public void sessionCallbacksGoToTheDeviceAsKeyedCalls() {
        DeviceEnd device = new DeviceEnd();
        ServiceClient service = new ServiceClient();
        service.service = new CastDeviceControllerProxy(device);
        List<Integer> keys = new ArrayList<>();
        // Records each call's key before handing the call on, so the test sees which calls were
        // submitted and in what order.
        DeviceClientImpl client = new DeviceClientImpl(service) {
            @Override
            public CallTask<Void> submitCall(ApiCall call) {
                keys.add(call.key);
                return super.submitCall(call);
            }
        };
        CastSession session = new CastSession(CastReceiver.TV);
        SessionEnd sessionEnd = new SessionEnd();
        // Status changes and error codes from the callbacks land in sessionEnd's event list.
        session.castSession = sessionEnd;
        SessionCallbackImpl callbacks = new SessionCallbackImpl(session, null);

        // Without a client the calls are dropped; a status change needs none.
        callbacks.onSessionMessage("CC1AD845", "session-1");
        // The status change goes straight to the session end with no client attached, which
        // records "status 2" while keys stays empty.
        callbacks.onSessionStatusChanged(2);
        assertTrue(keys.isEmpty());
        assertEquals("[status 2]", sessionEnd.events.toString());

        // Only from here on do callbacks reach submitCall, which is why the earlier session
        // message left no key.
        session.client = client;
        callbacks.onDeviceInfoReceived("CC1AD845", new seldatix.re.l());
        callbacks.onSessionMessage("CC1AD845", "session-1");
        callbacks.onSessionEnded("session-1");
        // One keyed call per callback, in callback order: device info gives 8406, the session
        // message 8407 and the session end 8409.
        assertEquals("[8406, 8407, 8409]", keys.toString());
        // The device sees the same three calls as codes 13, 14 and 12; only the message call
        // carries both the app string and the session id.
        assertEquals("[13 CC1AD845, 14 CC1AD845 session-1, 12 session-1]", device.calls.toString());

        // A call the device refuses reaches the session as status 19 (remote exception).
        device.refuse = true;
        callbacks.onSessionMessage("CC1AD845", "session-1");
        // Idling the main looper runs any posted work, so the refusal's outcome is recorded before
        // the check.
        ShadowLooper.idleMainLooper();
        // The refused call adds only "error 19" and no new status, so the first event is still the
        // earlier status change.
        assertEquals("[status 2, error 19]", sessionEnd.events.toString());
    }

    @Test
    public void remoteDisplayErrorAndDisconnectionFailTheTaskWithTheirStatuses() throws Exception {
        TaskCompletionSource<Void> error = new TaskCompletionSource<>();
        // An error code of 3 fails the task with RESULT_INTERNAL_ERROR's status code, read back
        // through statusOf.
        new RemoteDisplayCallbacks(new RemoteDisplayClient(), error).onError(3);
        assertEquals(Status.RESULT_INTERNAL_ERROR.getStatusCode(), statusOf(error.getTask()));

        TaskCompletionSource<Void> disconnected = new TaskCompletionSource<>();
        // A disconnect fails the task with RESULT_CANCELED's status code rather than completing
        // it.
        new RemoteDisplayCallbacks(new RemoteDisplayClient(), disconnected).onDisconnected();
        assertEquals(Status.RESULT_CANCELED.getStatusCode(), statusOf(disconnected.getTask()));
    }

    /** The remote display service: records what a start is given. */
    static class DisplayService extends Binder implements RemoteDisplayService {
        /**
         * The start call's arguments are kept here so the test can inspect them and later answer
         * through the captured callbacks.
         */
        RemoteDisplayCallbacksBase callbacks;
        String deviceId;
        String sessionId;
        Bundle extras;

        DisplayService() {
            // attachInterface makes queryLocalInterface return this object for DESCRIPTOR, so the
            // client calls startRemoteDisplay in-process instead of parceling the call.
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public void startRemoteDisplay(RemoteDisplayCallbacksBase callbacks, android.app.PendingIntent pendingIntent,
                String deviceId, String sessionId, Bundle extras) {
            this.callbacks = callbacks;
            this.deviceId = deviceId;
            this.sessionId = sessionId;
            this.extras = extras;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }

    @Test
    public void connectDevicePassesTheConfigurationInTheBundle() throws Exception {
        DisplayService service = new DisplayService();
        RemoteDisplayClientImpl clientImpl = connect(service);
        Parcel parcel = Parcel.obtain();
        // The CastDevice parcel is built by hand with only field 2 set; "tv-1" read back from it
        // becomes the device id that the service later sees.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, "tv-1", false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
        // The parcel must be rewound before CREATOR reads it, or reading would start at the end of
        // the written data.
        parcel.setDataPosition(0);
        CastDevice device = CastDevice.CREATOR.createFromParcel(parcel);

        TaskCompletionSource<Display> task = new TaskCompletionSource<>();
        // accept sends the start request through clientImpl to DisplayService; the task stays open
        // until the service answers through the callbacks it was given.
        new ConnectDeviceOperation(new RemoteDisplayClient(), CastRemoteDisplay.CONFIGURATION_INTERACTIVE_NONREALTIME,
                null, null, device, "session-1", null).accept(clientImpl, task);
        // The configuration travels in the extras bundle under the key "configuration", not as its
        // own argument.
        assertEquals(CastRemoteDisplay.CONFIGURATION_INTERACTIVE_NONREALTIME, service.extras.getInt("configuration"));
        assertEquals("tv-1 session-1", service.deviceId + " " + service.sessionId);
        // The service's answer settles the task.
        assertFalse(task.getTask().isComplete());
        // Answering through the callbacks the service captured settles the task, here as canceled.
        service.callbacks.onDisconnected();
        assertEquals(Status.RESULT_CANCELED.getStatusCode(), statusOf(task.getTask()));
    }

    /**
     * Assumes the task failed with an ApiException; a task that succeeded or failed with another
     * exception type makes this throw instead of returning a code.
     */
    static int statusOf(Task<?> task) {
        return ((ApiException) task.getException()).getStatusCode();
    }

    /** Connects a remote display client to the service through a service broker, as Play services does. */
    static RemoteDisplayClientImpl connect(DisplayService service) {
        // The broker answers every getService at once with status 0 and the DisplayService as the
        // service binder.
        IGmsServiceBroker.Stub broker = new IGmsServiceBroker.Stub() {
            @Override
            public void getService(IGmsCallbacks callbacks, GetServiceRequest request) throws RemoteException {
                callbacks.onPostInitComplete(0, service, null);
            }
        };
        // Robolectric routes a bind to Play services' START_ACTION intent to the broker above, so
        // no real service is involved.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(RemoteDisplayService.START_ACTION).setPackage("com.google.android.gms"),
                new ComponentName("com.google.android.gms", "RemoteDisplayService"), broker);
        ClientSettings settings = new ClientSettings(new Account("a", "b"), Collections.emptySet(),
                Collections.emptyMap(), 0, null, "pkg", "cls", null);
        RemoteDisplayClientImpl client = new RemoteDisplayClientImpl(RuntimeEnvironment.getApplication(),
                Looper.getMainLooper(), settings, new GoogleApiClient.ConnectionCallbacks() {
                    @Override public void onConnected(Bundle bundle) { }
                    @Override public void onConnectionSuspended(int cause) { }
                }, result -> { });
        // When connect reports back, getRemoteService asks the broker for the service, and that is
        // how DisplayService reaches the client.
        client.connect(result -> client.getRemoteService(null, Collections.emptySet()));
        // The bind and the broker's answer run on the main looper, so it is idled here; without
        // this the client would still be connecting when returned.
        ShadowLooper.idleMainLooper();
        return client;
    }
}
