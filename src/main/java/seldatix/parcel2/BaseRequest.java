/*
 * Base for media requests that run against a RemoteMediaClient's session. doExecute takes the
 * owner's lock, gets the api client back from a weak reference, and lends it to the owner's
 * listener handler while the subclass's doRequest sends its message, then clears it again. Replies
 * reach the request through the one RequestCallback that getResultCallback hands to the session,
 * and failures become a StatusResult with no custom data.
 */
package seldatix.parcel2;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.lang.ref.WeakReference;

import com.google.android.gms.common.api.Api;
import seldatix.api.ApiClient;
import seldatix.api.Result;
import seldatix.castinternal.ApiRequest;
import seldatix.castinternal.RequestException;
import seldatix.castinternal.RequestListener;
import seldatix.cast3.SessionRequestArgs;
import seldatix.util.VisibleForTesting;

/**
 * Base class for requests that operate over a cast session.
 */
@VisibleForTesting
public abstract class BaseRequest extends ApiRequest {
    public final RemoteMediaClient owner;
    /**
     * Held weakly so a pending request does not keep the client alive; if the client has been
     * collected by the time doExecute runs, the request completes with status 2100.
     */
    public final WeakReference<ApiClient> clientRef;
    public RequestListener resultCallback;

    public BaseRequest(RemoteMediaClient owner, ApiClient apiClient) {
        super(apiClient);
        this.owner = owner;
        this.clientRef = new WeakReference<>(apiClient);
    }

    @Override
    public final Result createFailedResult(Status status) {
        return new StatusResult(this, status);
    }

    @Override
    public final void doExecute(Api.AnyClient _arg) throws RemoteException {
        SessionRequestArgs arg = (SessionRequestArgs) _arg;
        synchronized (RemoteMediaClient.getLock(this.owner)) {
            final ApiClient googleApiClient = clientRef.get();
            if (googleApiClient == null) {
                setResult(new StatusResult(this, new Status(2100)));
                return;
            }
            RemoteMediaClient.getListenerHandler(this.owner).setApiClient(googleApiClient);

            try {
                doRequest(arg);
            } catch (IllegalArgumentException e) {
                throw e;
            } catch (Throwable e) {
                setResult(new StatusResult(this, new Status(2100)));
            }
            RemoteMediaClient.getListenerHandler(this.owner).setApiClient(null);
        }
    }

    /**
     * Implemented to perform the actual work of the request.
     */
    public abstract void doRequest(SessionRequestArgs arg1) throws RequestException;

    /**
     * Returns the listener that delivers this request's result, creating it on first use.
     */
    public final RequestListener getResultCallback() {
        if (this.resultCallback == null) {
            resultCallback = new RequestCallback(this);
        }

        return this.resultCallback;
    }
}
