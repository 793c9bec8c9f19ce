/*
 * Wraps another SessionResult together with the key it belongs to and a retry flag; since it is a
 * SessionResult itself, it can go anywhere one is expected.
 */
package seldatix.gateway;

import seldatix.annotation.NonNull;

/**
 * A session result with the key it was made for and whether to retry.
 */
public class KeyedSessionResult extends SessionResult {

    public final boolean retry;
    @NonNull
    public final SessionResult result;
    @NonNull
    public final String key;

    public KeyedSessionResult(boolean retry, @NonNull SessionResult result, @NonNull String key) {
        this.retry = retry;
        this.result = result;
        this.key = key;
    }
}
