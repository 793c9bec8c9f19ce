// Stand-in for the old Cast API's metadata request: sets a key to a value in the session the client is in.
package seldatix.parcel2;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import seldatix.api.ApiClient;
import seldatix.cast3.SessionRequestArgs;

public final class SetMetadataRequest extends ApiRequest<Status> {
    public final String key;
    public final String value;

    public SetMetadataRequest(ServiceClientImpl client1, ApiClient client2, String key, String value) {
        super(client2);
        this.key = key;
        this.value = value;
    }

    @Override
    public Status createFailedResult(Status status) {
        return status;
    }

    @Override
    public void doExecute(SessionRequestArgs client) throws RemoteException {
        try {
            client.setMetadata(key, value, this);
        } catch (IllegalStateException e) {
            failWithStatus(2001);
        }
    }
}
