/*
 * Reports completion or failure of an operation that has no result. The default methods forward to
 * complete and error, so implementers write only those two.
 */
package seldatix.gateway;

import seldatix.annotation.NonNull;
import unified.vpn.sdk.u3;

/**
 * The outcome of an operation without a result. onComplete, notifyConnected and onFailure are the
 * same calls under other names.
 */
public interface ServiceCallback {

    void complete();

    void error(@NonNull u3 e);

    default void onComplete() {
        complete();
    }

    default void notifyConnected() {
        complete();
    }

    default void onFailure(@NonNull u3 e) {
        error(e);
    }
}
