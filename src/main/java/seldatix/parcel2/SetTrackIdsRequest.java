/*
 * Request that sets the active track ids on the owner's session. doRequest runs inside
 * BaseRequest.doExecute under the owner's lock and passes the array, by reference, with the shared
 * RequestCallback to setActiveTrackIds.
 */
package seldatix.parcel2;

import seldatix.api.ApiClient;
import seldatix.castinternal.RequestException;
import seldatix.cast3.SessionRequestArgs;

public final class SetTrackIdsRequest extends BaseRequest {
    public final long[] trackIds;
    public final RemoteMediaClient castSession;

    public SetTrackIdsRequest(RemoteMediaClient session, ApiClient apiClient, long[] trackIds) {
        super(session, apiClient);
        this.castSession = session;
        this.trackIds = trackIds;
    }

    @Override
    public final void doRequest(SessionRequestArgs arg1) throws RequestException {
        RemoteMediaClient.getSession(castSession).setActiveTrackIds(getResultCallback(), this.trackIds);
    }
}
