// Stand-in for the old Cast API's namespace removal: drops the message callback of a namespace.
package seldatix.parcel2;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import seldatix.api.ApiClient;
import seldatix.cast3.SessionRequestArgs;

public final class RemoveNamespaceRequest extends ApiRequest<Status> {
    public final String namespace;

    public RemoveNamespaceRequest(ServiceClientImpl client1, ApiClient client2, String namespace) {
        super(client2);
        this.namespace = namespace;
    }

    @Override
    public Status createFailedResult(Status status) {
        return status;
    }

    @Override
    public void doExecute(SessionRequestArgs client) throws RemoteException {
        try {
            client.removeNamespace(namespace, this);
        } catch (IllegalStateException e) {
            failWithStatus(2001);
        }
    }
}
