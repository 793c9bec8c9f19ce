/*
 * Request that sends the stored namespace and message strings through the session service, passing
 * null as the third argument and itself as the callback. A state error from that call becomes a
 * failure with status 2001.
 */
package seldatix.parcel2;

import android.os.RemoteException;

import seldatix.api.ApiClient;

public final class StringPairRequest extends ApiRequest {
  public final String namespace;
  public final String message;

  public StringPairRequest(ServiceClientImpl client1, ApiClient client2, String namespace, String message, SessionOptions options) {
    super(client2);
    this.namespace = namespace;
    this.message = message;
  }

  @Override
  public final void doExecute(seldatix.cast3.SessionRequestArgs client) throws RemoteException {
    try {
      client.sendStringPair(this.namespace, this.message, null, this);
    } catch (IllegalStateException e) {
      failWithStatus(2001);
    }

  }
}
