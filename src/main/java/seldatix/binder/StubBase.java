/*
 * Binder object that is also its own interface, so asBinder returns the object itself.
 */
package seldatix.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Local side of a binder interface: registers itself under its descriptor so that
 * queryLocalInterface finds it in the same process.
 */
public abstract class StubBase extends Binder implements IInterface {

    public StubBase(String descriptor) {
        // attachInterface also sets the descriptor that BaseStub later reads through
        // getInterfaceDescriptor and enforces.
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
