/*
 * Passes the end of a transport to one CarrierListener as the event name "complete" or "error";
 * when no listener is attached, the events are dropped. A later attach replaces the earlier
 * listener.
 */
package seldatix.gateway;

import seldatix.annotation.NonNull;
import seldatix.annotation.Nullable;

/**
 * Tells the attached listener how the transport ended: "complete" or "error".
 */
public class TransportEventNotifier {

    @Nullable
    public CarrierListener listener;

    public void attach(@NonNull CarrierListener listener) {
        this.listener = listener;
    }

    public void notifyComplete() {
        notify("complete");
    }

    public void notifyError() {
        notify("error");
    }

    private void notify(String event) {
        // Read once into a local, so the listener that passed the null check is the one that gets
        // called, even if attach runs in between.
        CarrierListener listener = this.listener;
        if (listener != null) {
            listener.onCarrierChanged(event);
        }
    }
}
