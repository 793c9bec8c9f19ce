/*
 * Feeds connection events into ClientConnectionCallbacks built over a CastSession, with a local
 * Binder standing in for the framework's session. The first test checks which transaction code and
 * argument each event reaches the binder with. The second checks that nothing at all is sent or
 * recorded while the session has no binder.
 */
package seldatix.cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.common.ConnectionResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import seldatix.session.CastSession;

@RunWith(RobolectricTestRunner.class)
public class ClientConnectionCallbacksTest {
    static final String DESCRIPTOR = "com.google.android.gms.cast.framework.ICastSession";
    final List<String> calls = new ArrayList<>();

    /** The framework's end of ICastSession: records each call with the argument it read. */
    final Binder remoteSession = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // enforceInterface checks the ICastSession token before any argument is read.
            data.enforceInterface(DESCRIPTOR);
            String argument;
            if (code == 3) {
                // Code 3 carries an optional ConnectionResult: a presence int, then the
                // parcelable, whose error code is recorded.
                argument = data.readInt() == 0 ? "null" : "error " + ConnectionResult.CREATOR.createFromParcel(data).getErrorCode();
            } else if (code == 1) {
                // Code 1 carries an optional parcelable, and only whether it is present is
                // recorded.
                argument = data.readInt() == 0 ? "null" : "extras";
            } else {
                // Every other code carries a single int.
                argument = String.valueOf(data.readInt());
            }
            calls.add(code + ": " + argument);
            reply.writeNoException();
            return true;
        }
    };
    CastSession session;
    ClientConnectionCallbacks callbacks;

    @Before
    public void setUp() {
        session = new CastSession(CastReceiver.TV);
        // The listener writes into the same list as the binder, so the order of local and remote
        // events shows.
        session.connectionListener = new SessionListener() {
            public void onConnected() { calls.add("listener connected"); }
            public void onDisconnected() { calls.add("listener disconnected"); }
        };
        callbacks = new ClientConnectionCallbacks(session, null);
    }

    @Test
    public void deviceConnectionEventsReachTheSessionOverItsBinder() {
        // The session only gets a binder in this test; without it, the next test shows that no
        // event gets through.
        session.castSession = CastSessionStub.asCastSession(remoteSession);
        assertTrue(session.castSession instanceof CastSessionProxy);
        callbacks.onConnected();
        callbacks.onConnectionFailed(7);
        callbacks.onConnectionSuspended(2);
        callbacks.onDisconnected(15);
        // onConnected notifies the listener, then sends code 1 with no extras. Failure 7 and
        // disconnect 15 both go out as code 3 with the number as the error code, and suspension 2
        // goes out as code 2 with 2.
        assertEquals("[listener connected, 1: null, 3: error 7, 2: 2, 3: error 15]", calls.toString());
    }

    @Test
    public void withoutASessionBinderEveryEventIsDropped() {
        assertNull(CastSessionStub.asCastSession(null));
        callbacks.onConnected();
        callbacks.onConnectionFailed(7);
        callbacks.onConnectionSuspended(2);
        callbacks.onDisconnected(15);
        // Not even the listener's connected call is recorded when the session has no binder.
        assertEquals("[]", calls.toString());
    }
}
