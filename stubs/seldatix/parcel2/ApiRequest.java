// Stand-in for the old Cast API's request base: a Play services API call run against the device
// client kept under seldatix.cast3.Api.CLIENT_KEY.
package seldatix.parcel2;

import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

import seldatix.cast3.Api;
import seldatix.cast3.SessionRequestArgs;

public abstract class ApiRequest<R extends Result> extends BaseImplementation.ApiMethodImpl<R, SessionRequestArgs> {
    public ApiRequest(GoogleApiClient client) {
        super(Api.CLIENT_KEY, client);
    }

    @Override
    public abstract void doExecute(SessionRequestArgs client) throws RemoteException;

    public final void failWithStatus(int statusCode) {
        setFailedResult(new Status(statusCode));
    }

    /**
     * A failed launch result; the requests that answer a plain Status override it.
     */
    @Override
    @SuppressWarnings("unchecked")
    public R createFailedResult(Status status) {
        return (R) new ServiceApi.LaunchResult(status, null, null, false);
    }
}
