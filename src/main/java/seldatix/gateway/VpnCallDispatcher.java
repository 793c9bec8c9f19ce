/*
 * Receives every Parcelable event, logs it, and then delivers it on the executor to each listener,
 * in list order. The list is kept by reference, so later changes made by its owner affect who is
 * notified.
 */
package seldatix.gateway;

import android.os.Parcelable;

import java.util.List;
import java.util.concurrent.Executor;

import seldatix.annotation.NonNull;
import seldatix.tasks.Continuation;

public class VpnCallDispatcher extends ParcelableHandler<Parcelable> {
    @NonNull
    public final List<ParcelableListener> listeners;

    @NonNull
    public final Logger logger;

    @NonNull
    public final Executor executor;

    public VpnCallDispatcher(@NonNull List<ParcelableListener> listeners,
        @NonNull Logger logger,
        @NonNull Executor executor) {
        super(Parcelable.class);
        this.listeners = listeners;
        this.logger = logger;
        this.executor = executor;
    }

    @Override
    public void onParcelable(@NonNull Parcelable event) {
        logger.debug("onVpnCall %s", event.toString());
        Continuation.run(() -> notifyListeners(event), executor);
    }

    private Object notifyListeners(Parcelable event) throws Exception {
        // A listener that throws ends the loop, so the listeners after it do not receive that
        // event.
        for (ParcelableListener listener : listeners) {
            listener.onParcelable(event);
        }
        return null;
    }
}
