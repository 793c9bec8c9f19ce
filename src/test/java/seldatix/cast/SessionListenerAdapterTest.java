/*
 * Checks SessionListenerAdapter from two ends. First, a CastManager starting a session calls the
 * app's listener and notifies the state listener. Second, raw binder calls built like the
 * framework's session manager sends them, each carrying a wrapped session and an optional
 * argument, reach the listener methods one by one. The listener records each callback as a string,
 * so the order and the arguments can be compared as one list.
 */
package seldatix.cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.IBinder;
import android.os.Parcel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import seldatix.fragment.ObjectWrappers;
import seldatix.session.CastSession;

@RunWith(RobolectricTestRunner.class)
public class SessionListenerAdapterTest {
    static final String DESCRIPTOR = "com.google.android.gms.cast.framework.ISessionManagerListener";
    final List<String> calls = new ArrayList<>();
    final SessionEventListener<CastSession> listener = new SessionEventListener<CastSession>() {
        public void onSessionStarting(CastSession s) { calls.add("starting"); }
        public void onSessionStarted(CastSession s, String id) { calls.add("started " + id); }
        public void onSessionStartFailed(CastSession s, int error) { calls.add("startFailed " + error); }
        public void onSessionEnding(CastSession s) { calls.add("ending"); }
        public void onSessionEnded(CastSession s, int error) { calls.add("ended " + error); }
        public void onSessionResuming(CastSession s, String id) { calls.add("resuming " + id); }
        public void onSessionResumed(CastSession s, boolean wasSuspended) { calls.add("resumed " + wasSuspended); }
        public void onSessionResumeFailed(CastSession s, int error) { calls.add("resumeFailed " + error); }
        public void onSessionSuspended(CastSession s, int reason) { calls.add("suspended " + reason); }
    };
    CastSession session;

    @Before
    public void setUp() {
        // A plain receiver is enough, since the adapter passes the session through and the
        // listener ignores it.
        session = new CastSession(new CastReceiver("TV", "category"));
    }

    /** Sends one binder call to the adapter, as the framework's session manager does. */
    static Parcel call(SessionListenerAdapter<?> adapter, int code, Session session, Object argument) throws Exception {
        // Both parcels are obtained fresh for each call and never recycled here.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // The token must match the adapter's descriptor for the call to be accepted.
        data.writeInterfaceToken(DESCRIPTOR);
        if (session != null) {
            // The session travels as a wrapped binder, which the adapter unwraps and type-checks.
            data.writeStrongBinder(ObjectWrappers.wrap(session).asBinder());
        }
        if (argument instanceof String) {
            data.writeString((String) argument);
        } else if (argument instanceof Integer) {
            data.writeInt((Integer) argument);
        } else if (argument instanceof Boolean) {
            // Booleans go out as int 1 or 0.
            data.writeInt((Boolean) argument ? 1 : 0);
        }
        // Rewinding lets the adapter read from the token onward.
        data.setDataPosition(0);
        assertTrue(adapter.transact(code, data, reply, 0));
        reply.setDataPosition(0);
        // readException throws if the adapter wrote an exception, and leaves the position after
        // the header so the caller can read the result.
        reply.readException();
        return reply;
    }

    @Test
    public void startingASessionReachesTheAppsListenerThroughTheAdapter() {
        CastManager manager = new CastManager();
        List<Integer> states = new ArrayList<>();
        // The state listener records each state the manager moves through.
        manager.addStateListener(states::add);
        manager.getSessionManager().addSessionListener(listener, CastSession.class);
        manager.getSessionManager().startSession(CastReceiver.TV);
        assertEquals("[starting, started Living Room TV]", calls.toString());
        // Starting the session moves the manager through states 3 and then 4.
        assertEquals("[3, 4]", states.toString());
        assertSame(CastReceiver.TV, manager.getSessionManager().getCurrentCastSession().device);
    }

    @Test
    public void eachBinderCallReachesItsOwnListenerMethod() throws Exception {
        SessionListenerAdapter<CastSession> adapter = new SessionListenerAdapter<>(listener, CastSession.class);
        // Codes 2 to 10 map in order onto the nine listener methods, each with the argument type
        // written above.
        call(adapter, 2, session, null);
        call(adapter, 3, session, "id-1");
        call(adapter, 4, session, 2005);
        call(adapter, 5, session, null);
        call(adapter, 6, session, 15);
        call(adapter, 7, session, "id-1");
        call(adapter, 8, session, true);
        call(adapter, 9, session, 7);
        call(adapter, 10, session, 3);
        assertEquals("[starting, started id-1, startFailed 2005, ending, ended 15, resuming id-1, resumed true, resumeFailed 7, suspended 3]", calls.toString());

        // Other session types are dropped; code 11 answers the version, code 1 the listener.
        Session other = new Session() {
        };
        // A session that is not a CastSession is dropped without a callback, so the count stays at
        // 9.
        call(adapter, 2, other, null);
        assertEquals(9, calls.size());
        // Code 11 takes no session and answers a fixed int.
        assertEquals(12451000, call(adapter, 11, null, null).readInt());
        IBinder wrapper = call(adapter, 1, null, null).readStrongBinder();
        // Code 1 answers the listener itself wrapped in a binder, and unwrapping it gives back the
        // same instance.
        assertSame(listener, ObjectWrappers.unwrap(seldatix.fragment.ObjectWrapper.ObjectWrapperStub.asInterface(wrapper)));
    }
}
