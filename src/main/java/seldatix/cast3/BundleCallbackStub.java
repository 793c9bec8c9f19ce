/*
 * Receiving side of the bundle callback: F decodes incoming transactions and forwards them to the
 * deliverBundle that subclasses supply.
 */
package seldatix.cast3;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import seldatix.core.c1;

public abstract class BundleCallbackStub extends seldatix.eg.b0 implements BundleCallback {

    public BundleCallbackStub() {
        super("com.google.android.gms.cast.internal.IBundleCallback");
    }

    @Override
    public final boolean F(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Only code 1 is handled, carrying one Bundle read with Bundle.CREATOR; other codes return
        // false.
        if (i != 1) {
            return false;
        } else {
            deliverBundle(c1.a(parcel, Bundle.CREATOR));
            return true;
        }
    }

}
