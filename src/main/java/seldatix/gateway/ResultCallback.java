package seldatix.gateway;

import seldatix.annotation.NonNull;

public interface ResultCallback {
    /**
     * Receives the outcome. The result is annotated non-null.
     */
    void onResult(@NonNull ResultData result);
}
