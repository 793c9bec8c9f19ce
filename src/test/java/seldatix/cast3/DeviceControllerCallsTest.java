/*
 * Tests the device-controller binder layer from both ends. FakeController stands in for the
 * service behind a k0 client, so each executor's accept is seen calling one controller method and
 * completing its task from the reply. DeviceEnd stands in for the remote binder behind
 * CastDeviceControllerProxy, logging each transaction code and the arguments it reads in the
 * proxy's write order. The listener test goes the other way, feeding raw transactions built by
 * listenerCall to the stub and checking which callback fires. ApplicationStatus is round-tripped
 * through a Parcel to pin its codec, equals and hashCode.
 */
package seldatix.cast3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DeviceControllerCallsTest {
    /** The device controller service: answers each call at once, the status call with {@code status}. */
    static class FakeController extends Binder implements k {
        /**
         * Each entry is the method name followed by its namespaces joined with commas; M3 also
         * appends its single namespace.
         */
        final List<String> calls = new ArrayList<>();
        /**
         * Set before a call to make M3 report a failure; success by default.
         */
        Status status = Status.RESULT_SUCCESS;

        /**
         * Echoes the namespaces back in a bundle under "namespaces" and delivers it synchronously,
         * so the task is complete before accept returns.
         */
        void answer(String call, BundleCallback callback, String[] namespaces) throws RemoteException {
            calls.add(call + " " + String.join(",", namespaces));
            Bundle bundle = new Bundle();
            bundle.putStringArray("namespaces", namespaces);
            callback.deliverBundle(bundle);
        }

        @Override
        public void B5(BundleCallback callback, String[] namespaces) throws RemoteException {
            answer("B5", callback, namespaces);
        }

        @Override
        public void d6(BundleCallback callback, String[] namespaces) throws RemoteException {
            answer("d6", callback, namespaces);
        }

        @Override
        public void E7(BundleCallback callback, String[] namespaces) throws RemoteException {
            answer("E7", callback, namespaces);
        }

        @Override
        public void M3(IStatusCallback callback, String[] namespaces, String namespace, List<String> extra) throws RemoteException {
            calls.add("M3 " + String.join(",", namespaces) + " " + namespace);
            // Replies at once with the configured status; the extra list is ignored.
            callback.onResult(status);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }

    @Test
    public void executorsCallTheControllerAndCompleteTheirTasks() throws Exception {
        FakeController controller = new FakeController();
        // Built with nulls and handed the fake directly as its service, so the executors below
        // reach the fake without any connection step.
        k0 client = new k0(null, null, null, null, null);
        client.service = controller;
        String[] namespaces = {"urn:x-cast:a", "urn:x-cast:b"};

        TaskCompletionSource<Bundle> app = new TaskCompletionSource<>();
        // Each executor drives one controller method, as the expected log shows: application to
        // B5, device to d6, status to E7, message to M3 with its target namespace.
        new ApplicationCallExecutor(new j0(), namespaces).accept(client, app);
        TaskCompletionSource<Bundle> device = new TaskCompletionSource<>();
        new DeviceCallExecutor(new j0(), namespaces).accept(client, device);
        TaskCompletionSource<Bundle> status = new TaskCompletionSource<>();
        new StatusCallExecutor(new j0(), namespaces).accept(client, status);
        TaskCompletionSource<Void> message = new TaskCompletionSource<>();
        new MessageCallExecutor(new j0(), namespaces, "urn:x-cast:a", null).accept(client, message);

        assertEquals("[B5 urn:x-cast:a,urn:x-cast:b, d6 urn:x-cast:a,urn:x-cast:b, E7 urn:x-cast:a,urn:x-cast:b, "
                + "M3 urn:x-cast:a,urn:x-cast:b urn:x-cast:a]", controller.calls.toString());
        assertArrayEquals(namespaces, app.getTask().getResult().getStringArray("namespaces"));
        assertArrayEquals(namespaces, device.getTask().getResult().getStringArray("namespaces"));
        // The status task only has to succeed; the message task is a Void task, so success comes
        // with a null result.
        assertTrue(status.getTask().isSuccessful());
        assertTrue(message.getTask().isSuccessful());
        assertNull(message.getTask().getResult());
    }

    @Test
    public void aFailedStatusFailsTheMessageTask() throws Exception {
        FakeController controller = new FakeController();
        // A non-success status such as 2001 fails the message task with an ApiException carrying
        // that same code.
        controller.status = new Status(2001);
        k0 client = new k0(null, null, null, null, null);
        client.service = controller;
        TaskCompletionSource<Void> message = new TaskCompletionSource<>();
        new MessageCallExecutor(new j0(), new String[]{"urn:x-cast:a"}, "urn:x-cast:a", null).accept(client, message);

        assertFalse(message.getTask().isSuccessful());
        assertEquals(2001, ((ApiException) message.getTask().getException()).getStatusCode());
    }

    @Test
    public void applicationStatusRoundTripsThroughItsParcel() {
        Parcel parcel = Parcel.obtain();
        new ApplicationStatus("Now playing").writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ApplicationStatus read = ApplicationStatus.CREATOR.createFromParcel(parcel);

        assertEquals("Now playing", read.getApplicationStatusText());
        // Equality and hash follow the status text: the same text is equal, an instance from the
        // no-argument constructor is not.
        assertEquals(new ApplicationStatus("Now playing"), read);
        assertEquals(new ApplicationStatus("Now playing").hashCode(), read.hashCode());
        assertFalse(read.equals(new ApplicationStatus()));
    }

    /** A device controller at the far end of the proxy: records each call's code and what it read. */
    static class DeviceEnd extends seldatix.eg.b0 {
        final List<String> calls = new ArrayList<>();

        DeviceEnd() {
            super("com.google.android.gms.cast.internal.ICastDeviceController");
        }

        @Override
        public boolean F(int code, Parcel data, Parcel reply, int flags) {
            switch (code) {
                case 8:
                    calls.add("8 " + (data.readInt() != 0) + " " + data.readDouble() + " " + (data.readInt() != 0));
                    break;
                case 11:
                    calls.add("11 " + data.readString());
                    break;
                case 18:
                    // Only whether a binder arrived is logged; registerListener passes the
                    // listener's binder, so the log shows true.
                    calls.add("18 " + (data.readStrongBinder() != null));
                    break;
                default:
                    calls.add(String.valueOf(code));
            }
            // Every code is accepted, so the proxy never sees a transaction refused.
            return true;
        }
    }

    @Test
    public void theProxyWritesEachCallUnderItsCodeAndTheListenerStubDecodesTheReplies() throws Exception {
        DeviceEnd device = new DeviceEnd();
        CastDeviceControllerProxy proxy = new CastDeviceControllerProxy(device);
        final List<String> heard = new ArrayList<>();
        // Only the four callbacks that the transactions below target record anything, so a
        // misrouted code shows up as a missing or wrong entry in heard.
        CastDeviceControllerListenerStub listener = new CastDeviceControllerListenerStub() {
            @Override public void onSessionUpdated(u0 sessionState) { heard.add("session"); }
            @Override public void onVolumeChanged(int volume) { }
            @Override public void onMessageReceived(String namespace, long requestId, int code) { heard.add(namespace + " " + requestId + " " + code); }
            @Override public void onApplicationStatusChanged(int statusCode) { heard.add("app " + statusCode); }
            @Override public void onNamespaceChanged(String ns, String sessionId) { }
            @Override public void onRemoteMessage(String message, long requestId) { }
            @Override public void onMuteChanged(int code) { }
            @Override public void onDisconnected(int code) { }
            @Override public void onVolumeUpdate(String endpointId, double level, boolean isMute) { }
            @Override public void onStatusError(int code) { }
            @Override public void onErrorCode(int code) { }
            @Override public void onConnectionError(int code) { }
            @Override public void onApplicationStatusUpdate(ApplicationStatus status) { heard.add(status.getApplicationStatusText()); }
            @Override public void onDeviceAdded(seldatix.re.d device, String sessionId, String appName, boolean isReconnecting) { }
            @Override public void onBinaryMessage(String namespace, byte[] msg) { }
        };

        // Four proxy calls land on the device under codes 8, 11, 18 and 4, in call order.
        proxy.setVolume(true, 0.5, false);
        proxy.leaveSession("session-1");
        proxy.registerListener(listener);
        proxy.sendHeartbeat();
        assertEquals("[8 true 0.5 false, 11 session-1, 18 true, 4]", device.calls.toString());

        // Each call writes that method's arguments after the token; for codes 12 and 13 a leading
        // 1 marks the parcelable as present.
        assertTrue(listener.transact(1, listenerCall(p -> p.writeInt(7)), null, 0));
        assertTrue(listener.transact(10, listenerCall(p -> { p.writeString("urn:x-cast:a"); p.writeLong(42L); p.writeInt(3); }), null, 0));
        assertTrue(listener.transact(12, listenerCall(p -> { p.writeInt(1); new ApplicationStatus("Idle").writeToParcel(p, 0); }), null, 0));
        assertTrue(listener.transact(13, listenerCall(p -> { p.writeInt(1); new u0().writeToParcel(p, 0); }), null, 0));
        // An unknown code returns false and reaches no callback.
        assertFalse(listener.transact(99, listenerCall(p -> { }), null, 0));
        assertEquals("[app 7, urn:x-cast:a 42 3, Idle, session]", heard.toString());
        assertSame(listener, listener.asBinder());
    }

    interface Writer {
        void write(Parcel parcel);
    }

    /**
     * Builds an incoming listener transaction: the listener interface token, then the caller's
     * arguments, rewound to 0 so the stub starts reading at the token.
     */
    static Parcel listenerCall(Writer writer) {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.cast.internal.ICastDeviceControllerListener");
        writer.write(data);
        data.setDataPosition(0);
        return data;
    }
}
