/*
 * Deferred call that captures a service, listener, event name, origin and boolean flag, and on run
 * passes the last four to V on the object returned by service.H.K().
 */
package seldatix.measurement;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import seldatix.internal.EventListener;

public final class EventRunnable implements Runnable {
    public final AppMeasurementDynamiteService service;
    public final EventListener listener;
    public final String eventName;
    public final String eventOrigin;
    public final boolean includeParams;

    public EventRunnable(AppMeasurementDynamiteService service, EventListener listener, String eventName, String eventOrigin, boolean includeParams) {
        this.service = service;
        this.listener = listener;
        this.eventName = eventName;
        this.eventOrigin = eventOrigin;
        this.includeParams = includeParams;
    }

    @Override
    public final void run() {
        // H and K() are resolved when the task runs, not when it is built.
        service.H.K().V(listener, eventName, eventOrigin, includeParams);
    }
}
