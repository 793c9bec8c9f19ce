package seldatix.parcel2;

import com.google.android.gms.common.api.Status;

import org.json.JSONObject;

import seldatix.annotation.Nullable2;

/**
 * Result that carries only a status and no custom data.
 */
public final class StatusResult implements RemoteMediaClient.RemoteResult {
    public final Status status;

    /**
     * The owner argument is not kept; only the status is stored. This type serves for failed,
     * cleared and replaced requests alike.
     */
    public StatusResult(BaseRequest owner, Status status) {
        this.status = status;
    }

    /**
     * The status of the operation that produced this result.
     */
    @Override
    public final Status getStatus() {
        return status;
    }

    /**
     * Always {@code null}; this result has no custom data.
     */
    @Override
    @Nullable2
    public final JSONObject getResultData() {
        return null;
    }
}
