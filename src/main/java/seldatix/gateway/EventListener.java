package seldatix.gateway;

import android.os.Bundle;

import seldatix.annotation.NonNull;

/**
 * Receives named events together with a Bundle of their data.
 */
public interface EventListener {

    /**
     * Called when an event occurs
     */
    void onEvent(@NonNull String event, @NonNull Bundle data);
}
