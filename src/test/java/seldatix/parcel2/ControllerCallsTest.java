/*
 * Checks the device controller calls made by ClearQueueCallback and DisconnectConsumer against a
 * recording DeviceEnd reached through a CastDeviceControllerProxy on a ControllerClient. Clearing
 * the queue must first register the CastConnection's listener binder (code 18), then send code 17
 * and complete its task. Disconnecting sends code 6 and completes with a null result. Both
 * consumers cast their client argument, so any other client object is refused with
 * ClassCastException.
 */
package seldatix.parcel2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.tasks.TaskCompletionSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import seldatix.cast3.CastDeviceControllerListener;
import seldatix.cast3.CastDeviceControllerProxy;
import seldatix.channel.ControllerClient;

@RunWith(RobolectricTestRunner.class)
public class ControllerCallsTest {
    /** The device controller at the far end: records each call's code (and the listener it was given). */
    static class DeviceEnd extends seldatix.eg.b0 {
        /**
         * Codes are kept in arrival order, so the assertions also check the order of the calls.
         */
        final List<Integer> codes = new ArrayList<>();
        IBinder listener;

        DeviceEnd() {
            super("com.google.android.gms.cast.internal.ICastDeviceController");
        }

        @Override
        public boolean F(int code, Parcel data, Parcel reply, int flags) {
            codes.add(code);
            if (code == 18) {
                // Only code 18 carries a binder, read as the first value in the parcel; other
                // codes are recorded without reading their data.
                listener = data.readStrongBinder();
            }
            return true;
        }
    }

    @Test
    public void clearQueueRegistersTheListenerThenStopsAndDisconnectResets() throws Exception {
        DeviceEnd device = new DeviceEnd();
        ControllerClient client = new ControllerClient();
        client.service = new CastDeviceControllerProxy(device);
        // Every method is empty because only the listener's binder identity matters here.
        CastDeviceControllerListener listener = new seldatix.cast3.CastDeviceControllerListenerStub() {
            @Override public void onSessionUpdated(seldatix.cast3.u0 sessionState) { }
            @Override public void onVolumeChanged(int volume) { }
            @Override public void onMessageReceived(String namespace, long requestId, int code) { }
            @Override public void onApplicationStatusChanged(int statusCode) { }
            @Override public void onNamespaceChanged(String ns, String sessionId) { }
            @Override public void onRemoteMessage(String message, long requestId) { }
            @Override public void onMuteChanged(int code) { }
            @Override public void onDisconnected(int code) { }
            @Override public void onVolumeUpdate(String endpointId, double level, boolean isMute) { }
            @Override public void onStatusError(int code) { }
            @Override public void onErrorCode(int code) { }
            @Override public void onConnectionError(int code) { }
            @Override public void onApplicationStatusUpdate(seldatix.cast3.ApplicationStatus status) { }
            @Override public void onDeviceAdded(seldatix.re.d device, String sessionId, String appName, boolean isReconnecting) { }
            @Override public void onBinaryMessage(String namespace, byte[] msg) { }
        };

        TaskCompletionSource<Void> clear = new TaskCompletionSource<>();
        new ClearQueueCallback(new CastConnection(listener)).accept(client, clear);
        // The listener is registered with code 18 before code 17 is sent.
        assertEquals("[18, 17]", device.codes.toString());
        // The device receives the listener's own binder object, so the registration names this
        // listener and not some other one.
        assertSame(listener.asBinder(), device.listener);
        assertTrue(clear.getTask().isSuccessful());

        TaskCompletionSource<Void> disconnect = new TaskCompletionSource<>();
        DisconnectConsumer.INSTANCE.accept(client, disconnect);
        // Disconnecting adds only code 6 and leaves the earlier calls as they were.
        assertEquals("[18, 17, 6]", device.codes.toString());
        assertTrue(disconnect.getTask().isSuccessful());
        // A successful disconnect completes with a null result, not a value.
        assertNull(disconnect.getTask().getResult());
    }

    @Test(expected = ClassCastException.class)
    public void aClientThatIsNotTheControllerClientIsRefused() throws Exception {
        // The client is cast before any call is made, so a plain Object fails with
        // ClassCastException and the task is never completed.
        DisconnectConsumer.INSTANCE.accept(new Object(), new TaskCompletionSource<Void>());
    }
}
