/*
 * Checks the object and fragment wrappers that expose local objects and a Fragment over binder
 * transactions. ObjectWrappers wraps a value so that it can travel as a binder, and unwraps it
 * only when the binder is the local stub. FragmentWrapperImpl checks the interface token on each
 * transaction, reads any arguments, and writes a no-exception marker followed by the answer. The
 * call helper reads that marker, then leaves the answer in the reply for the test to read.
 */
package seldatix.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import seldatix.binder.ParcelUtils;

@RunWith(RobolectricTestRunner.class)
public class FragmentWrapperTest {
    /**
     * Every transaction must start with this token. A different one is rejected with
     * SecurityException.
     */
    static final String DESCRIPTOR = "com.google.android.gms.dynamic.IFragmentWrapper";

    FragmentActivity activity;
    Fragment fragment;
    FragmentWrapperImpl wrapper;

    @Before
    public void addFragment() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new Fragment();
        Bundle args = new Bundle();
        args.putString("k", "v");
        fragment.setArguments(args);
        // commitNow adds the fragment synchronously, so it is already added and tagged when it is
        // wrapped.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "tag").commitNow();
        wrapper = FragmentWrapperImpl.wrap(fragment);
    }

    /**
     * After transact, the reply is rewound to position 0 before reading. readException throws any
     * exception the wrapper wrote and then leaves the reply positioned at the result.
     */
    Parcel call(int code, String descriptor) throws Exception {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        Parcel reply = Parcel.obtain();
        assertTrue(wrapper.transact(code, data, reply, 0));
        reply.setDataPosition(0);
        reply.readException();
        return reply;
    }

    @Test
    public void objectWrapperRoundTrip() {
        Object payload = new Object();
        ObjectWrapper wrapped = ObjectWrappers.wrap(payload);
        // asInterface on a local stub's binder returns the same wrapper object, with no proxy in
        // between.
        ObjectWrapper received = ObjectWrapper.ObjectWrapperStub.asInterface(wrapped.asBinder());
        assertSame(wrapped, received);
        assertSame(payload, ObjectWrappers.unwrap(received));
        // A null binder gives a null interface rather than a proxy.
        assertNull(ObjectWrapper.ObjectWrapperStub.asInterface(null));
        // A binder that is not one of ours is proxied, and a proxy cannot be unwrapped.
        ObjectWrapper foreign = ObjectWrapper.ObjectWrapperStub.asInterface(new Binder());
        // An unrelated Binder is not the local stub, so it gets a proxy, and unwrap cannot reach
        // an object through a proxy.
        assertTrue(foreign instanceof ObjectWrapperProxy);
        assertThrows(IllegalArgumentException.class, () -> ObjectWrappers.unwrap(foreign));
    }

    @Test
    public void answersFragmentQueriesOverTheBinder() throws Exception {
        assertSame(wrapper, FragmentWrapper.FragmentWrapperStub.asInterface(wrapper.asBinder()));
        // Code 14 answers true for the fragment that was just added.
        assertTrue(ParcelUtils.readBoolean(call(14, DESCRIPTOR)));
        // Code 8 returns the fragment's tag, and code 3 returns its argument Bundle as a typed
        // object.
        assertEquals("tag", call(8, DESCRIPTOR).readString());
        assertEquals("v", ParcelUtils.readTypedObject(call(3, DESCRIPTOR), Bundle.CREATOR).getString("k"));
        // Code 2 returns a wrapped binder that unwraps to the hosting activity.
        ObjectWrapper activityWrapper = ObjectWrapper.ObjectWrapperStub.asInterface(call(2, DESCRIPTOR).readStrongBinder());
        assertSame(activity, ObjectWrappers.unwrap(activityWrapper));
        // Code 5 writes a null binder, and code 19 answers false for this fragment.
        assertNull(call(5, DESCRIPTOR).readStrongBinder());
        assertFalse(ParcelUtils.readBoolean(call(19, DESCRIPTOR)));
    }

    @Test
    public void settersReachTheFragment() throws Exception {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        ParcelUtils.writeBoolean(data, false);
        // The data parcel is rewound so that the wrapper reads the token and then the boolean from
        // the start.
        data.setDataPosition(0);
        Parcel reply = Parcel.obtain();
        // Code 24 reads the boolean and applies it as the fragment's menu visibility.
        assertTrue(wrapper.transact(24, data, reply, 0));
        assertFalse(fragment.isMenuVisible());
    }

    @Test
    public void refusesWrongTokensUnknownCodesAndNonViews() throws Exception {
        assertThrows(SecurityException.class, () -> call(14, "some.other.Interface"));
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        // An unknown code such as 99 returns false instead of throwing.
        assertFalse(wrapper.transact(99, data, Parcel.obtain(), 0));
        // attachView unwraps its argument and casts it to a View, so a wrapped String fails with
        // ClassCastException.
        assertThrows(ClassCastException.class, () -> wrapper.attachView(ObjectWrappers.wrap("not a view")));
        // Wrapping null gives null, not a wrapper around nothing.
        assertNull(FragmentWrapperImpl.wrap(null));
    }
}
