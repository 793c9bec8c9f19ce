/*
 * Creates an optional EventListener for telemetry from a ServiceKey, first through DelegateFactory
 * and, if that throws, by reflection.
 */
package seldatix.gateway;

import android.content.Context;

import java.lang.reflect.Constructor;

import seldatix.annotation.NonNull;
import seldatix.annotation.Nullable;
import seldatix.delegate.DelegateFactory;
import seldatix.delegate.ServiceKey;

public class TelemetryTrackerFactory {

    public static final @NonNull Logger LOG = Logger.forTag("Telemetry");

    public final @NonNull Context context;

    public TelemetryTrackerFactory(@NonNull Context context) {
        this.context = context;
    }

    @Nullable
    public EventListener createTracker(@Nullable ServiceKey<? extends EventListener> delegateKey) {
        // A null key skips creation and returns null without error.
        EventListener delegate = null;
        try {
            if (null != delegateKey) {
                LOG.debug("Created tracker delegate");
                delegate = DelegateFactory.getInstance().create(delegateKey);
            } else {
                LOG.debug("Set tracker delegate to null");
            }
        } catch (Throwable ignored) {
            // The fallback loads the class named by the key and invokes its public constructor
            // that takes a Context. Any failure here is logged and null is returned.
            try {
                String className = delegateKey.getClassName();
                Class<?> delegateClass = Class.forName(className);
                Constructor<?> constructor = delegateClass.getConstructor(Context.class);
                LOG.debug("Created tracker delegate");
                // The cast assumes the class implements EventListener; a mismatch throws
                // ClassCastException, which the catch below logs.
                delegate = (EventListener) constructor.newInstance(context);
            } catch (Throwable e) {
                LOG.logError(e, "Failed to create delegate");
            }
        }
        return delegate;
    }
}
