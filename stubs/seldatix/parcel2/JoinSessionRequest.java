// Stand-in for the old Cast API's join request: joins the session of the app the device runs.
package seldatix.parcel2;

import android.os.RemoteException;

import seldatix.api.ApiClient;
import seldatix.cast3.SessionRequestArgs;

public final class JoinSessionRequest extends ApiRequest<ServiceApi.LaunchResult> {
    public final String appId;

    public JoinSessionRequest(ServiceClientImpl client1, ApiClient client2, String appId) {
        super(client2);
        this.appId = appId;
    }

    @Override
    public void doExecute(SessionRequestArgs client) throws RemoteException {
        try {
            client.joinSession(appId, this);
        } catch (IllegalStateException e) {
            failWithStatus(2001);
        }
    }
}
