// Stand-in for the old Cast API's clear request: drops the metadata set on the session the client is in.
package seldatix.parcel2;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import seldatix.api.ApiClient;
import seldatix.cast3.SessionRequestArgs;

public final class ClearSessionRequest extends ApiRequest<Status> {
    public ClearSessionRequest(ServiceClientImpl client1, ApiClient client2) {
        super(client2);
    }

    @Override
    public Status createFailedResult(Status status) {
        return status;
    }

    @Override
    public void doExecute(SessionRequestArgs client) throws RemoteException {
        try {
            client.clearSession(this);
        } catch (IllegalStateException e) {
            failWithStatus(2001);
        }
    }
}
