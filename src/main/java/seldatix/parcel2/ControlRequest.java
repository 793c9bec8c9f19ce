/*
 * Request that sends a control command with its ControlOptions over the owner's session. doRequest
 * runs inside BaseRequest.doExecute under the owner's lock, and the reply arrives through the
 * request's shared RequestCallback, which sets the result.
 */
package seldatix.parcel2;

import seldatix.api.ApiClient;
import seldatix.castinternal.RequestException;
import seldatix.cast3.SessionRequestArgs;

public final class ControlRequest extends BaseRequest {
    public final ControlOptions controlData;
    public final RemoteMediaClient castSession;

    public ControlRequest(RemoteMediaClient session, ApiClient apiClient, ControlOptions controlData) {
        super(session, apiClient);
        this.castSession = session;
        this.controlData = controlData;
    }

    @Override
    public final void doRequest(SessionRequestArgs arg1) throws RequestException {
        RemoteMediaClient.getSession(castSession).sendControl(getResultCallback(), this.controlData);
    }
}
