/*
 * Request that launches the application for the stored id with fresh options that do not relaunch
 * an application that is already running.
 */
package seldatix.parcel2;

import android.os.RemoteException;

import seldatix.api.ApiClient;

public final class SessionStringRequest extends ApiRequest {
  public final String sessionId;

  public SessionStringRequest(ServiceClientImpl client1, ApiClient client2, String sessionId) {
    super(client2);
    this.sessionId = sessionId;
  }

  @Override
  public final void doExecute(seldatix.cast3.SessionRequestArgs client) throws RemoteException {
    try {
      LaunchOptions options = new LaunchOptions();
      options.setRelaunchIfRunning(false);
      client.launchApplication(sessionId, options, this);
    } catch (IllegalStateException e) {
      // A state error from launching becomes a failure with status 2001 instead of propagating.
      failWithStatus(2001);
    }

  }
}
