/*
 * Binder proxy that forwards router callbacks through an IBinder by writing each call's arguments
 * into a Parcel and sending it under a fixed transaction code. Each method writes the route name,
 * then the bundle through ParcelHelper, then any extra int, in that order; the receiving side has
 * to read them in the same order.
 */
package seldatix.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class MediaRouterCallbackProxy extends BaseProxy implements RouterCallback {
    public MediaRouterCallbackProxy(IBinder iBinder) {
        // The binder and the interface descriptor are both handed to BaseProxy.
        super(iBinder, "com.google.android.gms.cast.framework.internal.IMediaRouterCallback");
    }

    @Override
    public final void onRouteAdded(String name, Bundle bundle) throws RemoteException {
        Parcel parcel = obtainData();
        parcel.writeString(name);
        ParcelHelper.writeParcelable(parcel, bundle);
        // Codes by method: changed 1, added 2, selected 3, removed 4, volume changed 6; each must
        // match the receiving end.
        sendCall(2, parcel);
    }

    @Override
    public final void onRouteChanged(String name, Bundle bundle) throws RemoteException {
        Parcel parcel = obtainData();
        parcel.writeString(name);
        ParcelHelper.writeParcelable(parcel, bundle);
        sendCall(1, parcel);
    }

    @Override // seldatix.internal.RouterCallback
    public final void onRouteRemoved(String str, Bundle bundle) throws RemoteException {
        Parcel parcel = obtainData();
        parcel.writeString(str);
        ParcelHelper.writeParcelable(parcel, bundle);
        sendCall(4, parcel);
    }

    @Override // seldatix.internal.RouterCallback
    public final void onRouteSelected(String str, Bundle bundle) throws RemoteException {
        Parcel parcel = obtainData();
        parcel.writeString(str);
        ParcelHelper.writeParcelable(parcel, bundle);
        sendCall(3, parcel);
    }

    @Override // seldatix.internal.RouterCallback
    public final void onRouteVolumeChanged(String str, Bundle bundle, int i) throws RemoteException {
        Parcel parcel = obtainData();
        parcel.writeString(str);
        ParcelHelper.writeParcelable(parcel, bundle);
        // The volume int is written last, after the bundle.
        parcel.writeInt(i);
        sendCall(6, parcel);
    }
}
