/*
 * Client side of the cast session binder interface: each method obtains a parcel, writes its
 * arguments in a fixed order and sends it under a fixed transaction code. The receiving side
 * dispatches on that code and reads in the same order, so reordering the writes or renumbering a
 * method breaks the call. The codes do not follow declaration order: startSession is 4, extras 1,
 * error code 2, device change 3, status code 5 and route change 6.
 */
package seldatix.cast;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import seldatix.annotation.Nullable;
import com.google.android.gms.common.ConnectionResult;
import seldatix.core.CastMetadata;
import seldatix.internal.BaseBinderProxy;
import seldatix.internal.ParcelHelper;

public final class CastSessionProxy extends BaseBinderProxy implements CastSession {

  /**
   * The descriptor names the interface to the remote side and is the same string CastSessionStub
   * looks up.
   */
  public CastSessionProxy(IBinder binder) {
    super(binder, "com.google.android.gms.cast.framework.ICastSession");
  }

  @Override
  public final void startSession(
      CastMetadata metadata, @Nullable String publicAppId,
      String sessionTag, boolean isRelaunch) throws RemoteException {
    Parcel data = obtainParcel();
    // Write order here is metadata, publicAppId, sessionTag, then the relaunch flag.
    ParcelHelper.writeParcelable(data, metadata);
    // Parcel.writeString accepts null, so a missing publicAppId travels as a null string.
    data.writeString(publicAppId);
    data.writeString(sessionTag);
    ParcelHelper.writeBoolean(data, isRelaunch);
    sendTransaction(4, data);
  }

  @Override
  public final void notifySessionExtras(@Nullable Bundle extras) throws RemoteException {
    Parcel data = obtainParcel();
    // The extras were written as null, so the session never got them.
    ParcelHelper.writeParcelable(data, extras);
    sendTransaction(1, data);
  }

  @Override
  public final void notifyErrorCode(int errorCode) throws RemoteException {
    Parcel data = obtainParcel();
    data.writeInt(errorCode);
    sendTransaction(2, data);
  }

  @Override
  public final void notifyDeviceChanged(ConnectionResult connectionResult)
      throws RemoteException {
    Parcel data = obtainParcel();
    ParcelHelper.writeParcelable(data, connectionResult);
    sendTransaction(3, data);
  }

  @Override
  public final void notifyStatusCode(int statusCode) throws RemoteException {
    Parcel data = obtainParcel();
    data.writeInt(statusCode);
    sendTransaction(5, data);
  }

  @Override
  public final void notifyRouteChanged(boolean isEnabled, int statusCode)
      throws RemoteException {
    Parcel data = obtainParcel();
    // The flag goes first and the status code second, and the reader must take them in that order.
    ParcelHelper.writeBoolean(data, isEnabled);
    data.writeInt(statusCode);
    sendTransaction(6, data);
  }
}
