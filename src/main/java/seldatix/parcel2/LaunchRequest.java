/*
 * Request that asks the session service to launch an application for the stored id with the stored
 * options, passing itself as the callback.
 */
package seldatix.parcel2;

import android.os.RemoteException;

import seldatix.api.ApiClient;

public final class LaunchRequest extends ApiRequest {
  public final String sessionId;
  public final LaunchOptions payload;

  public LaunchRequest(ServiceClientImpl client1, ApiClient client2, String sessionId, LaunchOptions payload) {
    super(client2);
    this.sessionId = sessionId;
    this.payload = payload;
  }

  @Override
  public final void doExecute(seldatix.cast3.SessionRequestArgs client) throws RemoteException {
    try {
      client.launchApplication(sessionId, payload, this);
    } catch (IllegalStateException e) {
      // A state error from the launch call is turned into a failure with status 2001 instead of
      // propagating.
      failWithStatus(2001);
    }

  }
}
