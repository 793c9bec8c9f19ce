/*
 * Binder interface used to start a cast session and then report to it the extras, error codes,
 * status codes, device connection results and route changes. CastSessionProxy implements it over a
 * remote binder.
 */
package seldatix.cast;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import seldatix.annotation.Nullable;
import com.google.android.gms.common.ConnectionResult;
import seldatix.core.CastMetadata;

public interface CastSession extends IInterface {
  /**
   * publicAppId may be null. The remaining arguments are sent as they are.
   */
  void startSession(CastMetadata metadata, @Nullable String publicAppId,
      String sessionTag, boolean isRelaunch) throws RemoteException;

  void notifySessionExtras(@Nullable Bundle extras) throws RemoteException;

  void notifyErrorCode(int errorCode) throws RemoteException;

  void notifyDeviceChanged(ConnectionResult result) throws RemoteException;

  void notifyStatusCode(int statusCode) throws RemoteException;

  void notifyRouteChanged(boolean isEnabled, int statusCode) throws RemoteException;
}
