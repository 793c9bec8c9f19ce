// Stand-in for the Cast SDK's body of the session message call: the device client's
// sendSessionMessage with the call's connection and task source.
package seldatix.parcel2;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import seldatix.api.ApiCallBody;
import seldatix.service.ServiceClient;

public class SessionMessageCall implements ApiCallBody<ServiceClient, TaskCompletionSource<Void>> {
    public final DeviceClientImpl client;
    public final String applicationId;
    public final String sessionId;
    public final o1 joinOptions;

    public SessionMessageCall(DeviceClientImpl client, String applicationId, String sessionId, o1 joinOptions) {
        this.client = client;
        this.applicationId = applicationId;
        this.sessionId = sessionId;
        this.joinOptions = joinOptions;
    }

    @Override
    public void accept(ServiceClient service, TaskCompletionSource<Void> source) throws RemoteException {
        client.sendSessionMessage(applicationId, sessionId, joinOptions, service, source);
    }
}
