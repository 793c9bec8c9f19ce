/*
 * Base for one remote media request: run notifies the session's listeners and callbacks, then
 * calls the subclass's execute under the session lock. Execute issues the request with
 * getCallback, whose ResultCallback sets this task's result when the reply arrives, while a
 * MediaRequestException sets a result at once.
 */
package seldatix.cast2;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.List;

import seldatix.api.ApiClient;
import seldatix.api.Result;
import seldatix.internal.SdkInternal;
import seldatix.remote.MediaRequestException;
import seldatix.remote.RequestCallback;

@SdkInternal
public abstract class RemoteTask extends BasePendingResult {
    public final MediaControlClient session;
    /**
     * Every task in these files passes false, so run always sends the notifications for them.
     */
    public final boolean retryable;
    public RequestCallback listener;

    public RemoteTask(MediaControlClient session, boolean retryable) {
        super((ApiClient)null);
        this.session = session;
        this.retryable = retryable;
    }

    public abstract void execute() throws MediaRequestException;

    @Override
    public final Result createFailedResult(Status status) {
        return new SuccessResult(this, status);
    }

    /**
     * Creates the ResultCallback on first use and returns the same one afterwards, so every reply
     * for this task lands on one callback.
     */
    public final RequestCallback getCallback() {
        if (this.listener == null) {
            this.listener = new ResultCallback(this);
        }

        return this.listener;
    }

    public final void run() {
        if (!this.retryable) {
            for (RemoteMediaClient.MediaListener listener : (List<RemoteMediaClient.MediaListener>) MediaControlClient.getMediaListeners(this.session)) {
                listener.onMediaListenerReset();
            }

            for (RemoteMediaClient.Callback2 callback : ((RemoteMediaClient) this.session).callbacks) {
                callback.onSendingRemoteMediaRequest();
            }
        }

        try {
            // Holding the session lock keeps execute from running alongside other requests that
            // take the same lock.
            synchronized (MediaControlClient.getLock(this.session)) {
                this.execute();
            }
        } catch (MediaRequestException e) {
            // A request that could not be sent finishes with status 2100
            Status status = new Status(2100);
            this.setResult(new SuccessResult(this, status));
        }
    }
}
