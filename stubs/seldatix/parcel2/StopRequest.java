// Stand-in for the old Cast API's stop request: stops the receiver app the device runs.
package seldatix.parcel2;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import seldatix.api.ApiClient;
import seldatix.cast3.SessionRequestArgs;

public final class StopRequest extends ApiRequest<Status> {
    public StopRequest(ServiceClientImpl client1, ApiClient client2) {
        super(client2);
    }

    @Override
    public Status createFailedResult(Status status) {
        return status;
    }

    @Override
    public void doExecute(SessionRequestArgs client) throws RemoteException {
        try {
            client.stopApplication(this);
        } catch (IllegalStateException e) {
            failWithStatus(2001);
        }
    }
}
