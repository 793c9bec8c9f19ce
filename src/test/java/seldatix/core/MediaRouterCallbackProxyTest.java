/*
 * Checks that MediaRouterCallbackProxy turns each route callback into a binder transaction and
 * passes the receiver's reply back to the caller. Receiver acts as the remote end. For each
 * transaction it reads the route string and a typed Bundle, records the code, the route and the
 * Bundle's name entry, and then writes either no exception or its configured failure into the
 * reply.
 */
package seldatix.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import seldatix.binder.BaseStub;

@RunWith(RobolectricTestRunner.class)
public class MediaRouterCallbackProxyTest {

    /**
     * Runs in-process, so the proxy's transactions reach dispatchTransaction directly, and the
     * recorded calls list shows exactly what was marshalled.
     */
    static final class Receiver extends BaseStub {
        final List<String> calls = new ArrayList<>();
        RuntimeException failure;

        Receiver() {
            super("com.google.android.gms.cast.framework.internal.IMediaRouterCallback");
        }

        @Override
        public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
            String route = data.readString();
            Bundle extras = ParcelHelper.readTypedObject(data, Bundle.CREATOR);
            String call = code + ":" + route + ":" + extras.getString("name");
            // Only code 6 carries an int after the Bundle, so only its trace appends one:
            // onRouteVolumeChanged("r", extras, 7) records "6:r:TV:7".
            calls.add(code == 6 ? call + ":" + data.readInt() : call);
            if (failure != null) {
                reply.writeException(failure);
            } else {
                reply.writeNoException();
            }
            // Returning true marks every code as handled, so the proxy always gets a reply to
            // read.
            return true;
        }
    }

    @Test
    public void sendsEachRouteEventUnderItsCode() throws Exception {
        Receiver receiver = new Receiver();
        MediaRouterCallbackProxy proxy = new MediaRouterCallbackProxy(receiver);
        Bundle extras = new Bundle();
        extras.putString("name", "TV");
        proxy.onRouteChanged("r", extras);
        proxy.onRouteAdded("r", extras);
        proxy.onRouteSelected("r", extras);
        proxy.onRouteRemoved("r", extras);
        proxy.onRouteVolumeChanged("r", extras, 7);
        // The expected list has no code 5, so the five calls map, in call order, to codes 1, 2, 3,
        // 4 and 6.
        assertEquals(List.of("1:r:TV", "2:r:TV", "3:r:TV", "4:r:TV", "6:r:TV:7"), receiver.calls);
    }

    @Test
    public void rethrowsWhatTheReceiverReports() {
        Receiver receiver = new Receiver();
        receiver.failure = new IllegalStateException("route gone");
        Bundle extras = new Bundle();
        extras.putString("name", "TV");
        // The failure only travels inside the reply parcel, so the proxy must read the reply and
        // throw the same exception type to its caller.
        assertThrows(IllegalStateException.class, () -> new MediaRouterCallbackProxy(receiver).onRouteAdded("r", extras));
    }
}
