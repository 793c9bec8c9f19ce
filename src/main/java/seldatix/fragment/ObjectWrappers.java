/*
 * unwrap recognises its own wrappers by checking the class of asBinder's result and returns the
 * stored reference, not a copy.
 */
package seldatix.fragment;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Wraps any object as an ObjectWrapper so it can cross a binder in this process, and takes it
 * back out.
 */
public final class ObjectWrappers extends ObjectWrapper.ObjectWrapperStub {
    /**
     * Stored as given; a null object is wrapped and unwrapped as null.
     */
    public final Object wrapped;

    private ObjectWrappers(Object wrapped) {
        this.wrapped = wrapped;
    }

    public static ObjectWrapper wrap(Object object) {
        return new ObjectWrappers(object);
    }

    /** Only wrappers made by wrap in this process can be unwrapped; others are refused. */
    public static Object unwrap(ObjectWrapper wrapper) {
        // A binder proxy from another process is not an ObjectWrappers instance, so it reaches the
        // exception.
        IBinder binder = wrapper.asBinder();
        if (binder instanceof ObjectWrappers) {
            return ((ObjectWrappers) binder).wrapped;
        }
        throw new IllegalArgumentException("Not a wrapper made by ObjectWrappers.wrap");
    }

    /** The interface has no methods, so no transaction is handled. */
    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        return false;
    }
}
