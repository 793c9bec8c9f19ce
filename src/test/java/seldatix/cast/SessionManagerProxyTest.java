/*
 * Drives SessionManagerProxy against a local Binder that plays the framework's session manager.
 * The first test checks that each call goes out under its transaction code with its arguments. The
 * second checks that the getters read their answers back from the reply.
 */
package seldatix.cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import seldatix.fragment.ObjectWrappers;

@RunWith(RobolectricTestRunner.class)
public class SessionManagerProxyTest {
    final List<String> calls = new ArrayList<>();
    final Object session = new Object();

    /** The framework's end of ISessionManager: records each call and answers the getters. */
    final SessionManagerProxy proxy = new SessionManagerProxy(new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // Every call must carry the ISessionManager token, and every reply starts with a
            // no-exception header.
            data.enforceInterface("com.google.android.gms.cast.framework.ISessionManager");
            reply.writeNoException();
            if (code == 9) {
                // Code 9 carries a presence int and then a Bundle, from which only "id" is
                // recorded.
                calls.add(code + ": " + (data.readInt() == 1 ? Bundle.CREATOR.createFromParcel(data).getString("id") : null));
            } else if (code == 6) {
                // Code 6 carries two ints, one for each flag.
                calls.add(code + ": " + data.readInt() + " " + data.readInt());
            } else if (code == 8) {
                // Code 8 answers the state 4.
                reply.writeInt(4);
            } else if (code == 1) {
                // Code 1 answers the session object wrapped as a binder.
                reply.writeStrongBinder(ObjectWrappers.wrap(session).asBinder());
            } else {
                // Every other code carries one binder, which prints as "null" when none was
                // passed.
                calls.add(code + ": " + data.readStrongBinder());
            }
            return true;
        }
    });

    @Test
    public void eachCallGoesUnderItsCodeWithItsArguments() throws Exception {
        Bundle options = new Bundle();
        options.putString("id", "CC1AD845");
        proxy.sendSessionOptions(options);
        proxy.startSession(null);
        proxy.endSession(null);
        proxy.resumeSession(null);
        proxy.stopSession(null);
        proxy.setSessionFlags(false, false);
        // The options go out as code 9, start as 3, end as 2, resume as 4 and stop as 5. The two
        // false flags go out as 6 with 0 and 0.
        assertEquals("[9: CC1AD845, 3: null, 2: null, 4: null, 5: null, 6: 0 0]", calls.toString());
    }

    @Test
    public void repliesAreReadBack() throws Exception {
        assertEquals(4, proxy.getSessionState());
        assertSame(session, ObjectWrappers.unwrap(proxy.getSessionWrapper()));
    }
}
