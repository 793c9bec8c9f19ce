/*
 * Wraps a local Binder that plays the framework's end of the cast context through
 * CastContextStub.asCastContext, then checks that each proxy call goes out under its transaction
 * code and reads back its reply. The remote side checks the interface token and writes a
 * no-exception header first, then a payload chosen by code. The discovery manager is attached
 * locally, so its binder leads back to the same object.
 */
package seldatix.cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CastContextStubTest {
    final List<String> calls = new ArrayList<>();
    final CastStateController discovery = new CastStateController() {
        // Attaching the interface lets a lookup of that descriptor on this binder return the
        // controller itself, which the assertSame check on getCastState depends on.
        final Binder binder = new Binder();
        { binder.attachInterface(this, "com.google.android.gms.cast.framework.IDiscoveryManager"); }
        public IBinder asBinder() { return binder; }
    };

    /** The framework's end of ICastContext, answering each call by its transaction code. */
    final Binder remoteContext = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // enforceInterface checks that the proxy wrote the ICastContext token before its
            // arguments.
            data.enforceInterface("com.google.android.gms.cast.framework.ICastContext");
            reply.writeNoException();
            if (code == 1) {
                Bundle selector = new Bundle();
                selector.putString("category", "CC1AD845");
                // The int 1 marks a non-null parcelable before the Bundle that holds the category.
                reply.writeInt(1);
                selector.writeToParcel(reply, 0);
            } else if (code == 2) {
                // Code 2 answers 1, which isResumed reads as true.
                reply.writeInt(1);
            } else if (code == 5) {
                // Code 5 hands back a fresh binder with no local interface attached, and
                // getSessionController returns null for it.
                reply.writeStrongBinder(new Binder());
            } else if (code == 6) {
                reply.writeStrongBinder(discovery.asBinder());
            } else if (code == 11) {
                // Code 11 reads the event name, then the map, and records both as one string.
                calls.add(data.readString() + " " + data.readHashMap(getClass().getClassLoader()));
            }
            return true;
        }
    };

    @Test
    public void eachCallReachesTheRemoteContextUnderItsCode() throws Exception {
        // A null binder gives a null context rather than a proxy.
        assertNull(CastContextStub.asCastContext(null));
        CastContext context = CastContextStub.asCastContext(remoteContext);
        assertTrue(context instanceof CastContextProxy);
        assertEquals("CC1AD845", context.getExtras().getString("category"));
        assertTrue(context.isResumed());
        context.sendCustomEvent("opened", new HashMap<>(Collections.singletonMap("screen", "main")));
        assertEquals("[opened {screen=main}]", calls.toString());
    }

    @Test
    public void onlyManagersInThisProcessAreHandedOut() throws Exception {
        CastContext context = CastContextStub.asCastContext(remoteContext);
        assertSame(discovery, context.getCastState());
        assertNull(context.getSessionController());
    }
}
