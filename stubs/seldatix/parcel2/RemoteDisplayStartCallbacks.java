// Stand-in for the Cast SDK's callbacks of a remote display start: the service's surface is shown
// on a new virtual display, which the client keeps and the start task gets; an error or a
// disconnection releases it and fails the start, or once started, ends the session for its listener.
package seldatix.parcel2;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;
import android.view.Surface;

import com.google.android.gms.cast.CastRemoteDisplay;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import seldatix.apicall.TaskResults;
import seldatix.remotedisplay.RemoteDisplayClient;
import seldatix.remotedisplay.RemoteDisplayClientImpl;

public final class RemoteDisplayStartCallbacks extends RemoteDisplayCallbacksBase {
    public final RemoteDisplayClient client;
    public final TaskCompletionSource<Display> task;
    public final RemoteDisplayClientImpl clientImpl;
    public final CastRemoteDisplay.CastRemoteDisplaySessionCallbacks listener;

    public RemoteDisplayStartCallbacks(RemoteDisplayClient client, TaskCompletionSource<Display> task,
            RemoteDisplayClientImpl clientImpl, CastRemoteDisplay.CastRemoteDisplaySessionCallbacks listener,
            String descriptor) {
        super(descriptor);
        this.client = client;
        this.task = task;
        this.clientImpl = clientImpl;
        this.listener = listener;
    }

    @Override
    public void onStarted(int width, int height, int densityDpi, Surface surface) {
        DisplayManager displays = (DisplayManager) clientImpl.getContext().getSystemService(Context.DISPLAY_SERVICE);
        client.virtualDisplay = displays.createVirtualDisplay("private_display", width, height, densityDpi, surface,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_PRESENTATION);
        TaskResults.complete(Status.RESULT_SUCCESS, client.virtualDisplay.getDisplay(), task);
    }

    @Override
    public void onError(int errorCode) {
        RemoteDisplayClient.getLogger(client).d("onError: %d", errorCode);
        end(Status.RESULT_INTERNAL_ERROR);
    }

    @Override
    public void onDisconnected() {
        RemoteDisplayClient.getLogger(client).d("onDisconnected");
        end(Status.RESULT_CANCELED);
    }

    /**
     * Before the display starts, the start fails with the status; after, the session has ended.
     */
    void end(Status status) {
        RemoteDisplayClient.releaseDisplay(client);
        if (!task.getTask().isComplete()) {
            TaskResults.complete(status, task);
        } else if (listener != null) {
            listener.onRemoteDisplayEnded(status);
        }
    }
}
